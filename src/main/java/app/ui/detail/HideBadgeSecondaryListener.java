package app.ui.detail;

import android.view.View;

public class HideBadgeSecondaryListener implements View.OnClickListener
{
	public final SecondaryDetailFragment owner;


	public HideBadgeSecondaryListener(final SecondaryDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		// Hides badgePanel; in SecondaryDetailFragment this is wired to badgeClose.
		owner.badgePanel.setVisibility(View.GONE);
	}
}

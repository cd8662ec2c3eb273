package app.ui.detail;

import android.view.View;

public class HideThumbSecondaryListener implements View.OnClickListener
{
	public final SecondaryDetailFragment owner;


	public HideThumbSecondaryListener(final SecondaryDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		// Hides thumbPanel; in SecondaryDetailFragment this is wired to thumbClose.
		owner.thumbPanel.setVisibility(View.GONE);
	}
}

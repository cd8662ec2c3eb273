package app.ui.detail;

import android.view.View;

public class HideLinkSecondaryListener implements View.OnClickListener
{
	public final SecondaryDetailFragment owner;


	public HideLinkSecondaryListener(final SecondaryDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		// Hides linkPanel; in SecondaryDetailFragment this is wired to linkClose.
		owner.linkPanel.setVisibility(View.GONE);
	}
}

package app.ui.detail;

import android.view.View;

public class HideStatusSecondaryListener implements View.OnClickListener
{
	public final SecondaryDetailFragment owner;


	public HideStatusSecondaryListener(final SecondaryDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		// Hides statusPanel; in SecondaryDetailFragment this is wired to statusClose.
		owner.statusPanel.setVisibility(View.GONE);
	}
}

package app.ui.detail;

import android.view.View;

public class HideMediaSecondaryListener implements View.OnClickListener
{
	public final SecondaryDetailFragment owner;


	public HideMediaSecondaryListener(final SecondaryDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		// Hides mediaPanel; in SecondaryDetailFragment this is wired to mediaClose.
		owner.mediaPanel.setVisibility(View.GONE);
	}
}

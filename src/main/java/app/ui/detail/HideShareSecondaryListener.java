package app.ui.detail;

import android.view.View;

public class HideShareSecondaryListener implements View.OnClickListener
{
	public final SecondaryDetailFragment owner;


	public HideShareSecondaryListener(final SecondaryDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		// Hides sharePanel; in SecondaryDetailFragment this is wired to shareClose.
		owner.sharePanel.setVisibility(View.GONE);
	}
}

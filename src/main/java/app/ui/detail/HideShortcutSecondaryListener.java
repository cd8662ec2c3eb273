package app.ui.detail;

import android.view.View;

public class HideShortcutSecondaryListener implements View.OnClickListener
{
	public final SecondaryDetailFragment owner;


	public HideShortcutSecondaryListener(final SecondaryDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		// Hides shortcutPanel; in SecondaryDetailFragment this is wired to shortcutClose.
		owner.shortcutPanel.setVisibility(View.GONE);
	}
}

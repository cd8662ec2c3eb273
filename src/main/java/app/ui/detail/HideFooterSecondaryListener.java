package app.ui.detail;

import android.view.View;

public class HideFooterSecondaryListener implements View.OnClickListener
{
	public final SecondaryDetailFragment owner;


	public HideFooterSecondaryListener(final SecondaryDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		// Hides footerPanel; in SecondaryDetailFragment this is wired to footerClose.
		owner.footerPanel.setVisibility(View.GONE);
	}
}

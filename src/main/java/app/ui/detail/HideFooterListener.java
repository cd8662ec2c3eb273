package app.ui.detail;

import android.view.View;

public class HideFooterListener implements View.OnClickListener
{
	public final ItemDetailFragment owner;


	public HideFooterListener(final ItemDetailFragment owner)
	{
		this.owner = owner;
	}


	/**
	 * Bound to footerClose, so that button hides the footer panel.
	 */
	@Override
	public void onClick(final View v)
	{
		owner.footerPanel.setVisibility(View.GONE);
	}
}

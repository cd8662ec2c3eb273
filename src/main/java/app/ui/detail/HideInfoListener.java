package app.ui.detail;

import android.view.View;

public class HideInfoListener implements View.OnClickListener
{
	public final ItemDetailFragment owner;


	public HideInfoListener(final ItemDetailFragment owner)
	{
		this.owner = owner;
	}


	/**
	 * Bound to infoClose, so that button hides the info panel.
	 */
	@Override
	public void onClick(final View v)
	{
		owner.infoPanel.setVisibility(View.GONE);
	}
}

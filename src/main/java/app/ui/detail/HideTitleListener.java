/*
 * Sets owner.titlePanel to GONE on click, so the panel stops taking layout space; nothing here
 * shows it again.
 */
package app.ui.detail;

import android.view.View;

/**
 * The close button of ItemDetailFragment's title panel.
 */
public class HideTitleListener implements View.OnClickListener
{
	public final ItemDetailFragment owner;


	public HideTitleListener(final ItemDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		owner.titlePanel.setVisibility(View.GONE);
	}
}

/*
 * Set on ItemDetailFragment's detailClose (anim_detail); a click sets that fragment's detailPanel
 * to GONE, reading the field at click time.
 */
package app.ui.detail;

import android.view.View;

public class HideDetailListener implements View.OnClickListener
{
	public final ItemDetailFragment owner;


	public HideDetailListener(final ItemDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		owner.detailPanel.setVisibility(View.GONE);
	}
}

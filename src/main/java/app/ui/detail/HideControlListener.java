/*
 * Set on ItemDetailFragment's controlClose (anim_queue); a click sets that fragment's controlPanel
 * to GONE, reading the field at click time.
 */
package app.ui.detail;

import android.view.View;

public class HideControlListener implements View.OnClickListener
{
	public final ItemDetailFragment owner;


	public HideControlListener(final ItemDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		owner.controlPanel.setVisibility(View.GONE);
	}
}

/*
 * Set on ItemDetailFragment's alertClose (anim_queue_one); a click sets that fragment's alertPanel
 * to GONE, reading the field at click time.
 */
package app.ui.detail;

import android.view.View;

public class HideAlertListener implements View.OnClickListener
{
	public final ItemDetailFragment owner;


	public HideAlertListener(final ItemDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		owner.alertPanel.setVisibility(View.GONE);
	}
}

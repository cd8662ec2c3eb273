/*
 * Set on ItemDetailFragment's archiveClose (anim_queue_two); a click sets that fragment's
 * archivePanel to GONE, reading the field at click time.
 */
package app.ui.detail;

import android.view.View;

public class HideArchiveListener implements View.OnClickListener
{
	public final ItemDetailFragment owner;


	public HideArchiveListener(final ItemDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		owner.archivePanel.setVisibility(View.GONE);
	}
}

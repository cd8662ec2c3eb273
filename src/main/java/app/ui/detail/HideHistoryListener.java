/*
 * Set on ItemDetailFragment's historyClose (anim_history); a click sets that fragment's
 * historyPanel to GONE, reading the field at click time.
 */
package app.ui.detail;

import android.view.View;

public class HideHistoryListener implements View.OnClickListener
{
	public final ItemDetailFragment owner;


	public HideHistoryListener(final ItemDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		owner.historyPanel.setVisibility(View.GONE);
	}
}

/*
 * Set on ItemDetailFragment's summaryClose (anim_summary); a click sets that fragment's
 * summaryPanel to GONE, reading the field at click time.
 */
package app.ui.detail;

import android.view.View;

public class HideSummaryListener implements View.OnClickListener
{
	public final ItemDetailFragment owner;


	public HideSummaryListener(final ItemDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		owner.summaryPanel.setVisibility(View.GONE);
	}
}

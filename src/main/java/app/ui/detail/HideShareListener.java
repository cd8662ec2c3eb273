/*
 * Set on ItemDetailFragment's shareClose (anim_share); a click sets that fragment's sharePanel to
 * GONE, reading the field at click time.
 */
package app.ui.detail;

import android.view.View;

public class HideShareListener implements View.OnClickListener
{
	public final ItemDetailFragment owner;


	public HideShareListener(final ItemDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		owner.sharePanel.setVisibility(View.GONE);
	}
}

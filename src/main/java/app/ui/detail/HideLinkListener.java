/*
 * Set on ItemDetailFragment's linkClose (anim_link); a click sets that fragment's linkPanel to
 * GONE, read at click time.
 */
package app.ui.detail;

import android.view.View;

public class HideLinkListener implements View.OnClickListener
{
	public final ItemDetailFragment owner;


	public HideLinkListener(final ItemDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		owner.linkPanel.setVisibility(View.GONE);
	}
}

/*
 * Set on ItemDetailFragment's mediaClose (anim_media); a click sets that fragment's mediaPanel to
 * GONE, reading the field at click time.
 */
package app.ui.detail;

import android.view.View;

public class HideMediaListener implements View.OnClickListener
{
	public final ItemDetailFragment owner;


	public HideMediaListener(final ItemDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		owner.mediaPanel.setVisibility(View.GONE);
	}
}

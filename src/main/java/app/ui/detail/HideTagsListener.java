/*
 * Set on ItemDetailFragment's tagsClose (anim_tags); a click sets that fragment's tagsPanel to
 * GONE, read at click time.
 */
package app.ui.detail;

import android.view.View;

public class HideTagsListener implements View.OnClickListener
{
	public final ItemDetailFragment owner;


	public HideTagsListener(final ItemDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		owner.tagsPanel.setVisibility(View.GONE);
	}
}

/*
 * Set on ItemDetailFragment's badgeClose (anim_badge); a click sets that fragment's badgePanel to
 * GONE, reading the field at click time.
 */
package app.ui.detail;

import android.view.View;

public class HideBadgeListener implements View.OnClickListener
{
	public final ItemDetailFragment owner;


	public HideBadgeListener(final ItemDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		owner.badgePanel.setVisibility(View.GONE);
	}
}

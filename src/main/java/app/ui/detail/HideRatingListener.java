/*
 * Hides the owner's ratingPanel with GONE on any click, reading the field at click time; the
 * clicked view is unused.
 */
package app.ui.detail;

import android.view.View;

public class HideRatingListener implements View.OnClickListener
{
	public final ItemDetailFragment owner;


	public HideRatingListener(final ItemDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		owner.ratingPanel.setVisibility(View.GONE);
	}
}

/*
 * A click sets SecondaryDetailFragment's detailPanel, which there is the main_frame_container
 * view, to GONE, reading the field at click time.
 */
package app.ui.detail;

import android.view.View;

public class HideDetailSecondaryListener implements View.OnClickListener
{
	public final SecondaryDetailFragment owner;


	public HideDetailSecondaryListener(final SecondaryDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		owner.detailPanel.setVisibility(View.GONE);
	}
}

/*
 * A click sets SecondaryDetailFragment's controlPanel, which there is the main_group view, to
 * GONE, reading the field at click time.
 */
package app.ui.detail;

import android.view.View;

public class HideControlSecondaryListener implements View.OnClickListener
{
	public final SecondaryDetailFragment owner;


	public HideControlSecondaryListener(final SecondaryDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		owner.controlPanel.setVisibility(View.GONE);
	}
}

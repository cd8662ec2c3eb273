/*
 * A click sets SecondaryDetailFragment's alertPanel, which there is the main_sub_each_detail_
 * view, to GONE, reading the field at click time.
 */
package app.ui.detail;

import android.view.View;

public class HideAlertSecondaryListener implements View.OnClickListener
{
	public final SecondaryDetailFragment owner;


	public HideAlertSecondaryListener(final SecondaryDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		owner.alertPanel.setVisibility(View.GONE);
	}
}

/*
 * A click sets SecondaryDetailFragment's infoPanel, which there is the main_group_container_one
 * view, to GONE, reading the field at click time.
 */
package app.ui.detail;

import android.view.View;

public class HideInfoSecondaryListener implements View.OnClickListener
{
	public final SecondaryDetailFragment owner;


	public HideInfoSecondaryListener(final SecondaryDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		owner.infoPanel.setVisibility(View.GONE);
	}
}

/*
 * A click sets SecondaryDetailFragment's archivePanel, which there is the main_edit_dummy view, to
 * GONE, reading the field at click time.
 */
package app.ui.detail;

import android.view.View;

public class HideArchiveSecondaryListener implements View.OnClickListener
{
	public final SecondaryDetailFragment owner;


	public HideArchiveSecondaryListener(final SecondaryDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		owner.archivePanel.setVisibility(View.GONE);
	}
}

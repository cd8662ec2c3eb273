/*
 * A click sets SecondaryDetailFragment's historyPanel, there the main_context_container_container
 * view, to GONE, reading the field at click time.
 */
package app.ui.detail;

import android.view.View;

public class HideHistorySecondaryListener implements View.OnClickListener
{
	public final SecondaryDetailFragment owner;


	public HideHistorySecondaryListener(final SecondaryDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		owner.historyPanel.setVisibility(View.GONE);
	}
}

package app.ui.detail;

import android.view.View;

public class HideSummarySecondaryListener implements View.OnClickListener
{
	public final SecondaryDetailFragment owner;


	public HideSummarySecondaryListener(final SecondaryDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		// Hides summaryPanel; in SecondaryDetailFragment this is wired to summaryClose.
		owner.summaryPanel.setVisibility(View.GONE);
	}
}

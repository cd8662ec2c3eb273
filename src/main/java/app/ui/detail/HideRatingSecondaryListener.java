package app.ui.detail;

import android.view.View;

public class HideRatingSecondaryListener implements View.OnClickListener
{
	public final SecondaryDetailFragment owner;


	public HideRatingSecondaryListener(final SecondaryDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		// Hides ratingPanel; in SecondaryDetailFragment this is wired to ratingClose.
		owner.ratingPanel.setVisibility(View.GONE);
	}
}

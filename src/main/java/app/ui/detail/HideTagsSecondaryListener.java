package app.ui.detail;

import android.view.View;

public class HideTagsSecondaryListener implements View.OnClickListener
{
	public final SecondaryDetailFragment owner;


	public HideTagsSecondaryListener(final SecondaryDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		// Hides tagsPanel; in SecondaryDetailFragment this is wired to tagsClose.
		owner.tagsPanel.setVisibility(View.GONE);
	}
}

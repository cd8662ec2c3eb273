package app.ui.detail;

import android.view.View;

public class HideNotesSecondaryListener implements View.OnClickListener
{
	public final SecondaryDetailFragment owner;


	public HideNotesSecondaryListener(final SecondaryDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		// Hides notesPanel; in SecondaryDetailFragment this is wired to notesClose.
		owner.notesPanel.setVisibility(View.GONE);
	}
}

/*
 * Set on ItemDetailFragment's notesClose (anim_notes); a click sets that fragment's notesPanel to
 * GONE, reading the field at click time.
 */
package app.ui.detail;

import android.view.View;

public class HideNotesListener implements View.OnClickListener
{
	public final ItemDetailFragment owner;


	public HideNotesListener(final ItemDetailFragment owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(final View v)
	{
		owner.notesPanel.setVisibility(View.GONE);
	}
}

/*
 * Close-button handler that CollageEditorViews attaches to its photo panel; it holds the fragment
 * and reads photoPanel at click time.
 */
package app.ui.detail;

import android.view.View;

public class HidePhotoPanelListener implements View.OnClickListener
{
	public final CollageEditorViews owner;


	public HidePhotoPanelListener(final CollageEditorViews owner)
	{
		this.owner = owner;
	}


	/**
	 * Hides owner.photoPanel with GONE; the clicked view is ignored.
	 */
	@Override
	public void onClick(final View v)
	{
		owner.photoPanel.setVisibility(View.GONE);
	}
}

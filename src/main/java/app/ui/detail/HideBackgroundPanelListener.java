/*
 * Close-button handler that CollageEditorViews attaches to its background panel; it holds the
 * fragment and reads backgroundPanel at click time.
 */
package app.ui.detail;

import android.view.View;

public class HideBackgroundPanelListener implements View.OnClickListener
{
	public final CollageEditorViews owner;


	public HideBackgroundPanelListener(final CollageEditorViews owner)
	{
		this.owner = owner;
	}


	/**
	 * Hides owner.backgroundPanel with GONE; the clicked view is ignored.
	 */
	@Override
	public void onClick(final View v)
	{
		owner.backgroundPanel.setVisibility(View.GONE);
	}
}

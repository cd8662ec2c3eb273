package app.ui.detail;

import android.view.View;

public class HideHostFirstPanelListener implements View.OnClickListener
{
	public final CollageEditorViews owner;


	public HideHostFirstPanelListener(final CollageEditorViews owner)
	{
		this.owner = owner;
	}


	/**
	 * Hides owner.firstPanel with GONE; the clicked view is ignored.
	 */
	@Override
	public void onClick(final View v)
	{
		owner.firstPanel.setVisibility(View.GONE);
	}
}

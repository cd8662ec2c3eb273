package app.ui.detail;

import android.view.View;

public class HideHostSecondPanelListener implements View.OnClickListener
{
	public final CollageEditorViews owner;


	public HideHostSecondPanelListener(final CollageEditorViews owner)
	{
		this.owner = owner;
	}


	/**
	 * Hides owner.secondPanel with GONE; the clicked view is ignored.
	 */
	@Override
	public void onClick(final View v)
	{
		owner.secondPanel.setVisibility(View.GONE);
	}
}

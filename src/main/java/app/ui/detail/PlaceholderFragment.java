/*
 * Fragment that stores its position argument and inflates the gen_item_list_dummy layout without
 * looking up or wiring any views in it.
 */
package app.ui.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import dorvalor.unfold.storyart.storymaker.R;
import fragment.BaseFragment;

/**
 * A placeholder fragment containing a simple view.
 */
public class PlaceholderFragment extends BaseFragment
{
	/** Position */
	public int position;


	/**
	 * Default Constructor
	 */
	public PlaceholderFragment()
	{
	}


	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		// Kept only in the public field; the returned view is not attached to container because
		// attachToRoot is false.
		position = arguments.getInt("position", 0);
		return inflater.inflate(R.layout.gen_item_list_dummy, container, false);
	}
	

	public void reset()
	{
		
	}
}

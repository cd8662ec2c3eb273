/*
 * Inflates the collage template screen, points a static frame image at the template chosen by the
 * "position" argument, and wires a close button for each of the two panels. The static
 * changeBackground methods then recolour that frame from elsewhere, either by tinting it or by
 * painting a gradient, so they need onCreateView to have run first.
 */
package app.ui.detail;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityListOfStory;
import dorvalor.unfold.storyart.storymaker.R;
import fragment.BaseFragment;
import util.StringUtils;
import utils.BitmapUtils;

/**
 * The collage template's slots: the background photo, the template frame over it, and the
 * photo slot panel on top. Each panel has a close button that hides it.
 */
public class CollageEditorViews extends BaseFragment
{
	/** Template frame; static because the colour sliders and the gradient list reach it */
	public static ImageView frameImage;

	/** Position */
	public int position;

	/** Background photo (the gallery's background pick) */
	public ImageView backgroundImage;
	/** Slot photo (the gallery's photo pick) */
	public ImageView pickedImage;
	/** Photo slot panel */
	public LinearLayout photoPanel;
	/** Background panel */
	public LinearLayout backgroundPanel;
	/** Photo slot mark */
	public FrameLayout photoLabel;
	/** Background mark */
	public FrameLayout backgroundLabel;
	/** Photo slot close */
	public ImageView photoClose;
	/** Background close */
	public ImageView backgroundClose;


	/**
	 * Default Constructor
	 */
	public CollageEditorViews()
	{
	}


	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		// Defaults to 0 when the argument is missing; it indexes ActivityListOfStory.itemsFour, so
		// it must lie within that list.
		position = arguments.getInt("position", 0);
		final View view = inflater.inflate(R.layout.collage_editor_views, container, false);

		// Each new view overwrites this static field, so changeBackground always acts on the most
		// recently created frame.
		frameImage = (ImageView) view.findViewById(R.id.collage_frame);
		frameImage.setImageResource(ActivityListOfStory.itemsFour.get(position).imageRes);

		/* Background */
		backgroundPanel = (LinearLayout) view.findViewById(R.id.collage_background_panel);
		backgroundLabel = (FrameLayout) view.findViewById(R.id.collage_background_label);
		backgroundClose = (ImageView) view.findViewById(R.id.collage_background_close);
		backgroundImage = (ImageView) view.findViewById(R.id.collage_background);
		StringUtils.initPanel(backgroundPanel);
		backgroundClose.setOnClickListener(new HideBackgroundPanelListener(this));

		/* Photo slot */
		photoPanel = (LinearLayout) view.findViewById(R.id.collage_photo_panel);
		photoLabel = (FrameLayout) view.findViewById(R.id.collage_photo_label);
		photoClose = (ImageView) view.findViewById(R.id.collage_photo_close);
		pickedImage = (ImageView) view.findViewById(R.id.collage_photo);
		StringUtils.initPanel(photoPanel);
		photoClose.setOnClickListener(new HidePhotoPanelListener(this));

		return view;
	}


	/**
	 * A solid colour tints the frame; otherwise a gradient is painted over the frame's opaque
	 * part. With both null, nothing changes.
	 */
	public static void changeBackground(final String color, final String[] colors)
	{
		// A non-null color wins and colors is ignored; for example, "#FF0000" tints the frame red.
		if (color != null)
		{
			// parseColor throws IllegalArgumentException for an unknown colour string.
			frameImage.setColorFilter(Color.parseColor(color));
		}
		else if (colors != null)
		{
			// The tint is cleared first so it does not cover the gradient.
			frameImage.setColorFilter(null);
			// The drawable must be a BitmapDrawable, and the result replaces the frame's image, so
			// a later gradient starts from this painted bitmap rather than from the template
			// resource.
			frameImage.setImageBitmap(BitmapUtils.applyGradient(((BitmapDrawable) frameImage.getDrawable()).getBitmap(), colors));
		}
	}


	/**
	 * colorValues is ignored; the (String) null cast picks the String overload, so only the
	 * gradient branch can run.
	 */
	public static void changeBackground(final int[] colorValues, final String[] colors)
	{
		changeBackground((String) null, colors);
	}
}

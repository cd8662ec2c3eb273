/*
 * Builds a second detail screen from gen_item_detail_changer with eighteen groups, each a
 * LinearLayout panel, TextView label and ImageView close button kept in public fields.
 * onCreateView binds every group, passes each panel to StringUtils.initPanel and gives each close
 * button a matching *SecondaryListener constructed with this fragment. Each of those listeners
 * reads its panel field from this fragment when clicked and sets it GONE, so the fields are the
 * state shared with the eighteen listener classes. All view fields stay null and position stays 0
 * until onCreateView has run.
 */
package app.ui.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import util.StringUtils;
import fragment.BaseFragment;
import dorvalor.unfold.storyart.storymaker.R;

/**
 * Fragment showing a set of panels, each of which is hidden by its own close button.
 */
public class SecondaryDetailFragment extends BaseFragment
{
	/** Position */
	public int position;

	/** Item panel */
	public LinearLayout detailPanel;
	/** Rating panel */
	public LinearLayout ratingPanel;
	/** Notes panel */
	public LinearLayout notesPanel;
	/** Summary panel */
	public LinearLayout summaryPanel;
	/** Tags panel */
	public LinearLayout tagsPanel;
	/** Share panel */
	public LinearLayout sharePanel;
	/** Media panel */
	public LinearLayout mediaPanel;
	/** Link panel */
	public LinearLayout linkPanel;
	/** Footer panel */
	public LinearLayout footerPanel;
	/** Badge panel */
	public LinearLayout badgePanel;
	/** Archive Panel */
	public LinearLayout archivePanel;
	/** Info Panel */
	public LinearLayout infoPanel;
	/** History Panel */
	public LinearLayout historyPanel;
	/** Control Panel */
	public LinearLayout controlPanel;
	/** Alert Panel */
	public LinearLayout alertPanel;
	/** Thumb Panel */
	public LinearLayout thumbPanel;
	/** Shortcut Panel */
	public LinearLayout shortcutPanel;
	/** Status Panel */
	public LinearLayout statusPanel;
	/** Item Label */
	public TextView detailLabel;
	/** Rating Label */
	public TextView ratingLabel;
	/** Footer Label */
	public TextView footerLabel;
	/** Summary Label */
	public TextView summaryLabel;
	/** Notes Label */
	public TextView notesLabel;
	/** Tags Label */
	public TextView tagsLabel;
	/** Share Label */
	public TextView shareLabel;
	/** Media Label */
	public TextView mediaLabel;
	/** Info Label */
	public TextView infoLabel;
	/** History Label */
	public TextView historyLabel;
	/** Control Label */
	public TextView controlLabel;
	/** Alert Label */
	public TextView alertLabel;
	/** Archive Label */
	public TextView archiveLabel;
	/** Thumb Label */
	public TextView thumbLabel;	
	/** Shortcut Label */
	public TextView shortcutLabel;
	/** Status Label */
	public TextView statusLabel;	
	/** Badge Label */
	public TextView badgeLabel;
	/** Link Label */
	public TextView linkLabel;
	/** Item Close */
	public ImageView detailClose;
	/** Rating Close */
	public ImageView ratingClose;
	/** Footer Close */
	public ImageView footerClose;
	/** Notes Close */
	public ImageView notesClose;
	/** Summary Close */
	public ImageView summaryClose;
	/** Tags Close */
	public ImageView tagsClose;
	/** Share Close */
	public ImageView shareClose;
	/** Media Close */
	public ImageView mediaClose;
	/** Link Close */
	public ImageView linkClose;
	/** Info Close */
	public ImageView infoClose;
	/** History Close */
	public ImageView historyClose;
	/** Control Close */
	public ImageView controlClose;
	/** Alert Close */
	public ImageView alertClose;
	/** Badge Close */
	public ImageView badgeClose;
	/** Archive Close */
	public ImageView archiveClose;
	/** Thumb Close */
	public ImageView thumbClose;	
	/** Shortcut Close */
	public ImageView shortcutClose;
	/** Status Close */
	public ImageView statusClose;


	/**
	 * Default Constructor
	 */
	public SecondaryDetailFragment()
	{
	}


	/**
	 * Reuses most of ItemDetailFragment's ids in another layout, but binds them to different panel
	 * fields.
	 */
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		// Kept only in the public field; nothing else in this method reads position.
		position = arguments.getInt("position", 0);
		// With attachToRoot false the inflated tree is not added to container; the caller receives
		// it as the return value.
		final View view = inflater.inflate(R.layout.gen_item_detail_changer, container, false);

		/* Item */
		detailPanel = (LinearLayout) view.findViewById(R.id.main_frame_container);
		// The item group is the one group whose ids and fields match ItemDetailFragment's item
		// group: main_frame_container, base_item_detail and anim_detail.
		detailLabel = (TextView) view.findViewById(R.id.base_item_detail);
		detailClose = (ImageView) view.findViewById(R.id.anim_detail);
		StringUtils.initPanel(detailPanel);
		// findViewById returns null for any id missing from gen_item_detail_changer, and this
		// call, like the one ending every block, would then throw NullPointerException.
		detailClose.setOnClickListener(new HideDetailSecondaryListener(this));

		/* Control */
		controlPanel = (LinearLayout) view.findViewById(R.id.main_group);
		// controlLabel is the base_footer_detail view and controlClose the anim_info view, the ids
		// ItemDetailFragment uses for its footer group.
		controlLabel = (TextView) view.findViewById(R.id.base_footer_detail);
		controlClose = (ImageView) view.findViewById(R.id.anim_info);
		StringUtils.initPanel(controlPanel);
		// Each listener holds this fragment and reads the panel field when clicked, so it hides
		// the view assigned by the latest onCreateView.
		controlClose.setOnClickListener(new HideControlSecondaryListener(this));
		
		/* Link */
		linkPanel = (LinearLayout) view.findViewById(R.id.main_frame_dummy);
		// Link takes the share group's ids from ItemDetailFragment: main_frame_dummy,
		// base_share_detail, anim_share.
		linkLabel = (TextView) view.findViewById(R.id.base_share_detail);
		linkClose = (ImageView) view.findViewById(R.id.anim_share);
		StringUtils.initPanel(linkPanel);
		linkClose.setOnClickListener(new HideLinkSecondaryListener(this));

		/* Alert */
		alertPanel = (LinearLayout) view.findViewById(R.id.main_sub_each_detail_);
		// Alert takes the badge ids, including the trailing underscore in main_sub_each_detail_.
		alertLabel = (TextView) view.findViewById(R.id.base_badge_detail);
		alertClose = (ImageView) view.findViewById(R.id.anim_badge);
		StringUtils.initPanel(alertPanel);
		alertClose.setOnClickListener(new HideAlertSecondaryListener(this));

		/* Archive */
		archivePanel = (LinearLayout) view.findViewById(R.id.main_edit_dummy);
		// Archive takes the info ids main_edit_dummy, base_info_detail and anim_header.
		archiveLabel = (TextView) view.findViewById(R.id.base_info_detail);
		archiveClose = (ImageView) view.findViewById(R.id.anim_header);
		StringUtils.initPanel(archivePanel);
		archiveClose.setOnClickListener(new HideArchiveSecondaryListener(this));

		/* Rating */
		ratingPanel = (LinearLayout) view.findViewById(R.id.main_lock_container);
		// Rating takes the history ids main_lock_container, base_history_detail and anim_history.
		ratingLabel = (TextView) view.findViewById(R.id.base_history_detail);
		ratingClose = (ImageView) view.findViewById(R.id.anim_history);
		StringUtils.initPanel(ratingPanel);
		ratingClose.setOnClickListener(new HideRatingSecondaryListener(this));

		/* Thumb */
		thumbPanel = (LinearLayout) view.findViewById(R.id.main_cell_container);
		// Thumb, shortcut and status take the control, alert and archive ids: main_cell_container
		// with anim_queue, then the _two and _three containers with anim_queue_one and
		// anim_queue_two.
		thumbLabel = (TextView) view.findViewById(R.id.base_control_detail);
		thumbClose = (ImageView) view.findViewById(R.id.anim_queue);
		StringUtils.initPanel(thumbPanel);
		// Clicking anim_queue therefore hides thumbPanel here, whereas in ItemDetailFragment the
		// same id hides controlPanel.
		thumbClose.setOnClickListener(new HideThumbSecondaryListener(this));

		/* Shortcut */
		shortcutPanel = (LinearLayout) view.findViewById(R.id.main_cell_container_two);
		// shortcutLabel is the base_alert_label view.
		shortcutLabel = (TextView) view.findViewById(R.id.base_alert_label);
		shortcutClose = (ImageView) view.findViewById(R.id.anim_queue_one);
		StringUtils.initPanel(shortcutPanel);
		shortcutClose.setOnClickListener(new HideShortcutSecondaryListener(this));

		/* Status */
		statusPanel = (LinearLayout) view.findViewById(R.id.main_cell_container_three);
		// statusLabel is the base_archive_label view.
		statusLabel = (TextView) view.findViewById(R.id.base_archive_label);
		statusClose = (ImageView) view.findViewById(R.id.anim_queue_two);
		StringUtils.initPanel(statusPanel);
		statusClose.setOnClickListener(new HideStatusSecondaryListener(this));
		
		/* Summary */
		summaryPanel = (LinearLayout) view.findViewById(R.id.main_frame_container_one);
		// Summary takes the rating ids main_frame_container_one, base_rating and anim_rating.
		summaryLabel = (TextView) view.findViewById(R.id.base_rating);
		summaryClose = (ImageView) view.findViewById(R.id.anim_rating);
		StringUtils.initPanel(summaryPanel);
		summaryClose.setOnClickListener(new HideSummarySecondaryListener(this));

		/* Notes */
		notesPanel = (LinearLayout) view.findViewById(R.id.main_frame_container_two);
		// Notes takes the title ids main_frame_container_two, base_title and anim_title.
		notesLabel = (TextView) view.findViewById(R.id.base_title);
		notesClose = (ImageView) view.findViewById(R.id.anim_title);
		StringUtils.initPanel(notesPanel);
		notesClose.setOnClickListener(new HideNotesSecondaryListener(this));

		/* Tags */
		tagsPanel = (LinearLayout) view.findViewById(R.id.main_frame_edit_text);
		// Tags takes the summary ids main_frame_edit_text, base_summary and anim_summary.
		tagsLabel = (TextView) view.findViewById(R.id.base_summary);
		tagsClose = (ImageView) view.findViewById(R.id.anim_summary);
		StringUtils.initPanel(tagsPanel);
		tagsClose.setOnClickListener(new HideTagsSecondaryListener(this));

		/* Share */
		sharePanel = (LinearLayout) view.findViewById(R.id.main_edit_panel);
		// Share takes the notes ids main_edit_panel, base_notes and anim_notes.
		shareLabel = (TextView) view.findViewById(R.id.base_notes);
		shareClose = (ImageView) view.findViewById(R.id.anim_notes);
		StringUtils.initPanel(sharePanel);
		shareClose.setOnClickListener(new HideShareSecondaryListener(this));

		/* Media */
		mediaPanel = (LinearLayout) view.findViewById(R.id.main_frame_text);
		// Media takes the tags ids main_frame_text, base_tags and anim_tags.
		mediaLabel = (TextView) view.findViewById(R.id.base_tags);
		mediaClose = (ImageView) view.findViewById(R.id.anim_tags);
		StringUtils.initPanel(mediaPanel);
		mediaClose.setOnClickListener(new HideMediaSecondaryListener(this));

		/* Footer */
		footerPanel = (LinearLayout) view.findViewById(R.id.main_frame_edit_panel);
		// Footer takes the media ids main_frame_edit_panel, base_media and anim_media.
		footerLabel = (TextView) view.findViewById(R.id.base_media);
		footerClose = (ImageView) view.findViewById(R.id.anim_media);
		StringUtils.initPanel(footerPanel);
		footerClose.setOnClickListener(new HideFooterSecondaryListener(this));

		/* Badge */
		badgePanel = (LinearLayout) view.findViewById(R.id.main_frame_panel);
		// Badge takes the link ids main_frame_panel, base_link and anim_link.
		badgeLabel = (TextView) view.findViewById(R.id.base_link);
		badgeClose = (ImageView) view.findViewById(R.id.anim_link);
		StringUtils.initPanel(badgePanel);
		badgeClose.setOnClickListener(new HideBadgeSecondaryListener(this));

		/* Info */
		infoPanel = (LinearLayout) view.findViewById(R.id.main_group_container_one);
		// Info and history use ids ItemDetailFragment never looks up; here the info group is
		// main_group_container_one, base_info and anim_content.
		infoLabel = (TextView) view.findViewById(R.id.base_info);
		infoClose = (ImageView) view.findViewById(R.id.anim_content);
		StringUtils.initPanel(infoPanel);
		infoClose.setOnClickListener(new HideInfoSecondaryListener(this));

		/* History */
		historyPanel = (LinearLayout) view.findViewById(R.id.main_context_container_container);
		// History is bound to main_context_container_container, base_action and
		// anim_content_watch.
		historyLabel = (TextView) view.findViewById(R.id.base_action);
		historyClose = (ImageView) view.findViewById(R.id.anim_content_watch);
		StringUtils.initPanel(historyPanel);
		historyClose.setOnClickListener(new HideHistorySecondaryListener(this));

		// All eighteen close buttons now carry their listeners when the root is returned.
		return view;
	}
}

/*
 * Builds a detail screen from the gen_item_detail layout with sixteen groups, each made of a
 * LinearLayout panel, a TextView label and an ImageView close button kept in public fields.
 * onCreateView looks up every group, passes each panel to StringUtils.initPanel and gives each
 * close button a listener constructed with this fragment. Listeners such as HideDetailListener
 * read the panel field back from this fragment when clicked and set it GONE, so these public
 * fields are the state shared with those classes. Every view field stays null and position stays 0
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
import dorvalor.unfold.storyart.storymaker.R;
import fragment.BaseFragment;
import util.StringUtils;

/**
 * Fragment showing a set of panels, each of which is hidden by its own close button.
 */
public class ItemDetailFragment extends BaseFragment
{
	/** Position */
	public int position;

	/** Item panel */
	public LinearLayout detailPanel;
	/** Rating panel */
	public LinearLayout ratingPanel;
	/** Title panel */
	public LinearLayout titlePanel;
	/** Summary panel */
	public LinearLayout summaryPanel;
	/** Notes panel */
	public LinearLayout notesPanel;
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
	/** Info Panel */
	public LinearLayout infoPanel;
	/** History Panel */
	public LinearLayout historyPanel;
	/** Control Panel */
	public LinearLayout controlPanel;
	/** Alert Panel */
	public LinearLayout alertPanel;
	/** Archive Panel */
	public LinearLayout archivePanel;
	/** Item Label */
	public TextView detailLabel;
	/** Rating Label */
	public TextView ratingLabel;
	/** Title Label */
	public TextView titleLabel;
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
	/** Link Label */
	public TextView linkLabel;
	/** Footer Label */
	public TextView footerLabel;
	/** Badge Label */
	public TextView badgeLabel;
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
	/** Item Close */
	public ImageView detailClose;
	/** Rating Close */
	public ImageView ratingClose;
	/** Title Close */
	public ImageView titleClose;
	/** Summary Close */
	public ImageView summaryClose;
	/** Notes Close */
	public ImageView notesClose;
	/** Tags Close */
	public ImageView tagsClose;
	/** Share Close */
	public ImageView shareClose;
	/** Media Close */
	public ImageView mediaClose;
	/** Link Close */
	public ImageView linkClose;
	/** Close button of the info panel */
	public ImageView infoClose;
	/** Badge Close */
	public ImageView badgeClose;
	/** Close button of the footer panel */
	public ImageView footerClose;
	/** History Close */
	public ImageView historyClose;
	/** Control Close */
	public ImageView controlClose;
	/** Alert Close */
	public ImageView alertClose;
	/** Archive Close */
	public ImageView archiveClose;


	/**
	 * Default Constructor
	 */
	public ItemDetailFragment()
	{
	}


	/**
	 * Binds the groups one block at a time and returns the inflated root. The ids do not follow
	 * the group names: footerClose is anim_info, infoClose is anim_header, and the control, alert
	 * and archive panels are the main_cell_container views, so go by the id on each line when
	 * changing the layout.
	 */
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		// Kept only in the public field; nothing else in this method reads position.
		position = arguments.getInt("position", 0);
		// With attachToRoot false the inflated tree is not added to container here; container only
		// supplies layout parameters, and the view is handed back to the caller.
		final View view = inflater.inflate(R.layout.gen_item_detail, container, false);

		/* Item */
		detailPanel = (LinearLayout) view.findViewById(R.id.main_frame_container);
		// Labels are looked up and stored but not otherwise used in this method. findViewById
		// returns null for an id the inflated layout lacks, and the setOnClickListener call of
		// that block would then throw NullPointerException.
		detailLabel = (TextView) view.findViewById(R.id.base_item_detail);
		detailClose = (ImageView) view.findViewById(R.id.anim_detail);
		// Each panel goes through StringUtils.initPanel before its close button is wired; every
		// group repeats this step.
		StringUtils.initPanel(detailPanel);
		// The listener holds this fragment, not the panel, so a click hides whatever view
		// detailPanel refers to at that moment.
		detailClose.setOnClickListener(new HideDetailListener(this));

		/* Footer */
		footerPanel = (LinearLayout) view.findViewById(R.id.main_group);
		// The footer group closes through the anim_info view, not an id named after the footer.
		footerLabel = (TextView) view.findViewById(R.id.base_footer_detail);
		footerClose = (ImageView) view.findViewById(R.id.anim_info);
		StringUtils.initPanel(footerPanel);
		// GONE also removes the panel from the parent's layout, so the views after it move up into
		// its space.
		footerClose.setOnClickListener(new HideFooterListener(this));

		/* Share */
		sharePanel = (LinearLayout) view.findViewById(R.id.main_frame_dummy);
		// The share panel is the view with id main_frame_dummy.
		shareLabel = (TextView) view.findViewById(R.id.base_share_detail);
		shareClose = (ImageView) view.findViewById(R.id.anim_share);
		StringUtils.initPanel(sharePanel);
		shareClose.setOnClickListener(new HideShareListener(this));

		/* Badge */
		badgePanel = (LinearLayout) view.findViewById(R.id.main_sub_each_detail_);
		// The label id keeps the base_*_detail pattern while the panel id main_sub_each_detail_
		// ends in an underscore and must be written that way.
		badgeLabel = (TextView) view.findViewById(R.id.base_badge_detail);
		badgeClose = (ImageView) view.findViewById(R.id.anim_badge);
		StringUtils.initPanel(badgePanel);
		badgeClose.setOnClickListener(new HideBadgeListener(this));

		/* Info */
		infoPanel = (LinearLayout) view.findViewById(R.id.main_edit_dummy);
		infoLabel = (TextView) view.findViewById(R.id.base_info_detail);
		// The info group closes through anim_header, while anim_info belongs to the footer group
		// above.
		infoClose = (ImageView) view.findViewById(R.id.anim_header);
		StringUtils.initPanel(infoPanel);
		infoClose.setOnClickListener(new HideInfoListener(this));

		/* History */
		historyPanel = (LinearLayout) view.findViewById(R.id.main_lock_container);
		// History panel is main_lock_container; its close button is anim_history.
		historyLabel = (TextView) view.findViewById(R.id.base_history_detail);
		historyClose = (ImageView) view.findViewById(R.id.anim_history);
		StringUtils.initPanel(historyPanel);
		historyClose.setOnClickListener(new HideHistoryListener(this));

		/* Control */
		controlPanel = (LinearLayout) view.findViewById(R.id.main_cell_container);
		// Control, alert and archive form a run: panels main_cell_container,
		// main_cell_container_two and main_cell_container_three, close buttons anim_queue,
		// anim_queue_one and anim_queue_two.
		controlLabel = (TextView) view.findViewById(R.id.base_control_detail);
		controlClose = (ImageView) view.findViewById(R.id.anim_queue);
		StringUtils.initPanel(controlPanel);
		controlClose.setOnClickListener(new HideControlListener(this));

		/* Alert */
		alertPanel = (LinearLayout) view.findViewById(R.id.main_cell_container_two);
		// Alert and archive labels use *_label ids rather than the *_detail ids of the earlier
		// groups.
		alertLabel = (TextView) view.findViewById(R.id.base_alert_label);
		alertClose = (ImageView) view.findViewById(R.id.anim_queue_one);
		StringUtils.initPanel(alertPanel);
		alertClose.setOnClickListener(new HideAlertListener(this));

		/* Archive */
		archivePanel = (LinearLayout) view.findViewById(R.id.main_cell_container_three);
		archiveLabel = (TextView) view.findViewById(R.id.base_archive_label);
		archiveClose = (ImageView) view.findViewById(R.id.anim_queue_two);
		StringUtils.initPanel(archivePanel);
		archiveClose.setOnClickListener(new HideArchiveListener(this));

		/* Rating */
		ratingPanel = (LinearLayout) view.findViewById(R.id.main_frame_container_one);
		// From the rating group on, label ids drop the _detail suffix: base_rating, base_title,
		// base_summary, base_notes, base_tags, base_media, base_link.
		ratingLabel = (TextView) view.findViewById(R.id.base_rating);
		ratingClose = (ImageView) view.findViewById(R.id.anim_rating);
		StringUtils.initPanel(ratingPanel);
		// As in every block, the close button receives its listener only after the panel field is
		// assigned above.
		ratingClose.setOnClickListener(new HideRatingListener(this));

		/* Title */
		titlePanel = (LinearLayout) view.findViewById(R.id.main_frame_container_two);
		titleLabel = (TextView) view.findViewById(R.id.base_title);
		titleClose = (ImageView) view.findViewById(R.id.anim_title);
		StringUtils.initPanel(titlePanel);
		titleClose.setOnClickListener(new HideTitleListener(this));

		/* Summary */
		summaryPanel = (LinearLayout) view.findViewById(R.id.main_frame_edit_text);
		// Summary panel is main_frame_edit_text, not to be confused with main_frame_edit_panel
		// used by the media group.
		summaryLabel = (TextView) view.findViewById(R.id.base_summary);
		summaryClose = (ImageView) view.findViewById(R.id.anim_summary);
		StringUtils.initPanel(summaryPanel);
		summaryClose.setOnClickListener(new HideSummaryListener(this));

		/* Notes */
		notesPanel = (LinearLayout) view.findViewById(R.id.main_edit_panel);
		notesLabel = (TextView) view.findViewById(R.id.base_notes);
		notesClose = (ImageView) view.findViewById(R.id.anim_notes);
		StringUtils.initPanel(notesPanel);
		notesClose.setOnClickListener(new HideNotesListener(this));

		/* Tags */
		tagsPanel = (LinearLayout) view.findViewById(R.id.main_frame_text);
		// Tags panel is main_frame_text.
		tagsLabel = (TextView) view.findViewById(R.id.base_tags);
		tagsClose = (ImageView) view.findViewById(R.id.anim_tags);
		StringUtils.initPanel(tagsPanel);
		tagsClose.setOnClickListener(new HideTagsListener(this));

		/* Media */
		mediaPanel = (LinearLayout) view.findViewById(R.id.main_frame_edit_panel);
		// Media panel is main_frame_edit_panel.
		mediaLabel = (TextView) view.findViewById(R.id.base_media);
		mediaClose = (ImageView) view.findViewById(R.id.anim_media);
		StringUtils.initPanel(mediaPanel);
		mediaClose.setOnClickListener(new HideMediaListener(this));

		/* Link */
		linkPanel = (LinearLayout) view.findViewById(R.id.main_frame_panel);
		// Link panel is main_frame_panel; its close button anim_link is the last listener
		// registered.
		linkLabel = (TextView) view.findViewById(R.id.base_link);
		linkClose = (ImageView) view.findViewById(R.id.anim_link);
		StringUtils.initPanel(linkPanel);
		linkClose.setOnClickListener(new HideLinkListener(this));

		// All sixteen close buttons now carry listeners; clicks can only reach them once the
		// caller places this view on screen.
		return view;
	}
}

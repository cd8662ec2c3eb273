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
	/** Title Close */
	public ImageView titleClose;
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
	 * fields; block comments name the panel, not the label or button.
	 */
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		// Falls back to position 0 when the arguments carry no "position" entry.
		position = arguments.getInt("position", 0);
		// attachToRoot is false: container only supplies layout parameters, and the host attaches
		// the returned view.
		final View view = inflater.inflate(R.layout.gen_item_detail_changer, container, false);

		/* Item */
		detailPanel = (LinearLayout) view.findViewById(R.id.main_frame_container);
		detailLabel = (TextView) view.findViewById(R.id.base_item_detail);
		detailClose = (ImageView) view.findViewById(R.id.anim_detail);
		StringUtils.initPanel(detailPanel);
		// Every close id must exist in gen_item_detail_changer, or this listener call throws
		// NullPointerException.
		detailClose.setOnClickListener(new HideDetailSecondaryListener(this));

		/* Control */
		controlPanel = (LinearLayout) view.findViewById(R.id.main_group);
		controlLabel = (TextView) view.findViewById(R.id.base_footer_detail);
		controlClose = (ImageView) view.findViewById(R.id.anim_info);
		StringUtils.initPanel(controlPanel);
		// controlClose comes from anim_info and hides controlPanel.
		controlClose.setOnClickListener(new HideControlSecondaryListener(this));
		
		/* Link */
		linkPanel = (LinearLayout) view.findViewById(R.id.main_frame_dummy);
		shareLabel = (TextView) view.findViewById(R.id.base_share_detail);
		shareClose = (ImageView) view.findViewById(R.id.anim_share);
		StringUtils.initPanel(linkPanel);
		// shareClose is the button that hides linkPanel; sharePanel is bound further down.
		shareClose.setOnClickListener(new HideLinkSecondaryListener(this));

		/* Alert */
		alertPanel = (LinearLayout) view.findViewById(R.id.main_sub_each_detail_);
		alertLabel = (TextView) view.findViewById(R.id.base_badge_detail);
		alertClose = (ImageView) view.findViewById(R.id.anim_badge);
		StringUtils.initPanel(alertPanel);
		// alertClose comes from anim_badge and hides alertPanel.
		alertClose.setOnClickListener(new HideAlertSecondaryListener(this));

		/* Archive */
		archivePanel = (LinearLayout) view.findViewById(R.id.main_edit_dummy);
		archiveLabel = (TextView) view.findViewById(R.id.base_info_detail);
		archiveClose = (ImageView) view.findViewById(R.id.anim_header);
		StringUtils.initPanel(archivePanel);
		// archiveClose comes from anim_header and hides archivePanel.
		archiveClose.setOnClickListener(new HideArchiveSecondaryListener(this));

		/* Rating */
		ratingPanel = (LinearLayout) view.findViewById(R.id.main_lock_container);
		thumbLabel = (TextView) view.findViewById(R.id.base_history_detail);
		thumbClose = (ImageView) view.findViewById(R.id.anim_history);
		StringUtils.initPanel(ratingPanel);
		// thumbClose is the button that hides ratingPanel, not thumbPanel.
		thumbClose.setOnClickListener(new HideRatingSecondaryListener(this));

		/* Thumb */
		thumbPanel = (LinearLayout) view.findViewById(R.id.main_cell_container);
		shortcutLabel = (TextView) view.findViewById(R.id.base_control_detail);
		shortcutClose = (ImageView) view.findViewById(R.id.anim_queue);
		StringUtils.initPanel(thumbPanel);
		// shortcutClose is the button that hides thumbPanel.
		shortcutClose.setOnClickListener(new HideThumbSecondaryListener(this));

		/* Shortcut */
		shortcutPanel = (LinearLayout) view.findViewById(R.id.main_cell_container_two);
		statusLabel = (TextView) view.findViewById(R.id.base_alert_label);
		statusClose = (ImageView) view.findViewById(R.id.anim_queue_one);
		StringUtils.initPanel(shortcutPanel);
		// statusClose is the button that hides shortcutPanel.
		statusClose.setOnClickListener(new HideShortcutSecondaryListener(this));

		/* Status */
		statusPanel = (LinearLayout) view.findViewById(R.id.main_cell_container_three);
		badgeLabel = (TextView) view.findViewById(R.id.base_archive_label);
		badgeClose = (ImageView) view.findViewById(R.id.anim_queue_two);
		StringUtils.initPanel(statusPanel);
		// badgeClose is the button that hides statusPanel, not badgePanel.
		badgeClose.setOnClickListener(new HideStatusSecondaryListener(this));
		
		/* Summary */
		summaryPanel = (LinearLayout) view.findViewById(R.id.main_frame_container_one);
		ratingLabel = (TextView) view.findViewById(R.id.base_rating);
		ratingClose = (ImageView) view.findViewById(R.id.anim_rating);
		StringUtils.initPanel(summaryPanel);
		// ratingClose is the button that hides summaryPanel.
		ratingClose.setOnClickListener(new HideSummarySecondaryListener(this));

		/* Notes */
		notesPanel = (LinearLayout) view.findViewById(R.id.main_frame_container_two);
		titleLabel = (TextView) view.findViewById(R.id.base_title);
		titleClose = (ImageView) view.findViewById(R.id.anim_title);
		StringUtils.initPanel(notesPanel);
		// titleClose is the button that hides notesPanel; this fragment has no title panel.
		titleClose.setOnClickListener(new HideNotesSecondaryListener(this));

		/* Tags */
		tagsPanel = (LinearLayout) view.findViewById(R.id.main_frame_edit_text);
		summaryLabel = (TextView) view.findViewById(R.id.base_summary);
		summaryClose = (ImageView) view.findViewById(R.id.anim_summary);
		StringUtils.initPanel(tagsPanel);
		// summaryClose is the button that hides tagsPanel.
		summaryClose.setOnClickListener(new HideTagsSecondaryListener(this));

		/* Share */
		sharePanel = (LinearLayout) view.findViewById(R.id.main_edit_panel);
		notesLabel = (TextView) view.findViewById(R.id.base_notes);
		notesClose = (ImageView) view.findViewById(R.id.anim_notes);
		StringUtils.initPanel(sharePanel);
		// notesClose is the button that hides sharePanel.
		notesClose.setOnClickListener(new HideShareSecondaryListener(this));

		/* Media */
		mediaPanel = (LinearLayout) view.findViewById(R.id.main_frame_text);
		tagsLabel = (TextView) view.findViewById(R.id.base_tags);
		tagsClose = (ImageView) view.findViewById(R.id.anim_tags);
		StringUtils.initPanel(mediaPanel);
		// tagsClose is the button that hides mediaPanel.
		tagsClose.setOnClickListener(new HideMediaSecondaryListener(this));

		/* Footer */
		footerPanel = (LinearLayout) view.findViewById(R.id.main_frame_edit_panel);
		mediaLabel = (TextView) view.findViewById(R.id.base_media);
		mediaClose = (ImageView) view.findViewById(R.id.anim_media);
		StringUtils.initPanel(footerPanel);
		// mediaClose is the button that hides footerPanel.
		mediaClose.setOnClickListener(new HideFooterSecondaryListener(this));

		/* Badge */
		badgePanel = (LinearLayout) view.findViewById(R.id.main_frame_panel);
		linkLabel = (TextView) view.findViewById(R.id.base_link);
		linkClose = (ImageView) view.findViewById(R.id.anim_link);
		StringUtils.initPanel(badgePanel);
		// linkClose is the button that hides badgePanel.
		linkClose.setOnClickListener(new HideBadgeSecondaryListener(this));

		/* Info */
		infoPanel = (LinearLayout) view.findViewById(R.id.main_group_container_one);
		// Info and history use ids that ItemDetailFragment never looks up.
		infoLabel = (TextView) view.findViewById(R.id.base_info);
		infoClose = (ImageView) view.findViewById(R.id.anim_content);
		StringUtils.initPanel(infoPanel);
		infoClose.setOnClickListener(new HideInfoSecondaryListener(this));

		/* History */
		historyPanel = (LinearLayout) view.findViewById(R.id.main_context_container_container);
		historyLabel = (TextView) view.findViewById(R.id.base_action);
		historyClose = (ImageView) view.findViewById(R.id.anim_content_watch);
		StringUtils.initPanel(historyPanel);
		historyClose.setOnClickListener(new HideHistorySecondaryListener(this));

		// A panel hidden by its close button stays GONE until the layout is inflated again.
		return view;
	}
}

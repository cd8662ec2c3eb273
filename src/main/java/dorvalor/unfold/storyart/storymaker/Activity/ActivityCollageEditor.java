/*
 * An Android editor screen for one story template. It shows the template image, lets the user type
 * styled text and stamp it onto a sticker layer, puts gallery images into slots of a fragment, and
 * saves the captured frame as a JPEG. onCreate binds the views, starts two interstitial ads,
 * builds the tool tabs and hands this activity to many small listener classes, which read and
 * write its public fields and methods. Text styling goes through textMode: each colour, alpha or
 * shadow change calls applyTextColor, which changes only the property the current mode names.
 * Saving runs SaveTask, opens ActivityOutput with request 112, and finishes this screen when that
 * screen returns OK.
 */
package dorvalor.unfold.storyart.storymaker.Activity;

import common.AdManager;

import com.google.android.gms.ads.AdRequest;

import androidx.fragment.app.FragmentTransaction;

import touch.TouchListener;
import model.BackgroundItem;
import com.google.android.gms.ads.MobileAds;
import util.StringUtils;
import config.Constants;
import utils.BitmapUtils;
import androidx.appcompat.app.AlertDialog;
import app.ui.detail.CollageEditorViews;
import app.story.picker.FontListAdapter;
import app.story.picker.ColorListAdapter;
import app.story.picker.ColorPaletteAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.facebook.ads.InterstitialAd;
import com.warkiz.widget.IndicatorSeekBar;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;

import devlight.io.library.ntb.NavigationTabBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import dorvalor.unfold.storyart.storymaker.R;
import dorvalor.unfold.storyart.storymaker.Splash_exit.Splash_Activity;
import dorvalor.unfold.storyart.storymaker.View.CustomTextView;
import dorvalor.unfold.storyart.storymaker.View.DottedSeekbar;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.editor.listeners.CollageTabSelectListener;
import app.editor.listeners.CollageAdDismissListener;
import app.editor.listeners.AdCloseListener;
import app.editor.listeners.CustomColorTabListener;
import app.editor.listeners.GradientColorTabListener;
import app.editor.listeners.ColorDesignTabListener;
import app.editor.listeners.ColorDesignShowListener;
import app.editor.listeners.CustomToggleListener;
import app.editor.listeners.TextPaddingSeekListener;
import app.editor.listeners.TextSpacingSeekListener;
import app.editor.listeners.CollageTextSizeSeekListener;
import app.editor.listeners.CollageTextShadowListener;
import app.editor.listeners.CollageTextBorderListener;
import app.editor.listeners.CollageOpacityListener;
import app.editor.listeners.CollageToggleClickListener;
import app.editor.listeners.CollageClearFilterClickListener;
import app.editor.listeners.CollageBorderListener;
import app.editor.listeners.CollageCornerRadiusListener;
import app.editor.listeners.CollageBackClickListener;
import app.editor.listeners.CollageSheetDismissListener;
import app.editor.listeners.CollageNoopClickListener;
import app.editor.listeners.CollageDismissListener;
import app.editor.listeners.CollageSaveListener;
import app.editor.listeners.CollageGalleryPickListener;
import app.editor.listeners.CollageGalleryPickRetryListener;
import app.editor.listeners.CollageSlideUpListener;
import app.editor.listeners.CollageHideViewAnimationListener;
import app.editor.listeners.CollageImageLoadListener;
import app.editor.listeners.CollageRedSeekListener;
import app.editor.listeners.CollageGreenSeekListener;
import app.editor.listeners.CollageBlueSeekListener;
import app.editor.listeners.CollageNameDialogClickListener;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The font and colour adapters call back here with list positions, and the TextWatcher methods
 * copy whatever is typed in edttext into tvText.
 */
public class ActivityCollageEditor extends AppCompatActivity implements View.OnClickListener, FontListAdapter.FontSelectListener, ColorListAdapter.ColorSelectListener,
        TextWatcher {
    public LinearLayout Llcolor;
    public CardView Cardtext;
    /**
     * The two stops of the gradient painted on seekBarColorPicker's track. In this class only
     * index 0 is written, by onColorSelected; index 1 stays white.
     */
    public int[] gradientColors = {Color.BLACK, Color.WHITE};
    public String gradientStart;
    public String gradientEnd;
    public int selectedIndex;
    /**
     * Request codes for the two gallery picks. onActivityResult compares incoming codes with these
     * values to decide whether the chosen image goes to the picked-image slot or the background
     * slot.
     */
    public static int pickImageRequest = 11111;
    public static int pickBackgroundRequest = 10000;
    /**
     * A Google Mobile Ads interstitial, kept apart from the Audience Network interstitial in
     * interstitialAd. initInterstitial creates it and prepareAd loads it.
     */
    public com.google.android.gms.ads.InterstitialAd adHelper;
    public Activity activity;

    public Uri imageUri;
    public Uri cameraUri;

    public ImageView back;
    public LinearLayout borderline;
    public RelativeLayout btn;
    public ImageView colorback;
    public ImageView colorback1;
    public ImageView colorback2;
    public FrameLayout container;

    public CardView frame;
    public CardView frame1;
    public ImageView imgPicker;
    public ImageView imgdone1;
    public ImageView imgframe;
    public ImageView imgplus;
    public ImageView llbackground;
    public ImageView llcustome;
    public ImageView lltexteditor;

    public ImageView save;
    public LinearLayout shadows;

    public RelativeLayout textstickers;
    public TextView txtgradient;
    public LinearLayout colordesign;
    public LinearLayout customcolor;
    public LinearLayout gradientcolor;
    public ColorPaletteAdapter    gradientAdapter;
    public LinearLayout cutome;
    /**
     * onCreate replaces this instance with a new fragment before adding it to the container, so
     * this first instance is never attached.
     */
    public CollageEditorViews editorFragment = new CollageEditorViews();
    public CustomTextView   tvText;
    public TextView         txtcustom;
    public NavigationTabBar ntbTextEditor;
    public SeekBar   seekbartextpadding;
    public RecyclerView RvFontlist;
    public SeekBar seekbartextsize;
    public RecyclerView Rvcolorlist;
    public StickerView  stickerView;
    public SeekBar      seekbartextspace;
    public TextView     reset;
    public SeekBar      borderSeekbar;
    public DottedSeekbar  seekBarshadowcolor;
    public RecyclerView   rvBgGradients;
    public SeekBar        seekBarColorPicker;
    public SeekBar        sbcorner;
    public SeekBar        sbborder;
    public ProgressBar    progress;
    public LinearLayout   textcolor;
    public AutoCompleteTextView edttext;
    public RelativeLayout imgbg;
    public RelativeLayout bg;
    public RelativeLayout Rltextview;
    public RelativeLayout ll_text;
    public Dialog dialog;
    /**
     * onPreExecute sets this to a screenshot on the main thread, and doInBackground replaces it
     * with the cropped copy that gets saved.
     */
    public Bitmap previewBitmap;
    /**
     * When false, a result for pickImageRequest is still read from the gallery, but it is not
     * placed in editorFragment.pickedImage.
     */
    public boolean pickingImage;
    public InterstitialAd            interstitialAd;
    public AlertDialog               colorDialog;
    public int                       contentPadding  = 0;
    public int                       cornerRadius    = 0;
    public int                       templatePosition = 0;
    public final int[]                      frameHeight    = new int[1];
    public final int[]                      frameWidth     = new int[1];
    /**
     * onCreate points this at ActivityListOfStory.itemsFour. loadTemplateImage takes the entry at
     * the intent's "position" from it.
     */
    public       ArrayList<BackgroundItem>  templates      = new ArrayList<>();

    static {
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * Shows the Audience Network ad only once it has loaded. In any other case the call does
     * nothing.
     */
    public static void showInterstitial(ActivityCollageEditor collageEditorActivity) {
        if (collageEditorActivity.interstitialAd != null && collageEditorActivity.interstitialAd.isAdLoaded()) {
            collageEditorActivity.interstitialAd.show();
        }
    }

    /**
     * Requests an ad only when none is loaded yet, so a loaded ad is not fetched again.
     */
    public static void loadInterstitial(ActivityCollageEditor collageEditorActivity) {
        if (collageEditorActivity.interstitialAd != null && !collageEditorActivity.interstitialAd.isAdLoaded()) {
            collageEditorActivity.interstitialAd.loadAd();
        }
    }

    /**
     * dialog holds the save confirmation built in onClick. These static accessors let code that
     * has only the activity reference read or replace it.
     */
    public static Dialog getDialog(ActivityCollageEditor collageEditorActivity) {
        return collageEditorActivity.dialog;
    }

    public static void setDialog(ActivityCollageEditor collageEditorActivity, Dialog dialog) {
        collageEditorActivity.dialog = dialog;
    }

    public static AlertDialog getColorDialog(ActivityCollageEditor collageEditorActivity) {
        return collageEditorActivity.colorDialog;
    }

    public static void setPickingImage(ActivityCollageEditor collageEditorActivity, boolean pickingImage) {
        collageEditorActivity.pickingImage = pickingImage;
    }

    /**
     * Chooses what applyTextColor changes: "T_color", "T_bgcolor", "T_shadowcolor" or "T_bcolor".
     * While it is empty or holds any other value, colour and alpha changes have no effect.
     */
    public String textMode         = "";
    /**
     * Stroke width and shadow geometry used by applyTextColor in border and shadow mode. Only the
     * colour argument changes from call to call.
     */
    public float  borderWidth      = 1.5f;
    public int    textColor        = Color.BLACK;
    public int    shadowRadius     = 6;
    public int    shadowDx         = 0;
    public int    shadowDy         = 0;

    /**
     * Called after a gallery image is applied. It shows the Google interstitial only if loading
     * has finished.
     */
    public void showQueuedAd() {
        if (this.adHelper != null && this.adHelper.isLoaded()) {
            this.adHelper.show();
        }
    }

    /**
     * Wrapping the base context with Calligraphy before any view inflates lets its font attributes
     * take effect in this activity's layouts.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * The position indexes AdManager.colors. The chosen colour becomes both the text colour and
     * the first gradient stop, and the opacity slider goes back to 0. For example, position 3
     * gives textColor = colors[3] and a track from colors[3] to white. The casts require the
     * slider's progress drawable to be a LayerDrawable whose layer 0 is a GradientDrawable;
     * otherwise a ClassCastException is thrown.
     */
    @Override
    public void onColorSelected(int position) {
        this.textColor = AdManager.colors[position];
        this.gradientColors[0] = AdManager.colors[position];
        this.seekBarColorPicker.setProgress(0);
        applyTextColor(this.gradientColors[0]);
        LayerDrawable layerDrawable = (LayerDrawable) this.seekBarColorPicker.getProgressDrawable();
        GradientDrawable drawable = (GradientDrawable) layerDrawable.getDrawable(0);
        drawable.setColors(this.gradientColors);
        this.seekBarColorPicker.setProgressDrawable(layerDrawable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 112 is the request code SaveTask uses to start ActivityOutput. When that screen returns
        // RESULT_OK, this editor passes the OK on and closes. Without a return here, the
        // checks below still run, but 112 matches neither picker code.
        if (requestCode == 112 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }

        try {
            // The file path comes from the "_data" column of the returned content URI. The
            // try-with-resources closes the cursor. A null cursor, a missing column or a failed
            // decode throws, and the catch below turns that into a toast.
            if (requestCode == pickImageRequest && resultCode == RESULT_OK && data != null) {
                Uri selectedImage = data.getData();
                String[] filePathColumn = {"_data"};
                String picturePath;
                try (Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null)) {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    picturePath = cursor.getString(columnIndex);
                }

                // If pickingImage is false, the path is still queried and the ad is still offered,
                // but the slot is left unchanged.
                if (this.pickingImage) {
                    this.editorFragment.pickedImage.setImageBitmap(BitmapFactory.decodeFile(picturePath));
                }
                showQueuedAd();
            } else if (requestCode == pickBackgroundRequest && resultCode == RESULT_OK && data != null) {
                Uri selectedImage = data.getData();
                String[] filePathColumn = {"_data"};
                String picturePath;
                try (Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null)) {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    picturePath = cursor.getString(columnIndex);
                }

                // Unlike the other pick, this branch has no flag check, so the decoded bitmap
                // always replaces the fragment's background image.
                this.editorFragment.backgroundImage.setImageBitmap(BitmapFactory.decodeFile(picturePath));
                showQueuedAd();
            }
        } catch (Exception e) {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View view) {
        // The picker dialog view is inflated on every click, before the id is checked; only the
        // imgplus branch puts it in a dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.material_dialog_color, null);
        ImageView img_camera = dialogView.findViewById(R.id.imgcamera);
        ImageView img_image = dialogView.findViewById(R.id.backgroundimg);
        dialogView.findViewById(R.id.imgclose)
                .setOnClickListener(new CollageSheetDismissListener(this));

        int id = view.getId();
        // Tapping the background hides the text-editing panels, and tapping lltexteditor below
        // shows them again.
        if (id == R.id.bg) {
            textstickers.setVisibility(View.GONE);
            imgdone1.setVisibility(View.GONE);
            ll_text.setVisibility(View.GONE);
        } else if (id == R.id.lltexteditor) {
            textstickers.setVisibility(View.VISIBLE);
            imgdone1.setVisibility(View.VISIBLE);
            ll_text.setVisibility(View.VISIBLE);
        } else if (id == R.id.save) {
            // The dialog is kept in the field so getDialog can reach it. "No" goes to
            // CollageDismissListener and "Yes" to CollageSaveListener.
            dialog = new Dialog(ActivityCollageEditor.this, R.style.AppCompatAlertDialogStyle);
            dialog.setContentView(R.layout.dialog_custom_saved);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ((TextView) dialog.findViewById(R.id.text_dialog))
                    .setText("Are you sure want to save this image ?");
            dialog.findViewById(R.id.txt_no)
                    .setOnClickListener(new CollageDismissListener(this));
            dialog.findViewById(R.id.txt_yes)
                    .setOnClickListener(new CollageSaveListener(this));
            dialog.show();
            // These attributes are applied after show(). Width MATCH_PARENT and height
            // WRAP_CONTENT replace the full-screen size set above.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            Window window = dialog.getWindow();
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        } else if (id == R.id.imgplus) {
            // Both image views in the picker get gallery-pick listeners. The dialog is stored in
            // colorDialog so getColorDialog can return it. Touching outside the dialog does not
            // close it.
            img_camera.setOnClickListener(new CollageGalleryPickListener(this));
            img_image.setOnClickListener(new CollageGalleryPickRetryListener(this));
            this.colorDialog = builder.setView(dialogView).create();
            this.colorDialog.setCanceledOnTouchOutside(false);
            this.colorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.colorDialog.show();
        } else if (id == R.id.imgPicker || id == R.id.llbackground) {
            // These views open the same picker as imgplus
            imgplus.performClick();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws.
        // ButterKnife.bind must come before any bound field is used, since those fields are null
        // until then.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ActivityCollageEditor.this.getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_collageeditor);
        ButterKnife.bind(this);

        // initInterstitial must run first: prepareAd returns without loading when adHelper is
        // still null.
        initInterstitial(ActivityCollageEditor.this);
        prepareAd();

        // The Audience Network interstitial uses the id from Splash_Activity.adIds and reports its
        // events to CollageAdDismissListener.
        interstitialAd = new InterstitialAd(this, Splash_Activity.adIds.getFbInter());
        interstitialAd.setAdListener(new CollageAdDismissListener(ActivityCollageEditor.this));
        if (interstitialAd != null && !interstitialAd.isAdLoaded()) {
            interstitialAd.loadAd();
        }
        llbackground.setVisibility(View.VISIBLE);

        // Setup tabs
        ArrayList<NavigationTabBar.Model> tabs = new ArrayList<>();

        NavigationTabBar.Model.Builder textModel = new NavigationTabBar.Model.Builder(
                getResources().getDrawable(R.drawable.ic_text_edit), getResources().getColor(R.color.colorPrimary));
        tabs.add(new NavigationTabBar.Model(textModel));

        NavigationTabBar.Model.Builder colorModel = new NavigationTabBar.Model.Builder(
                getResources().getDrawable(R.drawable.ic_text_color), getResources().getColor(R.color.colorPrimary));
        tabs.add(new NavigationTabBar.Model(colorModel));

        NavigationTabBar.Model.Builder bgModel = new NavigationTabBar.Model.Builder(
                getResources().getDrawable(R.drawable.ic_text_background), getResources().getColor(R.color.colorPrimary));
        tabs.add(new NavigationTabBar.Model(bgModel));

        NavigationTabBar.Model.Builder shadowModel = new NavigationTabBar.Model.Builder(
                getResources().getDrawable(R.drawable.ic_text_strips_selected), getResources().getColor(R.color.colorPrimary));
        tabs.add(new NavigationTabBar.Model(shadowModel));

        NavigationTabBar.Model.Builder borderModel = new NavigationTabBar.Model.Builder(
                getResources().getDrawable(R.drawable.ic_text_background_selected), getResources().getColor(R.color.colorPrimary));
        tabs.add(new NavigationTabBar.Model(borderModel));

        NavigationTabBar.Model.Builder alphaModel = new NavigationTabBar.Model.Builder(
                getResources().getDrawable(R.drawable.ic_alpha), getResources().getColor(R.color.colorPrimary));
        tabs.add(new NavigationTabBar.Model(alphaModel));

        ntbTextEditor.setModels(tabs);
        ntbTextEditor.setModelIndex(0);

        ViewGroup.LayoutParams params = ntbTextEditor.getLayoutParams();
        // The bar is 35 dp per tab. With six tabs that is 210 dp, converted to pixels by
        // BitmapUtils.dpToPx.
        params.width = tabs.size() * BitmapUtils.dpToPx(this, 35F);
        ntbTextEditor.setOnTabBarSelectedIndexListener(new CollageTabSelectListener(this));

        // Initialize
        MobileAds.initialize(getApplication());
        this.activity = this;
        // The intent's "position" defaults to 0. It goes to the fragment as an argument, and
        // loadTemplateImage reads the extra again itself.
        this.templatePosition = getIntent().getIntExtra("position", 0);

        Bundle args = new Bundle();
        args.putInt("position", this.templatePosition);

        this.editorFragment = new CollageEditorViews();
        // This shares the story list's list rather than copying it.
        this.templates = ActivityListOfStory.itemsFour;

        // A fragment commit is asynchronous, so the fragment's views such as pickedImage and
        // backgroundImage exist only after the transaction runs.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        this.editorFragment.setArguments(args);
        transaction.add(R.id.container, editorFragment);
        transaction.commit();

        this.imgplus.setOnClickListener(this);
        this.imgPicker.setOnClickListener(this);
        this.lltexteditor.setOnClickListener(this);
        this.llbackground.setOnClickListener(this);
        this.save.setOnClickListener(this);

        // The starting typeface is the second entry of the font list, loaded from assets/fonts/.
        // The list must hold at least two names, or an ArrayIndexOutOfBoundsException is thrown.
        String[] fonts = AdManager.getInstance().getFonts(this);
        AssetManager am = getAssets();
        StringBuilder fontPath = StringUtils.builderOf("fonts/").append(fonts[1]);
        this.tvText.setTypeface(Typeface.createFromAsset(am, fontPath.toString()));

        this.bg.setOnClickListener(this);
        this.tvText.setDrawingCacheEnabled(true);
        this.tvText.setOnClickListener(new CollageNoopClickListener(this));
        this.imgdone1.setOnClickListener(new CollageNameDialogClickListener(this));
        this.txtcustom.setOnClickListener(new CustomColorTabListener(this));
        this.txtgradient.setOnClickListener(new GradientColorTabListener(this));
        this.colorback1.setOnClickListener(new ColorDesignTabListener(this));
        this.colorback2.setOnClickListener(new ColorDesignShowListener(this));
        this.colorback.setOnClickListener(new CustomToggleListener(this));

        this.seekbartextpadding.setOnSeekBarChangeListener(new TextPaddingSeekListener(this));
        this.seekbartextspace.setOnSeekBarChangeListener(new TextSpacingSeekListener(this));
        this.seekbartextsize.setOnSeekBarChangeListener(new CollageTextSizeSeekListener(this));
        this.seekBarshadowcolor.setOnSeekBarChangeListener(new CollageTextShadowListener(this));
        this.borderSeekbar.setOnSeekBarChangeListener(new CollageTextBorderListener(this));
        this.seekBarColorPicker.setOnSeekBarChangeListener(new CollageOpacityListener(this));
        this.llcustome.setOnClickListener(new CollageToggleClickListener(this));
        this.reset.setOnClickListener(new CollageClearFilterClickListener(this));

        // Four-column grid of font samples drawn with "Abc". A tap calls onFontSelected with the
        // same index into getFonts.
        this.RvFontlist.setLayoutManager(new GridLayoutManager(this, 4));
        this.RvFontlist.setHasFixedSize(true);
        String[] fontList = AdManager.getInstance().getFonts(this);
        this.RvFontlist.setAdapter(new FontListAdapter(this, fontList, "Abc"));

        // Horizontal strip of AdManager.colors. A tap calls onColorSelected with its index.
        this.Rvcolorlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.Rvcolorlist.setHasFixedSize(true);
        this.Rvcolorlist.setAdapter(new ColorListAdapter(this, AdManager.colors));

        // The text is cleared before the watcher is attached, so this reset does not reach tvText
        // through onTextChanged.
        this.edttext.setText("");
        this.edttext.addTextChangedListener(this);

        this.imgPicker.setOnTouchListener(new TouchListener());
        // Runs after templates is assigned and the views are bound, because loadTemplateImage
        // needs both.
        loadTemplateImage();

        this.sbborder.setOnSeekBarChangeListener(new CollageBorderListener(this));
        this.sbcorner.setOnSeekBarChangeListener(new CollageCornerRadiusListener(this));
        this.back.setOnClickListener(new CollageBackClickListener(this));
    }

    public void prepareAd() {
        // Returns when there is no helper, or when isLoaded() already reports true, so a second
        // request is not issued.
        if (this.adHelper == null || this.adHelper.isLoaded())
            return;

        AdRequest adRequest = new AdRequest.Builder().build();
        this.adHelper.loadAd(adRequest);
    }

    /**
     * The progress bar is shown before the load, and the load result goes to
     * CollageImageLoadListener. A position at or beyond the size of templates throws
     * IndexOutOfBoundsException.
     */
    public void loadTemplateImage() {
        this.progress.setVisibility(View.VISIBLE);

        // Boxing imageRes as an Integer makes Glide treat it as a resource id.
        // DiskCacheStrategy.DATA caches the source data.
        Glide.with(this)
                .load(Integer.valueOf(this.templates.get(getIntent().getIntExtra("position", 0)).imageRes))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .listener(new CollageImageLoadListener(this))
                .into(this.imgframe);
    }

    /**
     * Draws the view as it currently is into an ARGB_8888 bitmap at 4 bytes per pixel. A 1080×1920
     * view takes 8,294,400 bytes. A view with zero width or height makes createBitmap throw.
     */
    public final Bitmap takeScreenshot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public void initInterstitial(Context context) {
        // An existing helper for which isLoaded() is true is kept; otherwise a new one replaces it.
        if (this.adHelper != null && this.adHelper.isLoaded())
            return;
        this.adHelper = new com.google.android.gms.ads.InterstitialAd(context);
        this.adHelper.setAdUnitId(Splash_Activity.adIds.getAdMobInter());
        // AdCloseListener gets this activity and receives the Google interstitial's events.
        this.adHelper.setAdListener(new AdCloseListener(this));
    }

    /**
     * Only onTextChanged does work; the other two TextWatcher callbacks are empty.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Keeps the red, green and blue of textColor and swaps in the new alpha. For example,
     * 0xFF336699 with alpha 128 gives 0x80336699. The result goes through applyTextColor, so in
     * background mode the background also takes textColor's RGB.
     */
    public void applyAlpha(int alpha) {
        applyTextColor(Color.argb(alpha, Color.red(this.textColor), Color.green(this.textColor), Color.blue(this.textColor)));
    }

    /**
     * In text-colour mode the shader is cleared first, because a paint's shader overrides its
     * plain colour and a gradient set earlier would hide the new colour. In shadow mode the old
     * shadow is reset before the new one is set.
     */
    public final void applyTextColor(int color) {
        if (this.textMode.equals("T_color")) {
            this.tvText.invalidate();
            this.tvText.getPaint().setShader(null);
            this.tvText.setTextColor(color);
        } else if (this.textMode.equals("T_bgcolor")) {
            this.tvText.setBackgroundColor(color);
        } else if (this.textMode.equals("T_shadowcolor")) {
            StringUtils.prepare(this.tvText);
            this.tvText.resetShadow();
            this.tvText.setShadow(this.shadowRadius, this.shadowDx, this.shadowDy, color);
        } else if (this.textMode.equals("T_bcolor")) {
            StringUtils.prepare(this.tvText);
            this.tvText.setStroke(this.borderWidth, color);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before any panel animates or the screen closes.
        hideKeyboard();
        // Only the first visible panel, in this order, is slid down. super.onBackPressed runs
        // only when no panel is open.
        if (this.Llcolor.getVisibility() == View.VISIBLE) {
            slideDown(this.Llcolor);
        } else if (this.Cardtext.getVisibility() == View.VISIBLE) {
            slideDown(this.Cardtext);
        } else if (this.RvFontlist.getVisibility() == View.VISIBLE) {
            slideDown(this.RvFontlist);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The position refers to the same getFonts array that the font grid was built from.
     */
    @Override
    public void onFontSelected(int position) {
        String[] fonts = AdManager.getInstance().getFonts(this);
        AssetManager am = getAssets();
        StringBuilder fontPath = StringUtils.builderOf("fonts/").append(fonts[position]);
        this.tvText.setTypeface(Typeface.createFromAsset(am, fontPath.toString()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stickers are unlocked on every resume, so they can be moved again after returning from
        // another screen.
        this.stickerView.setLocked(false);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The whole current text is copied on every change, not just the edited range.
        this.tvText.setText(String.valueOf(s));
    }

    /**
     * The view stays visible while it animates. The view itself is passed to
     * CollageHideViewAnimationListener for what happens when the animation ends.
     */
    public void slideDown(View view) {
        Animation animation = android.view.animation.AnimationUtils.loadAnimation(this, R.anim.slide_down);
        view.startAnimation(animation);
        animation.setAnimationListener(new CollageHideViewAnimationListener(this, view));
    }

    public void slideUp(View view) {
        // The view is made visible before the animation starts so that the slide can be drawn.
        view.setVisibility(View.VISIBLE);
        Animation animation = android.view.animation.AnimationUtils.loadAnimation(this, R.anim.slide_up);
        view.startAnimation(animation);
        animation.setAnimationListener(new CollageSlideUpListener(this));
    }

    /**
     * A snapshot of the drawing cache of tvText is copied into AdManager's shared textBitmap and
     * stamped onto stickerView as a DrawableSticker. The live text view and editor panels are then
     * hidden and btn is shown. If the cache is null, for example before layout, createBitmap
     * throws; the exception is printed and the panels stay as they were.
     */
    public void applyTextAsSticker() {
        try {
            this.tvText.setDrawingCacheEnabled(true);
            if (AdManager.getInstance().textBitmap != null) {
                AdManager.getInstance().textBitmap = null;
            }
            AdManager.getInstance().textBitmap = Bitmap.createBitmap(this.tvText.getDrawingCache());

            this.tvText.setVisibility(View.GONE);
            this.stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), AdManager.getInstance().textBitmap)));
            this.textstickers.setVisibility(View.GONE);
            this.imgdone1.setVisibility(View.GONE);
            this.btn.setVisibility(View.VISIBLE);
            this.ll_text.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Captures the frame, trims its transparent edges and saves it as a JPEG
    private class SaveTask extends AsyncTask<String, String, String> {
        /**
         * Created and shown in onPreExecute, and dismissed in onPostExecute whether or not the
         * save worked.
         */
        public ProgressDialog progressDialog;

        /**
         * This runs off the main thread. The crop of onPreExecute's screenshot and the file write
         * both finish before onPostExecute starts the output screen, or shows the returned message
         * when the write failed.
         */
        @Override
        public String doInBackground(String... strings) {
            publishProgress(new String[] { "Sleeping..." });
            // If every pixel is transparent, cropTransparent returns null. image.compress then
            // throws inside the try in saveBitmap, which returns false and leads to "Image not
            // saved".
            previewBitmap = cropTransparent(previewBitmap);
            return saveBitmap(previewBitmap) ? null : "Image not saved";
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            this.progressDialog.dismiss();
            // A failed write keeps the editor open, with the edit, instead of showing the output.
            if (s != null) {
                Toast.makeText(ActivityCollageEditor.this, s, Toast.LENGTH_LONG).show();
                return;
            }
            // Request code 112 is the one onActivityResult checks, so an OK from ActivityOutput
            // closes this editor too.
            startActivityForResult(new Intent(ActivityCollageEditor.this, ActivityOutput.class), 112);
            showInterstitial(ActivityCollageEditor.this);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = new ProgressDialog(ActivityCollageEditor.this);
            this.progressDialog.setMessage("Please Wait...");
            this.progressDialog.show();
            // The screenshot is drawn here, on the main thread that owns the views.
            previewBitmap = takeScreenshot(frame);
        }
    }

    /**
     * Starts a new SaveTask on each call. The empty argument array is never read by
     * doInBackground.
     */
    public final void runSaveTask() {
        new SaveTask().execute(new String[0]);
    }

    public final boolean saveBitmap(Bitmap image) {
        // Files go to FOLDER_NAME in the external storage root. The result of mkdirs is not
        // checked, so a folder that cannot be created shows up only as a failed write.
        File file = Environment.getExternalStorageDirectory();
        File localFile = new File(file.getAbsolutePath() + "/" + Constants.FOLDER_NAME);
        localFile.mkdirs();
        // The name is the current time as yyyyMMdd_HHmmss plus ".jpeg". Two saves in the same
        // second get the same name, and the later write replaces the earlier file.
        String fileName = StringUtils.concat(new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()), ".jpeg");
        File outputFile = new File(localFile, fileName);
        localFile = new File(localFile, fileName);
        localFile.renameTo(outputFile);
        String uriString = StringUtils.builderOf("file://").append(file.getAbsolutePath()).append("/").append(Constants.FOLDER_NAME).append("/").append(fileName).toString();
        Log.d("cache uri=", uriString);

        try (FileOutputStream out = new FileOutputStream(outputFile)) {
            // Quality 100 is the highest JPEG setting. The return value of compress is not
            // checked; only exceptions lead to false.
            image.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // The media scanner broadcast makes the new JPEG visible to gallery apps. Any I/O
            // failure is logged, the broadcast is skipped and false is returned.
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(outputFile));
            sendBroadcast(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Hides all four text-option panels, so that a caller can show a single one afterwards.
     */
    public void hideTextOptions() {
        this.textcolor.setVisibility(View.GONE);
        this.shadows.setVisibility(View.GONE);
        this.borderline.setVisibility(View.GONE);
        this.seekbartextpadding.setVisibility(View.GONE);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels; returns null if there are none
    public Bitmap cropTransparent(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Although named widths and heights, newWidth and newHeight hold the largest x and y seen.
        // Starting them at -1 and the minimums at the full size means any opaque pixel overrides
        // all four values.
        int newWidth = -1;
        int newHeight = -1;

        int minX = width;
        int minY = height;

        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int pixel = bitmap.getPixel(x, y);
                // The shift moves the top byte down, and the mask drops sign extension, giving an
                // alpha of 0 to 255.
                int alpha = (pixel >> 24) & 0xFF;

                if (alpha > 0) {
                    if (x < minX) {
                        minX = x;
                    }
                    if (x > newWidth) {
                        newWidth = x;
                    }
                    if (y < minY) {
                        minY = y;
                    }
                    if (y > newHeight) {
                        newHeight = y;
                    }
                }
            }
        }

        // Example: in a 4×3 bitmap with visible pixels at (1,0) and (2,2), the bounds are x 1 to 2
        // and y 0 to 2, so a 2×3 region starting at (1,0) is copied. With no visible pixel,
        // newWidth stays -1, below minX, and null is returned.
        if (newWidth >= minX && newHeight >= minY) {
            return Bitmap.createBitmap(bitmap, minX, minY, newWidth - minX + 1, newHeight - minY + 1);
        }

        return null;
    }

    public void hideKeyboard() {
        try {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(edttext.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter gets gradientStart, gradientEnd and selectedIndex as they are at the time of the
     * call, so later changes to these fields take effect only after another call.
     */
    public void setupGradients() {
        String[] colors = getResources().getStringArray(R.array.array_custom_text_colors);
        this.gradientAdapter = new ColorPaletteAdapter(this, colors, this.gradientEnd, this.gradientStart, true, this.selectedIndex);
        this.rvBgGradients.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.rvBgGradients.setAdapter(this.gradientAdapter);
    }

    public void setupColorSliders() {
        this.cutome.setVisibility(View.VISIBLE);
        // Each channel starts at 255, which is white. The same three one-element arrays go to all
        // three listeners; each listener gets its own channel first and the other two after it, so
        // a value written by one slider is seen by the other two. Calling this again sets all
        // channels back to 255 and replaces the listeners.
        final int[] red = {255};
        final int[] green = {255};
        final int[] blue = {255};
        IndicatorSeekBar seekBarA = findViewById(R.id.seek1);
        seekBarA.setOnSeekChangeListener(new CollageRedSeekListener(this, red, green, blue));
        IndicatorSeekBar seekBarB = findViewById(R.id.seek2);
        seekBarB.setOnSeekChangeListener(new CollageGreenSeekListener(this, green, red, blue));
        IndicatorSeekBar seekBarC = findViewById(R.id.seek3);
        seekBarC.setOnSeekChangeListener(new CollageBlueSeekListener(this, blue, red, green));
    }
}

/*
 * An Android story editor screen. It loads a background frame image chosen by the intent's
 * "position" extra and lets the user type text styled by font, color, opacity, shadow, border and
 * spacing controls. Styled text can be turned into a movable sticker, and the rendered frame can
 * be saved as a JPEG. Most controls get separate listener objects that receive this activity and
 * change its public fields, and currentMode decides which text property a picked color changes.
 * Saving runs SaveTask: the frame is captured on the main thread, then trimmed and written on a
 * worker thread, and then the output screen opens with request code 112.
 */
package dorvalor.unfold.storyart.storymaker.Activity;

import common.AdConfig;
import common.AdManager;

import com.google.android.gms.ads.AdRequest;

import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import model.BackgroundItem;
import com.google.android.gms.ads.MobileAds;
import util.StringUtils;
import touch.TouchListener;
import utils.BitmapUtils;
import config.Constants;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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

import dorvalor.unfold.storyart.storymaker.R;
import dorvalor.unfold.storyart.storymaker.Splash_exit.Splash_Activity;
import dorvalor.unfold.storyart.storymaker.View.CustomTextView;
import dorvalor.unfold.storyart.storymaker.View.DottedSeekbar;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.editor.listeners.EditorColorDesignListener;
import app.editor.listeners.EditorCustomToggleListener;
import app.editor.listeners.EditorFrameClickListener;
import app.editor.listeners.TextStickerToggleListener;
import app.editor.listeners.EditorPaddingSeekListener;
import app.editor.listeners.EditorLetterSpacingSeekListener;
import app.editor.listeners.EditorTextSizeSeekListener;
import app.editor.listeners.EditorTextShadowSeekListener;
import app.editor.listeners.EditorTextBorderSeekListener;
import app.editor.listeners.EditorOpacitySeekListener;
import app.editor.listeners.EditorEmptyClickListener;
import app.editor.listeners.EditorToggleCustomClickListener;
import app.editor.listeners.EditorClearColorFilterClickListener;
import app.editor.listeners.EditorShowPanelClickListener;
import app.editor.listeners.EditorClearImageClickListener;
import app.editor.listeners.EditorFrameBorderSeekListener;
import app.editor.listeners.EditorCornerRadiusListener;
import app.editor.listeners.EditorLikeClickListener;
import app.editor.listeners.EditorDismissClickListener;
import app.editor.listeners.EditorSaveClickListener;
import app.editor.listeners.EditorSlideUpListener;
import app.editor.listeners.EditorBackClickListener;
import app.editor.listeners.EditorAnimationHideListener;
import app.editor.listeners.ActivityImageLoadListener;
import app.editor.listeners.EditorRedSeekListener;
import app.editor.listeners.EditorGreenSeekListener;
import app.editor.listeners.EditorBlueSeekListener;
import app.editor.listeners.EditorTabSelectListener;
import app.editor.listeners.EditorAdDismissListener;
import app.editor.listeners.EditorInterstitialListener;
import app.editor.listeners.EditorGravityLeftListener;
import app.editor.listeners.EditorGravityCenterListener;
import app.editor.listeners.EditorGravityRightListener;
import app.editor.listeners.EditorNameDialogClickListener;
import app.editor.listeners.EditorCustomColorClickListener;
import app.editor.listeners.EditorGradientTabClickListener;
import app.editor.listeners.EditorColorDesignClickListener;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import app.story.picker.FontListAdapter;
import app.story.picker.ColorListAdapter;
import app.story.picker.ColorPaletteAdapter;

import app.ui.detail.ItemDetailFragment;

/**
 * The activity handles its own view clicks, font and color list picks and edit-text changes; every
 * other control gets a separate listener class built with this instance, which is why the state
 * below is public.
 */
public class ActivityEditor extends AppCompatActivity implements View.OnClickListener, FontListAdapter.FontSelectListener, ColorListAdapter.ColorSelectListener, TextWatcher {
    /**
     * Interstitial from the com.facebook.ads library. onCreate creates it with the id from
     * Splash_Activity.adIds, and SaveTask shows it after the output screen starts.
     */
    public InterstitialAd interstitialAd;
    /**
     * Read in onCreate from the "Like" preferences key "clicked", defaulting to false when the key
     * has never been written.
     */
    public Boolean likeClicked;
    public SharedPreferences likePrefs;
    public CardView Cardtext;
    public LinearLayout Llcolor;
    public RecyclerView RvFontlist, Rvcolorlist;
    public StickerView stickerView;
    public CustomTextView tvText;
    public ImageView back;
    public AutoCompleteTextView edttext;
    public LinearLayout cutome, shadows, colordesign, textcolor, borderline;
    public SeekBar seekbartextsize, borderSeekbar, seekbartextspace, sbcorner, sbborder, seekbartextpadding, seekBarColorPicker;
    public DottedSeekbar seekBarshadowcolor;
    public ImageView colorback, colorback1, colorback2, imgclose, imgleft, imgcenter, imgright, imgdone1;
    public FrameLayout container;
    public Activity activity;
    public ImageView lltexteditor, llbackground;
    public ImageView imgPicker;
    public TextView txtcustom, txtgradient;
    public TextView reset;
    /**
     * Static, so after each onCreate it refers to the view of the most recently created editor;
     * the save button hides it.
     */
    public static ImageView previewImage;
    public RelativeLayout textstickers, ll_text, Rltextview;
    public CardView frame1;
    /**
     * Request code for the gallery pick started from onClick and matched in onActivityResult.
     */
    public static int pickImageRequest = 1;
    public RelativeLayout btn, imgbg;
    public CardView frame;
    public ImageView imgframe, imgplus, save;
    public ProgressBar progress;
    public ImageView llcustome;
    /**
     * AdMob interstitial, built by initInterstitialHelper and shown only after an image pick
     * succeeds.
     */
    public com.google.android.gms.ads.InterstitialAd interstitialHelper;
    public NavigationTabBar ntbTextEditor;
    public LinearLayout gradientcolor, customcolor;
    // Declare dynamic lists
    public ArrayList<BackgroundItem> backgroundItems = new ArrayList<>();
    /**
     * Added to fragment_container only when AdConfig's singleFrame flag is set.
     */
    public ItemDetailFragment detailFragment = new ItemDetailFragment();
    public RelativeLayout bg;
    /**
     * Chooses what applyTextColor changes: "T_color", "T_shadowcolor" or "T_bcolor". Any other
     * value, including this empty default, makes color picks leave the text unchanged.
     */
    public String currentMode = "";
    /**
     * Stroke width passed to setStroke when a border color is applied.
     */
    public float borderWidth = 1.5f;
    public int textColor = Color.BLACK;
    /**
     * The two stops of the opacity bar's gradient drawable. onColorSelected replaces stop 0 and
     * leaves stop 1 as white.
     */
    public int[] gradientColors = {Color.BLACK, Color.WHITE}; // Default gradient
    /**
     * Radius and offsets reused every time a shadow color is applied, so changing the color keeps
     * the shadow's shape.
     */
    public int shadowRadius = 6;
    public int shadowDx = 0;
    public int shadowDy = 0;
    public ImageView imgfav;
    public RecyclerView rvBgGradients;
    public ColorPaletteAdapter gradientAdapter;
    public String gradientTypeBg;
    public String linearDirectionBg;
    public int selectedGradient;
    public Dialog saveDialog;
    public int contentPadding = 0, cornerRadius = 0;
    /**
     * One-element arrays: the field references are final, but the single int inside each can still
     * be written.
     */
    public final int[] frameHeight = new int[1];
    public final int[] frameWidth = new int[1];

    /**
     * Skips the request when an ad is already loaded, and does nothing if initInterstitialHelper
     * has not run.
     */
    public void requestInterstitialAd() {
        if (interstitialHelper != null && !interstitialHelper.isLoaded()) {
            interstitialHelper.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Keeps a helper whose ad is already loaded. Otherwise it builds a new one with the AdMob id
     * and listener, which drops any earlier unloaded instance. It must run before
     * requestInterstitialAd, which needs a non-null helper.
     */
    public void initInterstitialHelper(Context context) {
        if (interstitialHelper != null && interstitialHelper.isLoaded()) {
            return;
        }
        interstitialHelper = new com.google.android.gms.ads.InterstitialAd(context);
        interstitialHelper.setAdUnitId(Splash_Activity.adIds.getAdMobInter());
        interstitialHelper.setAdListener(new EditorInterstitialListener(this));
    }

    /**
     * Shows nothing unless an ad has finished loading, so a call made too early is silently lost.
     */
    public void showInterstitialHelper() {
        if (interstitialHelper != null) {
            if (interstitialHelper.isLoaded()) {
                interstitialHelper.show();
            }
        }
    }


    static {
        // Runs once when the class is initialized, before any instance exists; if the library
        // cannot be found, class initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("NativeImageProcessor");
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping has to happen here because attachBaseContext runs before onCreate inflates the
        // layout, so the Calligraphy wrapper applies to every inflated view.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Starts at 0; onCreate copies it into the fragment's arguments, while loadFrameImage reads
     * the intent extra instead.
     */
    public int position = 0;
    public static final String MY_PREFS_NAME = "Like";

    /**
     * Shows the Facebook interstitial only if it has loaded; otherwise the call does nothing.
     */
    public static void showInterstitial(ActivityEditor editor) {
        if (editor.interstitialAd != null && editor.interstitialAd.isAdLoaded()) {
            editor.interstitialAd.show();
        }
    }

    /**
     * Starts a load only when no ad is loaded yet, so repeat calls do not replace a ready ad.
     */
    public static void loadInterstitialAd(ActivityEditor editor) {
        if (editor.interstitialAd != null && !editor.interstitialAd.isAdLoaded()) {
            editor.interstitialAd.loadAd();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before setContentView, because Android rejects feature
        // requests once content has been added.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_photo_editor_main);
        // Binding comes after setContentView, because it looks views up in the inflated layout.
        ButterKnife.bind(this);
        initInterstitialHelper(this);
        requestInterstitialAd();
        // The Facebook interstitial gets its dismiss listener before loading starts, so no
        // callback is missed.
        interstitialAd = new InterstitialAd(this, Splash_Activity.adIds.getFbInter());
        interstitialAd.setAdListener(new EditorAdDismissListener(this));
        loadInterstitialAd(this);
        MobileAds.initialize(getApplication());

        // Tab bar items
        final ArrayList<NavigationTabBar.Model> models = new ArrayList<>();

        NavigationTabBar.Model.Builder textTab = new NavigationTabBar.Model.Builder(
                getResources().getDrawable(R.drawable.propertiesedit),
                getResources().getColor(R.color.pink));
        models.add(new NavigationTabBar.Model(textTab));

        NavigationTabBar.Model.Builder fontTab = new NavigationTabBar.Model.Builder(
                getResources().getDrawable(R.drawable.propertiesbg),
                getResources().getColor(R.color.pink));
        models.add(new NavigationTabBar.Model(fontTab));

        NavigationTabBar.Model.Builder colorTab = new NavigationTabBar.Model.Builder(
                getResources().getDrawable(R.drawable.propertiesspaceing),
                getResources().getColor(R.color.pink));
        models.add(new NavigationTabBar.Model(colorTab));

        NavigationTabBar.Model.Builder styleTab = new NavigationTabBar.Model.Builder(
                getResources().getDrawable(R.drawable.propertiesshadow),
                getResources().getColor(R.color.pink));
        models.add(new NavigationTabBar.Model(styleTab));


        NavigationTabBar.Model.Builder shadowTab = new NavigationTabBar.Model.Builder(
                getResources().getDrawable(R.drawable.propertiesspaceing1),
                getResources().getColor(R.color.pink));
        models.add(new NavigationTabBar.Model(shadowTab));


        NavigationTabBar.Model.Builder borderTab = new NavigationTabBar.Model.Builder(
                getResources().getDrawable(R.drawable.propertiestext),
                getResources().getColor(R.color.pink));
        models.add(new NavigationTabBar.Model(borderTab));


        ntbTextEditor.setModels(models);
        ntbTextEditor.setModelIndex(0);

        ViewGroup.LayoutParams params = ntbTextEditor.getLayoutParams();
        // Width scales with the tab count. With the six models above, it is six times the pixel
        // value of 35dp. The params object is changed in place.
        params.width = models.size() * BitmapUtils.dpToPx(this, 35f);

        ntbTextEditor.setOnTabBarSelectedIndexListener(new EditorTabSelectListener(this));

        previewImage = findViewById(R.id.previewImage);

        activity = ActivityEditor.this;
        // The bundle carries position for the detail fragment when one is attached below.
        Bundle b = new Bundle();
        b.putInt("position", position);
        Log.e("position", "onCreate: " + position);
        // The font list comes from AdManager; fonts[1] is the default typeface, so the list needs
        // at least two entries, loaded from the assets "fonts/" folder.
        String[] fonts = AdManager.getInstance().getFonts(this);
        // Set default font style
        AssetManager assetManager = getAssets();

        tvText.setTypeface(Typeface.createFromAsset(assetManager, "fonts/" + fonts[1]));

        bg.setOnClickListener(this);

        // Both branches share the same background list; only the single-frame case also attaches
        // the detail fragment.
        if (AdConfig.getInstance().singleFrame) {
            backgroundItems = ActivityListOfStory.itemsOne;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            detailFragment.setArguments(b);
            transaction.add(R.id.fragment_container, detailFragment);
            transaction.commit();
        } else {
            backgroundItems = ActivityListOfStory.itemsOne;
        }

        // These clicks are routed through onClick below by view id.
        imgplus.setOnClickListener(this);

        imgPicker.setOnClickListener(this);
        lltexteditor.setOnClickListener(this);
        llbackground.setOnClickListener(this);
        save.setOnClickListener(this);

        tvText.setTypeface(Typeface.createFromAsset(assetManager, "fonts/" + fonts[1]));
        tvText.setDrawingCacheEnabled(true);

        tvText.setOnClickListener(new EditorEmptyClickListener(this));

        back.setOnClickListener(new EditorBackClickListener(this));

        imgleft.setOnClickListener(new EditorGravityLeftListener(this));

        imgcenter.setOnClickListener(new EditorGravityCenterListener(this));

        imgright.setOnClickListener(new EditorGravityRightListener(this));

        imgdone1.setOnClickListener(new EditorNameDialogClickListener(this));

        txtcustom.setOnClickListener(new EditorCustomColorClickListener(this));

        txtgradient.setOnClickListener(new EditorGradientTabClickListener(this));

        colorback1.setOnClickListener(new EditorColorDesignClickListener(this));

        colorback2.setOnClickListener(new EditorColorDesignListener(this));

        colorback.setOnClickListener(new EditorCustomToggleListener(this));

        frame.setOnClickListener(new EditorFrameClickListener(this));

        imgclose.setOnClickListener(new TextStickerToggleListener(this));

        seekbartextpadding.setOnSeekBarChangeListener(new EditorPaddingSeekListener(this));

        seekbartextspace.setOnSeekBarChangeListener(new EditorLetterSpacingSeekListener(this));


        seekbartextsize.setOnSeekBarChangeListener(new EditorTextSizeSeekListener(this));


        seekBarshadowcolor.setOnSeekBarChangeListener(new EditorTextShadowSeekListener(this));


        borderSeekbar.setOnSeekBarChangeListener(new EditorTextBorderSeekListener(this));


        seekBarColorPicker.setOnSeekBarChangeListener(new EditorOpacitySeekListener(this));


        llcustome.setOnClickListener(new EditorToggleCustomClickListener(this));


        reset.setOnClickListener(new EditorClearColorFilterClickListener(this));


        // Five-column font grid with "Abc" as the preview text. A pick comes back to
        // onFontSelected as an index into the same AdManager font array.
        RvFontlist.setLayoutManager(new GridLayoutManager(this, 5));
        RvFontlist.setHasFixedSize(true);
        RvFontlist.setAdapter(new FontListAdapter(this, AdManager.getInstance().getFonts(this), "Abc"));
        Rvcolorlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        Rvcolorlist.setHasFixedSize(true);
        // Horizontal color strip built from AdManager.colors; a pick comes back to onColorSelected
        // as an index into that array.
        Rvcolorlist.setAdapter(new ColorListAdapter(this, AdManager.colors));
        // Clearing the text before the watcher is added means this reset does not reach
        // onTextChanged.
        edttext.setText("");

        edttext.addTextChangedListener(this);
        imgPicker.setOnTouchListener(new TouchListener());

        // This replaces the click listener set on imgPicker earlier, so taps on it go to
        // EditorShowPanelClickListener rather than to onClick.
        imgPicker.setOnClickListener(new EditorShowPanelClickListener(this));

        previewImage.setOnClickListener(new EditorClearImageClickListener(this));

        // Must run after backgroundItems is assigned, since it indexes that list.
        loadFrameImage();

        sbborder.setOnSeekBarChangeListener(new EditorFrameBorderSeekListener(this));

        sbcorner.setOnSeekBarChangeListener(new EditorCornerRadiusListener(this));
        likePrefs = getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        likeClicked = likePrefs.getBoolean("clicked", false);

        imgfav.setOnClickListener(new EditorLikeClickListener(this));

    }

    /**
     * Shows the spinner, then has Glide load the resource id at the intent's position (default 0)
     * into imgframe. DATA caching keeps the source data, and dontAnimate skips the fade. A
     * position outside the list throws IndexOutOfBoundsException before Glide starts.
     */
    public void loadFrameImage() {
        progress.setVisibility(View.VISIBLE);
        Glide.with(this).load(Integer.valueOf(backgroundItems.get(getIntent().getIntExtra("position", 0)).imageRes))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .listener(new ActivityImageLoadListener(this))
                .into(imgframe);
    }

    /**
     * Static accessor pair for the save dialog; setDialog returns its argument so callers can
     * chain.
     */
    public static Dialog getDialog(ActivityEditor editor) {
        return editor.saveDialog;
    }

    public static Dialog setDialog(ActivityEditor editor, Dialog dialog) {
        editor.saveDialog = dialog;
        return dialog;
    }


    /**
     * A BitmapDrawable that holds a bitmap returns that bitmap itself. Any other drawable is drawn
     * into a new ARGB_8888 bitmap at its intrinsic size, for example 1080x1920 in gives 1080x1920
     * out. Drawables with no intrinsic size, which report -1, get a 1x1 bitmap. setBounds changes
     * the drawable's own bounds.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        Bitmap bitmap;
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Written twice per save: onPreExecute stores the raw capture, then doInBackground replaces it
     * with the trimmed copy.
     */
    public Bitmap capturedBitmap;

    /**
     * Static wrappers used by SaveTask and the listener classes.
     */
    public static Bitmap setCapturedBitmap(ActivityEditor editor, Bitmap bitmap) {
        editor.capturedBitmap = bitmap;
        return bitmap;
    }

    public static Bitmap captureView(ActivityEditor editor, View view) {
        return editor.captureView(view);
    }

    public static void saveImage(ActivityEditor editor) {
        editor.startSaveTask();
    }

    public static boolean saveBitmap(ActivityEditor editor, Bitmap bitmap) {
        return editor.saveBitmap(bitmap);
    }

    public static Bitmap getCapturedBitmap(ActivityEditor editor) {
        return editor.capturedBitmap;
    }

    /**
     * The position is an index into AdManager.colors. The chosen color
     * becomes both the text color and the first gradient stop of the opacity bar.
     */
    @Override
    public void onColorSelected(int position) {
        // The color becomes both the text color and the first stop of the opacity gradient, so the
        // bar then runs from this color to white.
        textColor = AdManager.colors[position];
        gradientColors[0] = AdManager.colors[position];
        // Resets the opacity bar, then applies the full color through currentMode.
        seekBarColorPicker.setProgress(0);
        applyTextColor(gradientColors[0]);
        // Assumes layer 0 of the bar's progress drawable is a GradientDrawable; any other layer
        // type throws ClassCastException.
        LayerDrawable layerDrawable = (LayerDrawable) seekBarColorPicker.getProgressDrawable();
        GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.getDrawable(0);
        gradientDrawable.setColors(gradientColors);
        seekBarColorPicker.setProgressDrawable(layerDrawable);
    }

    /**
     * Snapshots tvText's drawing cache into AdManager's shared textBitmap, adds it to stickerView
     * as a DrawableSticker, hides the text editor panels and shows btn. A null drawing cache, such
     * as for a view with zero size, makes createBitmap throw; the catch prints it and leaves the
     * panels as they were.
     */
    public void captureTextSticker() {
        try {
            tvText.setDrawingCacheEnabled(true);
            if (AdManager.getInstance().textBitmap != null) {
                AdManager.getInstance().textBitmap = null;
            }
            AdManager.getInstance().textBitmap = Bitmap.createBitmap(tvText.getDrawingCache());
            tvText.setVisibility(View.GONE);
            stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), AdManager.getInstance().textBitmap)));
            textstickers.setVisibility(View.GONE);
            imgdone1.setVisibility(View.GONE);
            btn.setVisibility(View.VISIBLE);
            ll_text.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFontSelected(int position) {
        String[] fonts = AdManager.getInstance().getFonts(this);
        AssetManager assetManager = getAssets();
        tvText.setTypeface(Typeface.createFromAsset(assetManager, "fonts/" + fonts[position]));
    }

    /**
     * Builds the gradient strip from the R.array.gradients strings and the current gradient type,
     * direction and selected index; call it again after those fields change so the adapter sees
     * the new values.
     */
    public void setupGradients() {
        String[] gradients = getResources().getStringArray(R.array.gradients);
        this.gradientAdapter = new ColorPaletteAdapter(this, gradients, this.gradientTypeBg, this.linearDirectionBg, true, this.selectedGradient);
        this.rvBgGradients.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.rvBgGradients.setAdapter(this.gradientAdapter);
    }

    /**
     * Each call makes new channel arrays that start at 255, i.e. white. Every slider listener gets
     * its own channel first and the other two after, and the same array objects are shared, so
     * each listener sees the others' latest values.
     */
    public void setupColorSliders() {
        this.cutome.setVisibility(View.VISIBLE);
        int[] red = {255};
        int[] green = {255};
        int[] blue = {255};
        ((IndicatorSeekBar) findViewById(R.id.isb_red)).setOnSeekChangeListener(new EditorRedSeekListener(this, red, green, blue));
        ((IndicatorSeekBar) findViewById(R.id.isb_green)).setOnSeekChangeListener(new EditorGreenSeekListener(this, green, red, blue));
        ((IndicatorSeekBar) findViewById(R.id.isb_blue)).setOnSeekChangeListener(new EditorBlueSeekListener(this, blue, red, green));
    }

    /**
     * Returns the smallest sub-bitmap holding every non-transparent pixel. Example: a 100x100
     * bitmap with opaque pixels only at (10,20) and (30,40) gives a 21x21 crop starting at
     * (10,20). Each pixel is read once with getPixel.
     */
    public Bitmap trimTransparent(Bitmap bitmap) {
        int smallX = bitmap.getWidth();
        int largeX = -1;
        int smallY = bitmap.getHeight();
        int largeY = -1;

        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // Shifting the ARGB int right by 24 moves the alpha byte down; & 0xFF removes the
                // sign bits that the arithmetic shift adds for alpha values of 128 and above.
                int alpha = (bitmap.getPixel(x, y) >> 24) & 0xFF;
                if (alpha > 0)   // pixel is not 100% transparent
                {
                    if (x < smallX)
                        smallX = x;
                    if (x > largeX)
                        largeX = x;
                    if (y < smallY)
                        smallY = y;
                    if (y > largeY)
                        largeY = y;
                }
            }
        }
        // With no visible pixel, largeX stays -1 and smallX stays at the width, so the inverted
        // box means the bitmap is fully transparent.
        return largeX < smallX || largeY < smallY
                ? null // Bitmap is entirely transparent
                : Bitmap.createBitmap(bitmap, smallX, smallY, largeX - smallX + 1, largeY - smallY + 1);
    }

    private class SaveTask extends AsyncTask<String, String, String> {
        public ProgressDialog progressDialog;

        @Override
        public String doInBackground(String... strings) {
            // Runs on the worker thread in this order: crop the transparent border of the frame
            // that onPreExecute rendered, then write the result. Returns null once the file is
            // written, else the message that onPostExecute shows.
            publishProgress(new String[]{"Sleeping..."});
            // A fully transparent capture trims to null; compress then throws inside saveBitmap's
            // try, which returns false, and the user sees "Image not saved".
            setCapturedBitmap(ActivityEditor.this, trimTransparent(getCapturedBitmap(ActivityEditor.this)));
            return saveBitmap(ActivityEditor.this, getCapturedBitmap(ActivityEditor.this)) ? null : "Image not saved";
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The dialog is shown before capturing, so it stays up for the whole save.
            progressDialog = new ProgressDialog(ActivityEditor.this);
            this.progressDialog.setMessage("Please Wait...");
            this.progressDialog.show();
            // The views are drawn on the main thread, which owns them.
            setCapturedBitmap(ActivityEditor.this, captureView(ActivityEditor.this, frame));
        }

        @Override
        public void onPostExecute(String str) {
            super.onPostExecute(str);
            // Dismissed before either outcome, so the spinner never stays after a failure.
            this.progressDialog.dismiss();
            // A failed write keeps the editor open, with the edit, instead of showing the output.
            if (str != null) {
                Toast.makeText(ActivityEditor.this, str, Toast.LENGTH_LONG).show();
                return;
            }
            // Code 112 is the one onActivityResult checks before closing the editor.
            ActivityEditor.this.startActivityForResult(new Intent(ActivityEditor.this, ActivityOutput.class), 112);
            showInterstitial(ActivityEditor.this);
        }
    }

    /**
     * A new SaveTask is made for each save, because an AsyncTask instance can be executed only
     * once.
     */
    public final void startSaveTask() {
        new ActivityEditor.SaveTask().execute(new String[0]);
    }

    /**
     * Writes the bitmap as JPEG into a folder under the root of external storage, then asks the
     * media scanner to index the file so gallery apps list it. Returns false when the write fails.
     */
    public final boolean saveBitmap(Bitmap bitmap) {
        File storageDir = Environment.getExternalStorageDirectory();
        // Names follow yyyyMMdd_HHmmss, so saves within the same second share one name and the
        // later write replaces the earlier file.
        String imageFileName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpeg";
        File folder = new File(storageDir.getAbsolutePath() + "/" + Constants.FOLDER_NAME);
        // The result of mkdirs is not checked; if the folder is missing, opening the stream throws
        // and the method returns false.
        folder.mkdirs();
        File imageFile = new File(folder, imageFileName);
        imageFile.renameTo(imageFile);
        // This URI string is only logged.
        String fileUri = "file://" + storageDir.getAbsolutePath() + "/" + Constants.FOLDER_NAME + "/" + imageFileName;
        Log.d("cache uri=", fileUri);
        try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
            // Quality 100 is the highest JPEG setting; the try-with-resources also closes the
            // stream if compress throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // Media scanner broadcast for the new file, so gallery apps can list it.
            Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            mediaScanIntent.setData(Uri.fromFile(imageFile));
            sendBroadcast(mediaScanIntent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Draws the view at its current laid-out size. A view that has not been laid out has zero
     * width or height, and createBitmap then throws IllegalArgumentException. Areas the view does
     * not paint stay transparent, which trimTransparent later crops.
     */
    public final Bitmap captureView(View view) {
        Bitmap image = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(image));
        return image;
    }

    /**
     * EditorAnimationHideListener receives the view, so it can act on that view when the slide
     * ends.
     */
    public void slideDown(View view) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        view.startAnimation(anim);
        anim.setAnimationListener(new EditorAnimationHideListener(this, view));
    }

    @Override
    public void onBackPressed() {

        // The keyboard is hidden on every back press, even when the press only closes a panel.
        hideKeyboard();

        // Open panels close one per back press in this priority: color panel, text card, font
        // list; the activity closes only when none is open.
        if (Llcolor.getVisibility() == View.VISIBLE) {
            slideDown(Llcolor);
        } else if (Cardtext.isShown()) {
            slideDown(Cardtext);
        } else if (RvFontlist.getVisibility() == View.VISIBLE) {
            slideDown(RvFontlist);
        } else {
            super.onBackPressed();
        }
    }



    public void slideUp(View v) {
        // Made visible before animating, since an animation on a GONE view would not be seen.
        v.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        v.startAnimation(anim);
        anim.setAnimationListener(new EditorSlideUpListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An accepted output screen propagates OK to this activity's caller and
        // closes the editor.
        if (requestCode == 112 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        try {
            if (requestCode == pickImageRequest && resultCode == RESULT_OK && data != null) {
                // "_data" is the MediaStore column holding the file path. A null cursor or missing
                // column throws, and the outer catch shows a toast. If decodeFile cannot read the
                // file it returns null, and the picker image is cleared.
                String[] filePathColumn = {"_data"};
                String picturePath;
                try (Cursor cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null)) {
                    cursor.moveToFirst();
                    picturePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                }
                ((ImageView) findViewById(R.id.imgPicker)).setImageBitmap(BitmapFactory.decodeFile(picturePath));
                showInterstitialHelper();
            }
        } catch (Exception e) {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The sticker view is unlocked every time the editor returns to the foreground, including
        // after the output screen or the gallery.
        stickerView.setLocked(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping the background hides the text panel. This if is separate from the chain below;
        // bg matches none of those ids, so nothing else runs for it.
        if (id == R.id.bg) {
            textstickers.setVisibility(View.GONE);
            imgdone1.setVisibility(View.GONE);
            ll_text.setVisibility(View.GONE);
        }
        if (id != R.id.imgPicker) {
            if (id == R.id.lltexteditor) {
                textstickers.setVisibility(View.VISIBLE);
                imgdone1.setVisibility(View.VISIBLE);
                ll_text.setVisibility(View.VISIBLE);
            } else if (id == R.id.save) {
                // The save button hides the preview image and opens a confirmation dialog with yes
                // and no listeners.
                previewImage.setVisibility(View.GONE);
                saveDialog = new Dialog(this, R.style.NoActionBar);
                saveDialog.setContentView(R.layout.activity_create_album);
                saveDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                TextView errormesg = saveDialog.findViewById(R.id.error_mesg);
                errormesg.setText("Are you sure want to save this image ?");
                TextView no_btn = saveDialog.findViewById(R.id.no_btn);
                saveDialog.findViewById(R.id.yes_btn).setOnClickListener(new EditorSaveClickListener(this));

                no_btn.setOnClickListener(new EditorDismissClickListener(this));

                saveDialog.show();
                // Attributes set after show replace the earlier full-screen layout, so the dialog
                // ends up full width with its height wrapping the content.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                Window window = saveDialog.getWindow();
                layoutParams.copyFrom(window.getAttributes());
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
            } else if (id == R.id.llbackground) {
                // The gallery pick uses pickImageRequest, whose result is decoded in
                // onActivityResult; imgplus is then clicked as well.
                startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), pickImageRequest);
                // After starting the picker, the plus button is clicked as well
                imgplus.performClick();
            }
        } else {
            // Clicks on imgPicker are forwarded to imgplus.
            imgplus.performClick();
        }
    }

    public void hideKeyboard() {
        try {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edttext.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every change copies the full field text into tvText, whatever its length, including
        // empty.
        String str = s.toString();
        if (str.length() == 1) {
            this.tvText.setText(String.valueOf(s));
        } else if (str.length() == 0) {
            this.tvText.setText(String.valueOf(s));
        } else {
            this.tvText.setText(String.valueOf(s));
        }
    }

    /**
     * Hides the color, shadow and border panels and the padding bar together.
     */
    public void hideColorPanels() {
        this.textcolor.setVisibility(View.GONE);
        this.shadows.setVisibility(View.GONE);
        this.borderline.setVisibility(View.GONE);
        this.seekbartextpadding.setVisibility(View.GONE);
    }


    /**
     * A single color string tints imgframe with a color filter and wins when both arguments are
     * set; both null does nothing. For a gradient, the filter is cleared and the current drawable
     * becomes a bitmap that BitmapUtils.applyGradient works on. The result is set back as a
     * bitmap, so the next gradient starts from that output. An unparseable color string makes
     * Color.parseColor throw IllegalArgumentException.
     */
    public void changeBackground(String color, String[] colors) {
        if (color != null) {
            imgframe.setColorFilter(Color.parseColor(color));
        } else if (colors != null) {
            Log.d(currentMode, "gradient " + colors.toString() + " linearDirectionBg " + linearDirectionBg + " gradientTypeBg " + gradientTypeBg);
            imgframe.setColorFilter(null);
            Bitmap currentImage = drawableToBitmap(imgframe.getDrawable());
            imgframe.setImageBitmap(BitmapUtils.applyGradient(currentImage, colors));
            Log.e("gradient", "changeBackground: " + colors.length);
        }
    }

    public void changeBackground(int[] colorValues, String[] colors) {
        // Passes a null single color, so colors, when non-null, always take the gradient path.
        changeBackground((String) null, colors);
    }

    /**
     * Text color clears any shader so the flat color shows; shadow color resets the shadow and
     * reapplies the stored radius and offsets; border color sets a stroke of borderWidth. Each
     * setting is changed only in its own mode.
     */
    public final void applyTextColor(int color) {
        if (this.currentMode.equals("T_color")) {
            tvText.invalidate();
            tvText.getPaint().setShader(null);
            tvText.setTextColor(color);
        } else if (this.currentMode.equals("T_shadowcolor")) {
            StringUtils.prepare(tvText);
            tvText.resetShadow();
            tvText.setShadow(shadowRadius, shadowDx, shadowDy, color);
        } else if (this.currentMode.equals("T_bcolor")) {
            StringUtils.prepare(tvText);
            tvText.setStroke(borderWidth, color);
        }
    }

    /**
     * alpha is 0..255 and keeps textColor's RGB. For example, textColor 0xFF112233 with alpha
     * = 128 gives 0x80112233, which is then applied according to currentMode.
     */
    public void applyAlpha(int alpha) {
        // textColor is not written back, so each opacity change starts from the same base color
        // and changes do not compound.
        applyTextColor(Color.argb(alpha, Color.red(textColor), Color.green(textColor), Color.blue(textColor)));
    }


}

/*
 * Full-screen editor for one life template, chosen by the intent extra "position". onCreate binds
 * the views, prepares an AdMob and a Facebook interstitial, builds the six-tab tool bar and the
 * font and color lists, and hands each control a listener that calls back into the public members
 * and helpers here. Glide loads the template into imgframe, text typed in edttext is mirrored into
 * tvText, and applyText turns tvText into a sticker. editMode, effectColor and gradientColors are
 * shared state that the color callbacks read. Saving runs through a confirmation dialog to
 * onFrameCaptured, whose SaveTask captures, trims and writes the frame and then opens
 * ActivityOutput.
 */
package dorvalor.unfold.storyart.storymaker.Activity;

import common.AdConfig;
import common.AdManager;

import com.google.android.gms.ads.AdRequest;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MobileAds;
import touch.TouchListener;
import util.StringUtils;
import utils.BitmapUtils;
import config.Constants;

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
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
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
import androidx.fragment.app.FragmentTransaction;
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

import app.editor.listeners.BackPressListener;
import app.editor.listeners.LifeAlignLeftClickListener;
import app.editor.listeners.LifeAnimationHideListener;
import app.editor.listeners.LifeClearColorFilterClickListener;
import app.editor.listeners.LifeClearImageClickListener;
import app.editor.listeners.LifeColorDesignButtonListener;
import app.editor.listeners.LifeCustomColorClickListener;
import app.editor.listeners.LifeColorDesignTabListener;
import app.editor.listeners.LifeBlueSeekListener;
import app.editor.listeners.LifeGreenSeekListener;
import app.editor.listeners.LifeRedSeekListener;
import app.editor.listeners.LifeConfirmDialogListener;
import app.editor.listeners.LifeFrameBorderSeekListener;
import app.editor.listeners.LifeCustomToggleListener;
import app.editor.listeners.LifeDismissClickListener;
import app.editor.listeners.LifeEmptyClickListener;
import app.editor.listeners.LifeFrameRadiusSeekListener;
import app.editor.listeners.LifeGradientTabClickListener;
import app.editor.listeners.LifeGravityCenterListener;
import app.editor.listeners.LifeGravityRightListener;
import app.editor.listeners.LifeImageLoadListener;
import app.editor.listeners.LifeInterstitialAdListener;
import app.editor.listeners.LifeLetterSpacingSeekListener;
import app.editor.listeners.LifeLikeClickListener;
import app.editor.listeners.LifeOpacitySeekListener;
import app.editor.listeners.LifePaddingSeekListener;
import app.editor.listeners.LifeSaveClickListener;
import app.editor.listeners.LifeShowPanelClickListener;
import app.editor.listeners.LifeTabSelectListener;
import app.editor.listeners.LifeTextHideClickListener;
import app.editor.listeners.LifeTextBorderSeekListener;
import app.editor.listeners.LifeTextSizeSeekListener;
import app.editor.listeners.LifeTextShadowSeekListener;
import app.editor.listeners.LifeToggleCustomClickListener;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import app.story.picker.FontListAdapter;
import app.story.picker.ColorListAdapter;
import app.story.picker.ColorPaletteAdapter;

import app.ui.detail.PlaceholderFragment;

/**
 * The editor of the third strip (life templates), built like ActivityEditor under the member names
 * its listeners use.
 */
public class LifeActivityEditor extends AppCompatActivity implements View.OnClickListener, FontListAdapter.FontSelectListener, ColorListAdapter.ColorSelectListener, TextWatcher {
    /**
     * Facebook interstitial, created in onCreate; showInterstitial and onAdDismissed check it for
     * null before every use.
     */
    public InterstitialAd interstitialAd;
    /**
     * Like state, read from likePrefs at the end of onCreate.
     */
    public Boolean isLiked;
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
    public Context context;
    public ImageView lltexteditor, llbackground;
    public ImageView imgPicker;
    public TextView txtcustom, txtgradient;
    public TextView reset;
    /**
     * Static, so it refers to the previewImage view of the most recently created editor.
     */
    public static ImageView pickerPanel;
    public RelativeLayout textstickers, ll_text, Rltextview;
    public CardView frame1;
    /**
     * Request code of the gallery pick started from llbackground; it must differ from 112, the
     * output screen's code, because onActivityResult tells the two apart only by this value.
     */
    public static int pickImageRequest = 1;
    public RelativeLayout btn, imgbg;
    public CardView frame;
    public ImageView imgframe, save;
    public ProgressBar progress;
    public ImageView llcustome;
    /**
     * AdMob interstitial, kept apart from interstitialAd and shown only after an image is picked.
     */
    public com.google.android.gms.ads.InterstitialAd interstitialHelper;
    public NavigationTabBar ntbTextEditor;
    public LinearLayout gradientcolor, customcolor;
    public PlaceholderFragment fragment = new PlaceholderFragment();
    public RelativeLayout bg;
    /**
     * Selects what applyTextColor colors: "T_color", "T_shadowcolor" or "T_bcolor". The initial
     * empty string makes color picks do nothing.
     */
    public String editMode = "";
    /**
     * Stroke width passed to setStroke in the "T_bcolor" mode.
     */
    public float effectStrength = 1.5f;
    /**
     * Last picked color; applyAlpha keeps its RGB and replaces only the alpha.
     */
    public int effectColor = Color.BLACK;
    /**
     * Two stops of the opacity bar's gradient. onColorSelected overwrites stop 0, and stop 1 stays
     * white.
     */
    public int[] gradientColors = {Color.BLACK, Color.WHITE}; // Default gradient
    /**
     * effectSize, offsetX and offsetY are passed unchanged to setShadow in the "T_shadowcolor"
     * mode.
     */
    public int effectSize = 6;
    public int offsetX = 0;
    public int offsetY = 0;
    public int cornerRadius = 0;
    public int contentPadding = 0;
    public ImageView imgfav;
    public RecyclerView rvBgGradients;
    public ColorPaletteAdapter gradientAdapter;
    public String gradientTypeBg;
    public String linearDirectionBg;
    public int selectedGradient;
    public Dialog saveDialog;
    /**
     * Holds the full frame after onPreExecute, then the trimmed copy after doInBackground, which
     * is null when every pixel was transparent.
     */
    public Bitmap capturedBitmap;
    public final int[] frameHeight = new int[1];
    public final int[] frameWidth = new int[1];

    /**
     * Requests a new ad only when the helper exists and holds no loaded ad, so repeated calls do
     * not start parallel loads.
     */
    public void requestInterstitialAd() {
        if (interstitialHelper != null && !interstitialHelper.isLoaded()) {
            interstitialHelper.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Keeps a helper that already has a loaded ad. Otherwise it creates a new instance, replacing
     * any unloaded one, before a load is requested.
     */
    public void initInterstitialHelper(Context context) {
        if (interstitialHelper != null && interstitialHelper.isLoaded()) {
            return;
        }
        interstitialHelper = new com.google.android.gms.ads.InterstitialAd(context);
        interstitialHelper.setAdUnitId(Splash_Activity.adIds.getAdMobInter());
        // A closed ad is followed by a new request, as in the other editors.
        interstitialHelper.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestInterstitialAd();
            }
        });
    }

    /**
     * Does nothing when no ad has loaded yet; onActivityResult calls it after an image is picked.
     */
    public void showInterstitialHelper() {
        if (interstitialHelper != null && interstitialHelper.isLoaded()) {
            interstitialHelper.show();
        }
    }

    static {
        // Runs once, when the class is first loaded. A missing native library throws
        // UnsatisfiedLinkError at that point.
        System.loadLibrary("NativeImageProcessor");
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply fonts to every view this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Never assigned in this class, so the fragment arguments built in onCreate always carry 0.
     */
    public int position = 0;
    /**
     * Preferences file holding the "clicked" like flag.
     */
    public static final String MY_PREFS_NAME = "Like";

    /**
     * Shows the ad only once it has loaded. Otherwise the call does nothing.
     */
    public static void showInterstitial(LifeActivityEditor editor) {
        if (editor.interstitialAd != null && editor.interstitialAd.isAdLoaded()) {
            editor.interstitialAd.show();
        }
    }

    /**
     * Starts a load only when no ad is loaded yet; runs at start and after each dismissed ad.
     */
    public static void onAdDismissed(LifeActivityEditor editor) {
        if (editor.interstitialAd != null && !editor.interstitialAd.isAdLoaded()) {
            editor.interstitialAd.loadAd();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_life_editor);
        ButterKnife.bind(this);
        // The AdMob helper must exist before requestInterstitialAd, which silently skips a null
        // helper.
        initInterstitialHelper(this);
        requestInterstitialAd();
        // The Facebook ad uses the unit id from Splash_Activity.adIds, and its first load is
        // started through onAdDismissed.
        interstitialAd = new InterstitialAd(this, Splash_Activity.adIds.getFbInter());
        interstitialAd.setAdListener(new LifeInterstitialAdListener(this));
        onAdDismissed(this);
        MobileAds.initialize(getApplication());

        // Tab bar items, in the order LifeTabSelectListener switches on
        final ArrayList<NavigationTabBar.Model> models = new ArrayList<>();
        int[] icons = {R.drawable.propertiesedit, R.drawable.propertiesbg, R.drawable.propertiesspaceing,
                R.drawable.propertiesshadow, R.drawable.propertiesspaceing1, R.drawable.propertiestext};
        // Each icon becomes one tab model with pink as its active color.
        for (int icon : icons) {
            models.add(new NavigationTabBar.Model(new NavigationTabBar.Model.Builder(
                    getResources().getDrawable(icon), getResources().getColor(R.color.pink))));
        }
        ntbTextEditor.setModels(models);
        // Starts on the first tab.
        ntbTextEditor.setModelIndex(0);

        ViewGroup.LayoutParams params = ntbTextEditor.getLayoutParams();
        // Six tabs at 35dp each give a 210dp bar.
        params.width = models.size() * BitmapUtils.dpToPx(this, 35f);

        ntbTextEditor.setOnTabBarSelectedIndexListener(new LifeTabSelectListener(this));

        // Assigned before the loop of listeners below, which registers a click listener on it.
        pickerPanel = findViewById(R.id.previewImage);

        context = LifeActivityEditor.this;
        // position is still its initial 0 here; LifeStartRunnable gives the fragment the intent's
        // position once the frame has loaded.
        Bundle b = new Bundle();
        b.putInt("position", position);
        // The same font list feeds the default typeface, the font grid adapter and onFontSelected,
        // so its order decides what each position means.
        String[] fonts = AdManager.getInstance().getFonts(this);
        // The default typeface is the second font in the list, so the list needs at least two
        // entries.
        AssetManager assetManager = getAssets();
        tvText.setTypeface(Typeface.createFromAsset(assetManager, "fonts/" + fonts[1]));

        bg.setOnClickListener(this);

        // The placeholder fragment is added only when the shared singleFrame flag is set;
        // otherwise the container stays empty.
        if (AdConfig.getInstance().singleFrame) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            fragment.setArguments(b);
            transaction.add(R.id.container, fragment);
            transaction.commit();
        }

        lltexteditor.setOnClickListener(this);
        llbackground.setOnClickListener(this);
        save.setOnClickListener(this);

        // The drawing cache must be enabled for applyText to read tvText's rendered pixels.
        tvText.setDrawingCacheEnabled(true);

        tvText.setOnClickListener(new LifeEmptyClickListener(this));

        back.setOnClickListener(new BackPressListener(this));

        imgleft.setOnClickListener(new LifeAlignLeftClickListener(this));

        imgcenter.setOnClickListener(new LifeGravityCenterListener(this));

        imgright.setOnClickListener(new LifeGravityRightListener(this));

        imgdone1.setOnClickListener(new LifeConfirmDialogListener(this));

        txtcustom.setOnClickListener(new LifeCustomColorClickListener(this));

        txtgradient.setOnClickListener(new LifeGradientTabClickListener(this));

        colorback1.setOnClickListener(new LifeColorDesignButtonListener(this));

        colorback2.setOnClickListener(new LifeColorDesignTabListener(this));

        colorback.setOnClickListener(new LifeCustomToggleListener(this));

        // A tap on the frame closes the text panels, like a tap on the background.
        frame.setOnClickListener(this);

        imgclose.setOnClickListener(new LifeTextHideClickListener(this));

        seekbartextpadding.setOnSeekBarChangeListener(new LifePaddingSeekListener(this));

        seekbartextspace.setOnSeekBarChangeListener(new LifeLetterSpacingSeekListener(this));

        seekbartextsize.setOnSeekBarChangeListener(new LifeTextSizeSeekListener(this));

        seekBarshadowcolor.setOnSeekBarChangeListener(new LifeTextShadowSeekListener(this));

        borderSeekbar.setOnSeekBarChangeListener(new LifeTextBorderSeekListener(this));

        seekBarColorPicker.setOnSeekBarChangeListener(new LifeOpacitySeekListener(this));

        llcustome.setOnClickListener(new LifeToggleCustomClickListener(this));

        reset.setOnClickListener(new LifeClearColorFilterClickListener(this));

        // Five-column font grid, each cell previewing "Abc"; taps arrive in onFontSelected.
        RvFontlist.setLayoutManager(new GridLayoutManager(this, 5));
        RvFontlist.setHasFixedSize(true);
        RvFontlist.setAdapter(new FontListAdapter(this, fonts, "Abc"));
        // Horizontal strip over AdManager.colors; a tapped index arrives in onColorSelected.
        Rvcolorlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        Rvcolorlist.setHasFixedSize(true);
        Rvcolorlist.setAdapter(new ColorListAdapter(this, AdManager.colors));
        // Cleared before the watcher is attached, so this empty text is not mirrored into tvText.
        edttext.setText("");

        edttext.addTextChangedListener(this);
        imgPicker.setOnTouchListener(new TouchListener());

        imgPicker.setOnClickListener(new LifeShowPanelClickListener(this));

        pickerPanel.setOnClickListener(new LifeClearImageClickListener(this));

        // Starts loading the template image; the result reaches LifeImageLoadListener.
        loadFrameImage();

        sbborder.setOnSeekBarChangeListener(new LifeFrameBorderSeekListener(this));

        sbcorner.setOnSeekBarChangeListener(new LifeFrameRadiusSeekListener(this));
        // Private preferences file named "Like".
        likePrefs = getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // The like state lives in the "Like" preferences under "clicked" and defaults to false
        // when it was never stored.
        isLiked = likePrefs.getBoolean("clicked", false);

        imgfav.setOnClickListener(new LifeLikeClickListener(this));
    }

    /**
     * Shows the progress bar, then loads the template's drawable resource id through Glide into
     * imgframe.
     */
    public void loadFrameImage() {
        progress.setVisibility(View.VISIBLE);
        // The intent extra "position" (default 0) indexes the life templates. A value outside the
        // list throws IndexOutOfBoundsException.
        Glide.with(this).load(Integer.valueOf(ActivityListOfStory.itemsThree.get(getIntent().getIntExtra("position", 0)).imageRes))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .listener(new LifeImageLoadListener(this))
                .into(imgframe);
    }

    /**
     * Static accessor for the save confirmation dialog; it returns null until save has been tapped
     * once.
     */
    public static Dialog getDialog(LifeActivityEditor editor) {
        return editor.saveDialog;
    }

    /**
     * Replaces the stored dialog and returns the same instance it received.
     */
    public static Dialog setDialog(LifeActivityEditor editor, Dialog dialog) {
        editor.saveDialog = dialog;
        return dialog;
    }

    /**
     * Starts the save task: capture the frame, trim it, write the JPEG, then open ActivityOutput.
     */
    public static void onFrameCaptured(LifeActivityEditor editor) {
        // The empty argument array is ignored by doInBackground.
        new SaveTask(editor).execute(new String[0]);
    }

    /**
     * The position is an index into AdManager.colors. The chosen color becomes both the text
     * color and the first gradient stop of the opacity bar.
     */
    @Override
    public void onColorSelected(int position) {
        // A position outside AdManager.colors throws ArrayIndexOutOfBoundsException.
        effectColor = AdManager.colors[position];
        gradientColors[0] = AdManager.colors[position];
        // Resets the opacity slider to 0 for every new color.
        seekBarColorPicker.setProgress(0);
        // The new color is applied at once, through editMode, before the bar is restyled.
        applyTextColor(gradientColors[0]);
        // The slider's progress drawable is a LayerDrawable whose layer 0 is a GradientDrawable.
        LayerDrawable layerDrawable = (LayerDrawable) seekBarColorPicker.getProgressDrawable();
        ((GradientDrawable) layerDrawable.getDrawable(0)).setColors(gradientColors);
        // Setting the drawable again makes the bar redraw with the new gradient stops.
        seekBarColorPicker.setProgressDrawable(layerDrawable);
    }

    /**
     * Renders the edited text to a bitmap, adds that bitmap as a sticker, then hides the text
     * editing panels.
     */
    public void applyText() {
        // Any exception leaves tvText and the panels as they were, with only a stack trace
        // printed.
        try {
            tvText.setDrawingCacheEnabled(true);
            if (AdManager.getInstance().textBitmap != null) {
                AdManager.getInstance().textBitmap = null;
            }
            // getDrawingCache can return null, for example for a view with zero size. createBitmap
            // then throws, the catch swallows it, and the panels stay as they were.
            AdManager.getInstance().textBitmap = Bitmap.createBitmap(tvText.getDrawingCache());
            tvText.setVisibility(View.GONE);
            // The sticker wraps the shared textBitmap; it replaces the live tvText, which is
            // hidden just above.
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
        // The list is fetched again, and position indexes it the same way as the adapter built in
        // onCreate.
        String[] fonts = AdManager.getInstance().getFonts(this);
        AssetManager assetManager = getAssets();
        tvText.setTypeface(Typeface.createFromAsset(assetManager, "fonts/" + fonts[position]));
    }

    /**
     * Builds the gradient strip from the string array R.array.gradients, passing the current
     * gradient type, direction and selected index. Each call creates a new adapter.
     */
    public void setupGradients() {
        String[] gradients = getResources().getStringArray(R.array.gradients);
        this.gradientAdapter = new ColorPaletteAdapter(this, gradients, this.gradientTypeBg, this.linearDirectionBg, true, this.selectedGradient);
        this.rvBgGradients.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.rvBgGradients.setAdapter(this.gradientAdapter);
    }

    /**
     * Each call creates fresh arrays, so all three channels restart at 255. Each listener receives
     * its own channel first and the other two after it.
     */
    public void setupColorSliders() {
        this.cutome.setVisibility(View.VISIBLE);
        // One-element arrays are shared by the three listeners, so each sees the others' latest
        // values; all three start at 255.
        int[] red = {255};
        int[] green = {255};
        int[] blue = {255};
        ((IndicatorSeekBar) findViewById(R.id.isb_red)).setOnSeekChangeListener(new LifeRedSeekListener(this, red, green, blue));
        ((IndicatorSeekBar) findViewById(R.id.isb_green)).setOnSeekChangeListener(new LifeGreenSeekListener(this, green, red, blue));
        ((IndicatorSeekBar) findViewById(R.id.isb_blue)).setOnSeekChangeListener(new LifeBlueSeekListener(this, blue, red, green));
    }

    /**
     * Crops the bitmap to the bounding box of every pixel whose alpha is above zero. Returns null
     * when no pixel is visible.
     */
    public Bitmap trimTransparent(Bitmap bitmap) {
        // The minimums start past the far edge and the maximums at -1, so the first visible pixel
        // sets all four. For a 4×3 bitmap with only (1,2) visible, the result is smallX = largeX =
        // 1 and smallY = largeY = 2, which gives a 1×1 crop at (1,2).
        int smallX = bitmap.getWidth();
        int largeX = -1;
        int smallY = bitmap.getHeight();
        int largeY = -1;

        // Makes one getPixel call per pixel, width × height in all, so the cost grows with the
        // captured frame's area.
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // getPixel returns packed ARGB. The shift brings alpha to the low byte, and the
                // mask removes the sign bits that >> copies in when alpha is 128 or more.
                int alpha = (bitmap.getPixel(x, y) >> 24) & 0xFF;
                if (alpha > 0) {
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
        // For an all-transparent bitmap, largeX stays -1 below smallX, so null is returned instead
        // of calling createBitmap with a non-positive size.
        return largeX < smallX || largeY < smallY
                ? null // Bitmap is entirely transparent
                : Bitmap.createBitmap(bitmap, smallX, smallY, largeX - smallX + 1, largeY - smallY + 1);
    }

    /**
     * Runs in three steps: onPreExecute on the main thread, doInBackground on a worker thread, and
     * onPostExecute back on the main thread. The result string carries either null for success or
     * an error message.
     */
    private static class SaveTask extends AsyncTask<String, String, String> {
        public final LifeActivityEditor editor;
        public ProgressDialog progressDialog;

        SaveTask(LifeActivityEditor editor) {
            this.editor = editor;
        }

        @Override
        public String doInBackground(String... strings) {
            // Crop the transparent border of the frame rendered in onPreExecute, then write the
            // result; null once written, else the message that onPostExecute shows.
            publishProgress(new String[]{"Sleeping..."});
            // A null result from trimTransparent reaches saveBitmap, where compress throws inside
            // its try, so the save reports "Image not saved".
            editor.capturedBitmap = editor.trimTransparent(editor.capturedBitmap);
            return editor.saveBitmap(editor.capturedBitmap) ? null : "Image not saved";
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The progress dialog belongs to the editor and stays up until onPostExecute dismisses
            // it.
            progressDialog = new ProgressDialog(editor);
            this.progressDialog.setMessage("Please Wait...");
            this.progressDialog.show();
            // The frame is rendered here, on the main thread that owns the views.
            editor.capturedBitmap = editor.captureView(editor.frame);
        }

        @Override
        public void onPostExecute(String str) {
            super.onPostExecute(str);
            this.progressDialog.dismiss();
            // A failed write keeps the editor open, with the edit, instead of showing the output.
            if (str != null) {
                Toast.makeText(editor, str, Toast.LENGTH_LONG).show();
                return;
            }
            // Request code 112 is what onActivityResult checks to close this editor once the
            // output screen returns RESULT_OK.
            editor.startActivityForResult(new Intent(editor, ActivityOutput.class), 112);
            // Called just after the output screen is started, and only when the Facebook ad has
            // loaded.
            showInterstitial(editor);
        }
    }

    /**
     * Writes the bitmap as JPEG into a folder under the root of external storage, then asks the
     * media scanner to index the file so gallery apps list it. Returns false when the write fails.
     */
    public final boolean saveBitmap(Bitmap bitmap) {
        // Files go to a folder named by Constants.FOLDER_NAME at the root of external storage, not
        // into an app-private directory.
        File storageDir = Environment.getExternalStorageDirectory();
        // The name has second resolution, so two saves within the same second share one file.
        String imageFileName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpeg";
        File folder = new File(storageDir.getAbsolutePath() + "/" + Constants.FOLDER_NAME);
        // The result of mkdirs is ignored. If the folder cannot be created, the FileOutputStream
        // constructor throws, and the method returns false.
        folder.mkdirs();
        File imageFile = new File(folder, imageFileName);
        try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
            // JPEG stores no alpha channel, so transparency in the captured frame is lost in the
            // file. Quality 100 is the highest setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // The broadcast points the media scanner at the new file so it appears in media
            // queries.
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
     * The view must already be laid out. A width or height of 0 makes createBitmap throw
     * IllegalArgumentException.
     */
    public final Bitmap captureView(View view) {
        // ARGB_8888 keeps an alpha channel, which trimTransparent needs to find the transparent
        // border.
        Bitmap image = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the view and all its children into the bitmap at the view's current size.
        view.draw(new Canvas(image));
        return image;
    }

    /**
     * The view stays visible while it slides. What happens when the animation ends is left to
     * LifeAnimationHideListener.
     */
    public void slideDown(View view) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        view.startAnimation(anim);
        anim.setAnimationListener(new LifeAnimationHideListener(this, view));
    }

    @Override
    public void onBackPressed() {

        hideKeyboard();

        // Each back press closes only one panel, checked in this order: color panel, text card,
        // font list. The activity closes only when none of them is showing.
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

    /**
     * The view is made visible before animating, so the slide-up is actually seen; nothing is
     * left to do when it ends.
     */
    public void slideUp(View v) {
        v.setVisibility(View.VISIBLE);
        v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An accepted output screen propagates OK to this activity's caller and closes the editor.
        if (requestCode == 112 && resultCode == RESULT_OK) {
            // When this finishes the editor, execution still continues to the pick check below,
            // which cannot match because the request code differs.
            setResult(RESULT_OK);
            finish();
        }
        try {
            // Reads the picked image's path from the legacy "_data" column. Any failure here, such
            // as a null cursor or an absent column, falls through to the toast below.
            if (requestCode == pickImageRequest && resultCode == RESULT_OK && data != null) {
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                String picturePath;
                // The cursor is closed by try-with-resources once the path has been read.
                try (Cursor cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null)) {
                    cursor.moveToFirst();
                    picturePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                }
                // The picked file is decoded at full resolution into imgPicker.
                imgPicker.setImageBitmap(BitmapFactory.decodeFile(picturePath));
                showInterstitialHelper();
            }
        } catch (Exception e) {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlocks the sticker view on every return to the foreground.
        stickerView.setLocked(false);
    }

    @Override
    public void onClick(View v) {
        // One handler serves bg, frame, llbackground, lltexteditor and save, told apart by view
        // id.
        int id = v.getId();
        if (id == R.id.bg || id == R.id.frame) {
            textstickers.setVisibility(View.GONE);
            imgdone1.setVisibility(View.GONE);
            ll_text.setVisibility(View.GONE);
        } else if (id == R.id.llbackground) {
            // The picked image arrives in onActivityResult.
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), pickImageRequest);
        } else if (id == R.id.lltexteditor) {
            // Shows the same three views that the bg and frame branch hides.
            textstickers.setVisibility(View.VISIBLE);
            imgdone1.setVisibility(View.VISIBLE);
            ll_text.setVisibility(View.VISIBLE);
        } else if (id == R.id.save) {
            // pickerPanel is hidden as soon as save is tapped, even if the dialog is then
            // dismissed with no.
            pickerPanel.setVisibility(View.GONE);
            // Stored in saveDialog so that the no and yes listeners can reach it through
            // getDialog.
            saveDialog = new Dialog(this, R.style.CustomDialog);
            saveDialog.setContentView(R.layout.dialog_custom_saved);
            saveDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ((TextView) saveDialog.findViewById(R.id.text_dialog)).setText("Are you sure want to save this image ?");
            saveDialog.findViewById(R.id.txt_no).setOnClickListener(new LifeDismissClickListener(this));
            saveDialog.findViewById(R.id.txt_yes).setOnClickListener(new LifeSaveClickListener(this));
            saveDialog.show();
            // After show, the height becomes WRAP_CONTENT, so the dialog is full width but only as
            // tall as its content.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            Window window = saveDialog.getWindow();
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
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
        // Every edit, including deleting down to an empty string, is copied into tvText.
        this.tvText.setText(String.valueOf(s));
    }

    /**
     * Hides the three colour sub-panels of Llcolor and the padding bar.
     */
    public void hideTextOptions() {
        this.textcolor.setVisibility(View.GONE);
        this.shadows.setVisibility(View.GONE);
        this.borderline.setVisibility(View.GONE);
        this.seekbartextpadding.setVisibility(View.GONE);
    }

    /**
     * Only delegates to hideTextOptions.
     */
    public void resetTools() {
        hideTextOptions();
    }

    /**
     * A solid color string wins when both arguments are given. With both null, nothing changes.
     * Color.parseColor throws IllegalArgumentException for strings it cannot parse.
     */
    public void applyHexColor(String color, String[] colors) {
        if (color != null) {
            // ImageView.setColorFilter(int) uses SRC_ATOP, so only the drawable's non-transparent
            // pixels are tinted.
            imgframe.setColorFilter(Color.parseColor(color));
        } else if (colors != null) {
            // Clears the solid tint so it does not cover the gradient.
            imgframe.setColorFilter(null);
            // The gradient is applied to whatever imgframe currently shows. A second call
            // therefore builds on the first call's result, not on the original template.
            Bitmap currentImage = ActivityEditor.drawableToBitmap(imgframe.getDrawable());
            imgframe.setImageBitmap(BitmapUtils.applyGradient(currentImage, colors));
        }
    }

    /**
     * The gradient list's entry point (ColorPaletteAdapter); the int[] argument is unused.
     */
    public void changeBackground(int[] colorValues, String[] colors) {
        applyHexColor(null, colors);
    }

    /**
     * editMode decides which property gets the color. Any other value, including the initial
     * empty string, changes nothing.
     */
    public final void applyTextColor(int color) {
        if (this.editMode.equals("T_color")) {
            // The view is invalidated before the shader is cleared and the color set.
            tvText.invalidate();
            // A shader on the paint takes precedence over the text color, so it is cleared first
            // for the solid color to show.
            tvText.getPaint().setShader(null);
            tvText.setTextColor(color);
        } else if (this.editMode.equals("T_shadowcolor")) {
            StringUtils.prepare(tvText);
            tvText.resetShadow();
            tvText.setShadow(effectSize, offsetX, offsetY, color);
        } else if (this.editMode.equals("T_bcolor")) {
            StringUtils.prepare(tvText);
            // Uses the fixed effectStrength of 1.5 for the stroke width.
            tvText.setStroke(effectStrength, color);
        }
    }

    /**
     * alpha is 0..255 and keeps effectColor's RGB. For example, effectColor 0xFF112233 with
     * alpha = 128 gives 0x80112233, which is then applied according to editMode.
     */
    public void applyAlpha(int alpha) {
        applyTextColor(Color.argb(alpha, Color.red(effectColor), Color.green(effectColor), Color.blue(effectColor)));
    }
}

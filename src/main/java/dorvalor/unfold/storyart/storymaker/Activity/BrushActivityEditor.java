/*
 * Runs a story editor screen. A background picture is chosen from a list by the intent's
 * "position" extra and loaded into imgframe, where it can be tinted with one color or recolored
 * with a gradient. The user types text into tvText, styles it with the font, color, shadow,
 * border, spacing and alignment controls, and turns it into a sticker on stickerView. Most
 * controls get listener objects built with this activity, which act through its public fields and
 * the static helpers near the end. Saving captures the frame on the main thread, trims and writes
 * it in the background, and then opens ActivityOutput. The Facebook interstitial is shown once the
 * image is saved, and the Google interstitial once a gallery image is set.
 */
package dorvalor.unfold.storyart.storymaker.Activity;

import common.AdConfig;
import common.AdManager;

import com.google.android.gms.ads.AdRequest;

import androidx.fragment.app.FragmentTransaction;

import touch.TouchListener;

import model.BackgroundItem;

import util.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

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

import utils.BitmapUtils;

import config.Constants;

import app.editor.listeners.CenterTextGravityListener;
import app.editor.listeners.RightTextGravityListener;
import app.editor.listeners.AddNameDialogListener;
import app.editor.listeners.BrushCustomColorListener;
import app.editor.listeners.BrushGradientColorListener;
import app.editor.listeners.BrushColorDesignListener;
import app.editor.listeners.BrushColorModeClickListener;
import app.editor.listeners.BrushCustomHideClickListener;
import app.editor.listeners.BrushFrameClickListener;
import app.editor.listeners.BrushTextModeClickListener;
import app.editor.listeners.BrushPaddingSeekListener;
import app.editor.listeners.BrushLetterSpacingSeekListener;
import app.editor.listeners.BrushTextSizeSeekListener;
import app.editor.listeners.BrushTextShadowListener;
import app.editor.listeners.BrushTextBorderListener;
import app.editor.listeners.BrushOpacityListener;
import app.editor.listeners.BrushNoopClickListener;
import app.editor.listeners.BrushToggleClickListener;
import app.editor.listeners.BrushClearFilterClickListener;
import app.editor.listeners.BrushShowClickListener;
import app.editor.listeners.BrushClearImageClickListener;
import app.editor.listeners.BrushPaddingListener;
import app.editor.listeners.BrushRadiusListener;
import app.editor.listeners.BrushFavoriteListener;
import app.editor.listeners.BrushDismissListener;
import app.editor.listeners.BrushSaveListener;
import app.editor.listeners.SlideUpListener;
import app.editor.listeners.BrushBackClickListener;
import app.editor.listeners.BrushHideViewAnimationListener;
import app.editor.listeners.BrushImageLoadListener;
import app.editor.listeners.BrushRedSeekListener;
import app.editor.listeners.BrushGreenSeekListener;
import app.editor.listeners.BrushBlueSeekListener;
import app.editor.listeners.BrushTabSelectListener;
import app.editor.listeners.BrushAdDismissListener;
import app.editor.listeners.InterstitialCallback;
import app.editor.listeners.BrushTextAlignLeftListener;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import app.story.picker.FontListAdapter;
import app.story.picker.ColorListAdapter;
import app.story.picker.ColorPaletteAdapter;

import app.ui.detail.SecondaryDetailFragment;

public class BrushActivityEditor extends AppCompatActivity implements View.OnClickListener, FontListAdapter.FontSelectListener, ColorListAdapter.ColorSelectListener, TextWatcher {
    /**
     * Static, so it is shared by every instance and keeps the view of the last activity created;
     * onCreate assigns it from the layout.
     */
    public static ImageView previewImage;
    /**
     * Set to 1 in the static block below; it is used both to launch the gallery pick and to
     * recognise its result in onActivityResult.
     */
    public static int requestCodePick;
    public Dialog saveDialog;
    public Activity activity;
    /**
     * Replaced in onCreate with ActivityListOfStory.itemsTwo in both branches; loadBackgroundImage
     * indexes it with the intent's "position" extra.
     */
    public ArrayList<BackgroundItem> backgroundItems = new ArrayList();
    public RelativeLayout bg;
    public SeekBar borderSeekbar;
    public CardView frame;
    public ImageView imgfav;
    public LinearLayout borderline;
    public RelativeLayout btn;
    public SeekBar sbborder;
    public SeekBar sbcorner;
    public final int[] frameWidth = new int[1];

    /**
     * Holds the frame captured in onPreExecute, then the trimmed copy from doInBackground; that
     * copy is null when the frame has no visible pixel.
     */
    public Bitmap savedBitmap;
    public StickerView stickerView;
    public SeekBar seekBarColorPicker;
    public RelativeLayout imgbg;
    public final int[] frameHeight = new int[1];
    public NavigationTabBar ntbTextEditor;
    public int seekPadding = 0;
    public int cornerRadius = 0;
    /**
     * Sent to the fragment as its "position" argument in onCreate; nothing in this class changes
     * it from 0.
     */
    public int tabPosition = 0;

    public ProgressBar progress;
    public LinearLayout Llcolor;
    public ImageView llcustome;
    public LinearLayout cutome, shadows, gradientcolor, customcolor, colordesign;
    public TextView reset, txtgradient, txtcustom;
    public ImageView imgleft, imgcenter, imgright, colorback, colorback1, colorback2;
    public CardView frame1, Cardtext;
    public RelativeLayout Rltextview;
    public ImageView imgclose;
    public ImageView imgframe;
    public ImageView imgplus;

    public RecyclerView rvBgGradients;
    public ColorPaletteAdapter gradientAdapter;
    /**
     * These three values are handed to ColorPaletteAdapter by setupGradientList and written to the
     * log by changeBackground.
     */
    public String gradientTypeBg;
    public String linearDirectionBg;
    public int gradientIndex;

    public SecondaryDetailFragment editorFragment = new SecondaryDetailFragment();

    /**
     * Chooses the target of applyTextColor: "T_color", "T_shadowcolor" or "T_bcolor"; any other
     * value, including the initial empty string, makes that method do nothing. It also serves as
     * the log tag in changeBackground.
     */
    public String editMode = "";
    public LinearLayout textcolor;
    /**
     * Two stops for the seekBarColorPicker track; onColorSelected replaces stop 0 with the picked
     * palette color, and stop 1 stays opaque white.
     */
    public int[] gradientColors = new int[]{
            0xFF000000,
            0xFFFFFFFF
    };
    public CustomTextView tvText;
    public AutoCompleteTextView edttext;
    public RecyclerView RvFontlist;
    public RecyclerView Rvcolorlist;
    public ImageView imgPicker;

    /**
     * Blur radius and offsets reused each time a shadow color is applied; the defaults 6, 0, 0
     * give a shadow centered under the text.
     */
    public int shadowRadius = 6;
    public int shadowDx = 0;
    public int shadowDy = 0;
    public DottedSeekbar seekBarshadowcolor;

    public FrameLayout container;
    public RelativeLayout ll_text;
    public RelativeLayout textstickers;
    public ImageView llbackground;
    public ImageView lltexteditor;
    public ImageView save;
    public ImageView back;

    public InterstitialAd interstitialAd;
    public ImageView imgdone1;

    public com.google.android.gms.ads.InterstitialAd interstitialHelper;

    /**
     * Base text color; setTextAlpha keeps its red, green and blue and replaces only the alpha.
     */
    public int textColor = 0xFF000000;

    /**
     * Stroke width that applyTextColor passes to setStroke in border mode.
     */
    public float borderWidth = 1.5f;

    /**
     * Read once in onCreate from the "Like" preferences under the key "clicked", defaulting to
     * false.
     */
    public SharedPreferences likePrefs;
    public Boolean likedState;

    public SeekBar seekbartextsize;
    public SeekBar seekbartextspace;
    public SeekBar seekbartextpadding;

    static {
        // Runs once, when the class is loaded; if the native library cannot be found, the class
        // fails to initialise with UnsatisfiedLinkError.
        System.loadLibrary("NativeImageProcessor");
        requestCodePick = 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the sticker view's lock every time the activity returns to the foreground.
        stickerView.setLocked(false);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy before the activity uses it, so views inflated
        // here go through that wrapper.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Three phases across threads: capture the frame on the main thread, trim and write the file
     * on a worker thread, then report the result on the main thread. An AsyncTask instance runs
     * only once, which is why runSaveTask creates a new one each time.
     */
    private class SaveImageTask extends AsyncTask<String, String, String> {
        public ProgressDialog progressDialog;

        /**
         * The argument is ignored, and runSaveTask passes null.
         */
        public SaveImageTask(BrushNoopClickListener BrushNoopClickListener) {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(BrushActivityEditor.this);
            progressDialog.setMessage("Please Wait...");
            progressDialog.show();
            // The view is captured here, on the main thread that owns it.
            BrushActivityEditor.this.savedBitmap = BrushActivityEditor.this.captureView(BrushActivityEditor.this.frame);
        }

        @Override
        public String doInBackground(String... strings) {
            publishProgress(new String[]{"Sleeping..."});
            // The captured view is trimmed, then written; a written file opens ActivityOutput with
            // request code 112, which onActivityResult turns into this activity's own finish.
            BrushActivityEditor.this.savedBitmap = BrushActivityEditor.this.trimTransparentBorders(BrushActivityEditor.this.savedBitmap);
            // Null signals success; any other string is the message onPostExecute shows. A null
            // trimmed bitmap makes compress throw inside saveBitmapToGallery, which returns false,
            // so the user sees "Image not saved".
            return BrushActivityEditor.this.saveBitmapToGallery(BrushActivityEditor.this.savedBitmap) ? null : "Image not saved";
        }

        @Override
        public void onPostExecute(String str) {
            super.onPostExecute(str);
            progressDialog.dismiss();
            // A failed write keeps the editor open, with the edit, instead of showing the output.
            if (str != null) {
                Toast.makeText(BrushActivityEditor.this, str, Toast.LENGTH_LONG).show();
                return;
            }
            startActivityForResult(new Intent(BrushActivityEditor.this, ActivityOutput.class), 112);
            // Shows the Facebook interstitial only if it has loaded; otherwise ActivityOutput
            // simply opens with no ad.
            showInterstitialAd(BrushActivityEditor.this);
        }
    }

    /**
     * Does nothing when the ad was never created or has not finished loading.
     */
    public static void showInterstitialAd(BrushActivityEditor activity) {
        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
        }
    }

    /**
     * Starts a load only when no ad is loaded yet, so an ad that is ready is not requested again.
     */
    public static void loadInterstitialAd(BrushActivityEditor activity) {
        if (activity.interstitialAd != null && !activity.interstitialAd.isAdLoaded()) {
            activity.interstitialAd.loadAd();
        }
    }

    /**
     * Shows the Google interstitial only when it has finished loading; onActivityResult calls this
     * after a gallery image is set.
     */
    public void reloadAds() {
        if (interstitialHelper != null && interstitialHelper.isLoaded()) {
            interstitialHelper.show();
        }
    }

    /**
     * A color string wins over colorStrings; when both are null nothing changes. Color.parseColor
     * throws IllegalArgumentException on a string it cannot parse.
     */
    public void changeBackground(String color, final String[] colorStrings) {

        if (color != null) {
            imgframe.setColorFilter(Color.parseColor(color));

        } else if (colorStrings != null) {

            Log.d(editMode, "gradient " + colorStrings.toString() + " linearDirectionBg " + linearDirectionBg + " gradientTypeBg " + gradientTypeBg);
            // The old tint is cleared first; otherwise the solid color filter would still cover
            // the gradient bitmap.
            imgframe.setColorFilter(null);
            Drawable drawable = imgframe.getDrawable();
            Bitmap bitmap = null;
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                if (bitmapDrawable.getBitmap() != null) {
                    bitmap = bitmapDrawable.getBitmap();
                }
            }

            // Draw the drawable into a new bitmap only when it has no bitmap of its own
            if (bitmap == null) {
                // Drawables with no intrinsic size report zero or a negative value (ColorDrawable
                // reports -1), so a 1x1 bitmap is used instead of an invalid size.
                if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                    bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                } else {
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                }

                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }

            // setImageBitmap wraps the result in a BitmapDrawable, so the next gradient call reads
            // back this recolored bitmap, not the original picture.
            imgframe.setImageBitmap(BitmapUtils.applyGradient(bitmap, colorStrings));
            Log.e("gradient", "changeBackground: " + colorStrings.length);
        }
    }

    /**
     * The int colors are not used; passing a null color string forces the gradient branch whenever
     * colorStrings is non-null.
     */
    public void changeBackground(int[] colors, String[] colorStrings) {
        changeBackground((String) null, colorStrings);
    }

    /**
     * Example: textColor 0xFF112233 with alpha 128 gives 0x80112233. textColor is left as it was,
     * and the effect depends on editMode, as with applyTextColor.
     */
    public void setTextAlpha(int alpha) {
        this.applyTextColor(Color.argb(alpha, Color.red(this.textColor), Color.green(this.textColor), Color.blue(this.textColor)));
    }

    // Applies the color to the text, its shadow or its border depending on editMode
    public final void applyTextColor(int color) {
        if (this.editMode.equals("T_color")) {
            this.tvText.invalidate();
            // A shader on the paint draws over the plain text color, so it is removed before the
            // new color is set.
            this.tvText.getPaint().setShader(null);
            this.tvText.setTextColor(color);
        } else if (this.editMode.equals("T_shadowcolor")) {
            StringUtils.prepare(this.tvText);
            // The old shadow is cleared and a new one is set with the current radius and offsets;
            // only the color comes from the argument.
            this.tvText.resetShadow();
            this.tvText.setShadow((float) this.shadowRadius, (float) this.shadowDx, (float) this.shadowDy, color);
        } else if (this.editMode.equals("T_bcolor")) {
            StringUtils.prepare(this.tvText);
            this.tvText.setStroke(this.borderWidth, color);
        }
    }

    @Override
    public void onColorSelected(int listModelPosition) {
        // listModelPosition indexes the same AdManager.colors array the color strip was built
        // from. The picked color becomes both the text color and the first stop of the slider
        // track.
        this.textColor = AdManager.colors[listModelPosition];
        this.gradientColors[0] = AdManager.colors[listModelPosition];
        // The slider goes back to 0 for the new color before that color is applied.
        seekBarColorPicker.setProgress(0);
        applyTextColor(gradientColors[0]);
        // This requires the progress drawable to be a LayerDrawable whose layer 0 is a
        // GradientDrawable; any other shape throws ClassCastException. The track then fades from
        // the picked color to white.
        LayerDrawable layerDrawable = (LayerDrawable) this.seekBarColorPicker.getProgressDrawable();
        ((GradientDrawable) layerDrawable.getDrawable(0)).setColors(gradientColors);
        this.seekBarColorPicker.setProgressDrawable(layerDrawable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from ActivityOutput is passed back to this activity's caller before
        // finishing. There is no return, so the pick branch below is still checked; it cannot
        // match because requestCodePick is 1, not 112.
        if (requestCode == 112 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        try {
            // The pick result is turned into a file path by querying the MediaStore DATA column,
            // and that file is decoded into imgPicker.
            if (requestCode == requestCodePick && resultCode == RESULT_OK && data != null) {
                Uri imgUri = data.getData();
                String projectImage[] = {MediaStore.Images.Media.DATA};
                String imgDecodableString;
                try (Cursor cursor = getContentResolver().query(imgUri, projectImage, null, null, null)) {
                    // The moveToFirst result is not checked. An empty or null cursor, or a missing
                    // column (index -1), throws in the next lines; the outer catch turns that into
                    // the "Something went wrong" toast.
                    cursor.moveToFirst();
                    int columnImage = cursor.getColumnIndex(projectImage[0]);
                    imgDecodableString = cursor.getString(columnImage);
                }

                ((ImageView) findViewById(R.id.imgPicker)).setImageBitmap(BitmapFactory.decodeFile(imgDecodableString));
                reloadAds();
            }
        } catch (Exception e) {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG)
                    .show();
        }

    }

    /**
     * Sends a default AdRequest, and only when no ad is loaded; it needs initInterstitial to have
     * created the helper first.
     */
    public void loadInterstitial() {
        if (interstitialHelper != null && !interstitialHelper.isLoaded()) {
            AdRequest request = new AdRequest.Builder().build();
            interstitialHelper.loadAd(request);
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before anything else, whichever panel ends up closing.
        hideKeyboard();

        // Only the first visible panel slides down, checked in this order. super.onBackPressed
        // runs only when no panel is open.
        if(Llcolor.getVisibility() == View.VISIBLE)
        {
            slideDown(Llcolor);
        }
        else if(Cardtext.isShown())
        {
            slideDown(Cardtext);
        }
        else if(RvFontlist.getVisibility() == View.VISIBLE)
        {
            slideDown(RvFontlist);
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_brush_editor);
        // Runs after setContentView, so the layout views it binds against already exist.
        ButterKnife.bind(this);


        // The Google helper has to exist before loadInterstitial, which does nothing while the
        // helper is null.
        initInterstitial(this);
        loadInterstitial();

        // The Facebook placement id comes from Splash_Activity.adIds, and BrushAdDismissListener
        // receives the ad events.
        this.interstitialAd = new InterstitialAd(this, Splash_Activity.adIds.getFbInter());
        this.interstitialAd.setAdListener(new BrushAdDismissListener(this));

        if (!(this.interstitialAd == null || this.interstitialAd.isAdLoaded())) {
            this.interstitialAd.loadAd();
        }

        com.google.android.gms.ads.MobileAds.initialize(getApplication());

        // Six tabs, all with the pink color. Their order fixes the index that
        // BrushTabSelectListener receives: 0 for the first icon through 5 for the text icon.
        ArrayList<NavigationTabBar.Model> models = new ArrayList();
        NavigationTabBar.Model.Builder navigationTabBarItem = new NavigationTabBar.Model.Builder(getResources().getDrawable(R.drawable.propertiesedit), getResources().getColor(R.color.pink));
        models.add(new NavigationTabBar.Model(navigationTabBarItem));

        navigationTabBarItem = new NavigationTabBar.Model.Builder(getResources().getDrawable(R.drawable.propertiesbg), getResources().getColor(R.color.pink));
        models.add(new NavigationTabBar.Model(navigationTabBarItem));


        navigationTabBarItem = new NavigationTabBar.Model.Builder(getResources().getDrawable(R.drawable.propertiesspaceing), getResources().getColor(R.color.pink));
        models.add(new NavigationTabBar.Model(navigationTabBarItem));

        navigationTabBarItem = new NavigationTabBar.Model.Builder(getResources().getDrawable(R.drawable.propertiesshadow), getResources().getColor(R.color.pink));
        models.add(new NavigationTabBar.Model(navigationTabBarItem));

        navigationTabBarItem = new NavigationTabBar.Model.Builder(getResources().getDrawable(R.drawable.propertiesspaceing1), getResources().getColor(R.color.pink));
        models.add(new NavigationTabBar.Model(navigationTabBarItem));

        navigationTabBarItem = new NavigationTabBar.Model.Builder(getResources().getDrawable(R.drawable.propertiestext), getResources().getColor(R.color.pink));
        models.add(new NavigationTabBar.Model(navigationTabBarItem));

        ntbTextEditor.setModels(models);

        ntbTextEditor.setModelIndex(0);

        ViewGroup.LayoutParams layoutParams = ntbTextEditor.getLayoutParams();
        // The width is set to six tabs times 35 dp, converted by BitmapUtils.dpToPx, so it grows
        // with the number of models.
        layoutParams.width = models.size() * BitmapUtils.dpToPx(BrushActivityEditor.this, 35.0F);
        ntbTextEditor.setOnTabBarSelectedIndexListener(new BrushTabSelectListener(this));
        previewImage = findViewById(R.id.previewImage);

        activity = this;

        // This bundle reaches the fragment only in the singleFrame branch below.
        Bundle args = new Bundle();
        args.putInt("position", tabPosition);
        Log.e("position", "onCreate: " + tabPosition);

        final String[] fonts = AdManager.getInstance().getFonts(BrushActivityEditor.this);
        AssetManager am = BrushActivityEditor.this.getAssets();
        // Index 1 of the font list is the starting typeface, so the list must hold at least two
        // names or this line throws ArrayIndexOutOfBoundsException.
        tvText.setTypeface(Typeface.createFromAsset(am, "fonts/" + fonts[1]));

        this.bg.setOnClickListener(this);
        // Only singleFrame adds SecondaryDetailFragment into R.id.container; both branches load
        // the same background list.
        if (AdConfig.getInstance().singleFrame) {
            this.backgroundItems = ActivityListOfStory.itemsTwo;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            this.editorFragment.setArguments(args);
            transaction.add(R.id.container, this.editorFragment);
            transaction.commit();
        } else {
            this.backgroundItems = ActivityListOfStory.itemsTwo;
        }
        this.imgplus.setOnClickListener(this);
        this.imgPicker.setOnClickListener(this);
        this.lltexteditor.setOnClickListener(this);
        this.llbackground.setOnClickListener(this);
        this.save.setOnClickListener(this);

        tvText.setTypeface(Typeface.createFromAsset(am, "fonts/" + fonts[1]));
        tvText.setDrawingCacheEnabled(true);
        tvText.setOnClickListener(new BrushNoopClickListener(this));

        back.setOnClickListener(new BrushBackClickListener(this));

        imgleft.setOnClickListener(new BrushTextAlignLeftListener(this));
        imgcenter.setOnClickListener(new CenterTextGravityListener(this));
        imgright.setOnClickListener(new RightTextGravityListener(this));

        imgdone1.setOnClickListener(new AddNameDialogListener(this));
        txtcustom.setOnClickListener(new BrushCustomColorListener(this));
        txtgradient.setOnClickListener(new BrushGradientColorListener(this));
        colorback1.setOnClickListener(new BrushColorDesignListener(this));
        colorback2.setOnClickListener(new BrushColorModeClickListener(this));
        colorback.setOnClickListener(new BrushCustomHideClickListener(this));
        frame.setOnClickListener(new BrushFrameClickListener(this));
        imgclose.setOnClickListener(new BrushTextModeClickListener(this));
        // The text seekbars each get a listener built with this activity; those listeners read and
        // change its fields, such as tvText, editMode and textColor.
        this.seekbartextpadding.setOnSeekBarChangeListener(new BrushPaddingSeekListener(this));
        this.seekbartextspace.setOnSeekBarChangeListener(new BrushLetterSpacingSeekListener(this));
        this.seekbartextsize.setOnSeekBarChangeListener(new BrushTextSizeSeekListener(this));
        this.seekBarshadowcolor.setOnSeekBarChangeListener(new BrushTextShadowListener(this));
        this.borderSeekbar.setOnSeekBarChangeListener(new BrushTextBorderListener(this));
        this.seekBarColorPicker.setOnSeekBarChangeListener(new BrushOpacityListener(this));
        this.llcustome.setOnClickListener(new BrushToggleClickListener(this));
        reset.setOnClickListener(new BrushClearFilterClickListener(this));

        // A five-column font grid; a tap reports its index back to onFontSelected, which indexes a
        // freshly fetched copy of the same list.
        RvFontlist.setLayoutManager(new GridLayoutManager(this, 5));
        RvFontlist.setHasFixedSize(true);
        RvFontlist.setAdapter(new FontListAdapter(this, AdManager.getInstance().getFonts(BrushActivityEditor.this), "Abc"));

        // A horizontal strip of AdManager.colors; a tap comes back through onColorSelected.
        Rvcolorlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        Rvcolorlist.setHasFixedSize(true);
        Rvcolorlist.setAdapter(new ColorListAdapter(this, AdManager.colors));

        // The field is cleared before the watcher is attached, so this reset does not reach
        // onTextChanged.
        edttext.setText("");
        edttext.addTextChangedListener(this);

        this.imgPicker.setOnTouchListener(new TouchListener());
        // This replaces the setOnClickListener(this) call made above, so taps on imgPicker go to
        // BrushShowClickListener and not to onClick.
        this.imgPicker.setOnClickListener(new BrushShowClickListener(this));
        previewImage.setOnClickListener(new BrushClearImageClickListener(this));
        // Must come after backgroundItems is assigned, because it indexes that list.
        loadBackgroundImage();

        sbborder.setOnSeekBarChangeListener(new BrushPaddingListener(this));
        sbcorner.setOnSeekBarChangeListener(new BrushRadiusListener(this));

        likePrefs = getSharedPreferences("Like",
                Context.MODE_PRIVATE);
        likedState = likePrefs.getBoolean("clicked", false);
        imgfav.setOnClickListener(new BrushFavoriteListener(this));
    }

    public void loadBackgroundImage() {
        this.progress.setVisibility(View.VISIBLE);
        // The resource id is boxed so Glide loads it as a resource. An out-of-range "position"
        // extra throws IndexOutOfBoundsException here. BrushImageLoadListener receives the load
        // result while the progress bar is visible.
        Glide.with(this).load(Integer.valueOf(this.backgroundItems.get(getIntent().getIntExtra("position", 0)).imageRes))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .listener(new BrushImageLoadListener(this))
                .into(this.imgframe);
    }


    /**
     * Turns the current text into a sticker: it snapshots tvText into the shared
     * AdManager.textBitmap, adds that bitmap as a DrawableSticker, and swaps the text-editing
     * panels for btn. If the drawing cache is null, for example for a view with no size,
     * createBitmap throws, the catch prints the error, and the panels stay as they were.
     */
    public void showStickerFromText() {
        try {
            tvText.setDrawingCacheEnabled(true);
            if (AdManager.getInstance().textBitmap != null) {
                AdManager.getInstance().textBitmap = null;
            }
            // Bitmap.createBitmap(Bitmap) is used so the sticker does not depend on the view's own
            // drawing cache object.
            AdManager.getInstance().textBitmap = Bitmap.createBitmap(tvText.getDrawingCache());
            tvText.setVisibility(View.GONE);
            stickerView.addSticker(new com.xiaopo.flying.sticker.DrawableSticker(new BitmapDrawable(getResources(), AdManager.getInstance().textBitmap)));
            textstickers.setVisibility(View.GONE);
            imgdone1.setVisibility(View.GONE);
            btn.setVisibility(View.VISIBLE);
            ll_text.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels, or returns null if there are none
    public Bitmap trimTransparentBorders(Bitmap bitmap) {
        // The bounds of the pixels with non-zero alpha start out of range (smallX at the width,
        // largeX at -1, and likewise for y) so the first visible pixel overwrites all four.
        int smallX = bitmap.getWidth(), largeY = -1, smallY = bitmap.getHeight(), largeX = -1;

        // Makes one getPixel call per pixel, width times height in all; this runs on the worker
        // thread in doInBackground.
        for (int y = 0; y < bitmap.getHeight(); ++y)
            for (int x = 0; x < bitmap.getWidth(); ++x)
                if ((bitmap.getPixel(x, y) >> 24 & 0xff) > 0) {
                    if (x < smallX) smallX = x;
                    if (x > largeX) largeX = x;
                    if (y < smallY) smallY = y;
                    if (y > largeY) largeY = y;
                }

        // If no pixel has any alpha, largeX stays -1 and is below smallX, so null is returned.
        // Example: a 10x10 bitmap whose only visible pixels are (2,3) and (5,7) gives smallX=2,
        // largeX=5, smallY=3, largeY=7, and is cropped at (2,3) to 4x5.
        if (largeX < smallX || largeY < smallY)
            return null;
        return Bitmap.createBitmap(bitmap, smallX, smallY, largeX - smallX + 1, largeY - smallY + 1);
    }


    /**
     * Draws the view at its current laid-out size, so it must be called on the main thread after
     * layout; a zero width or height makes createBitmap throw IllegalArgumentException.
     */
    public final Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;

    }


    public void initInterstitial(Context context) {
        // A new helper is created only when none exists or when its isLoaded() returns false.
        if (interstitialHelper == null || !interstitialHelper.isLoaded()) {
            // The ad unit id comes from Splash_Activity.adIds, and InterstitialCallback receives
            // this activity for the ad events.
            interstitialHelper = new com.google.android.gms.ads.InterstitialAd(context);
            interstitialHelper.setAdUnitId(Splash_Activity.adIds.getAdMobInter());
            interstitialHelper.setAdListener(new InterstitialCallback(this));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The full current text is copied into tvText on every change, so the preview always
        // matches the input field.
        this.tvText.setText(String.valueOf(s));

    }

    /**
     * These static helpers take the activity as a parameter; each one only reads or writes a
     * field, or forwards to the matching instance method.
     */
    public static Dialog getDialog(BrushActivityEditor activity) {
        return activity.saveDialog;
    }

    public static Dialog setDialog(BrushActivityEditor activity, Dialog dialog) {
        activity.saveDialog = dialog;
        return dialog;
    }

    public static Bitmap setSavedBitmap(BrushActivityEditor activity, Bitmap bitmap) {
        activity.savedBitmap = bitmap;
        return bitmap;
    }

    public static Bitmap captureEditorView(BrushActivityEditor activity, View view) {
        return activity.captureView(view);
    }

    public static void saveBitmapFromEditor(BrushActivityEditor activity, Bitmap bitmap) {
        activity.saveBitmapToGallery(bitmap);
    }

    public static void startSaveTask(BrushActivityEditor activity) {
        activity.runSaveTask();
    }

    public static Bitmap getSavedBitmap(BrushActivityEditor activity) {
        return activity.savedBitmap;
    }

    public final void runSaveTask() {
        // A new task is built for each save, because an AsyncTask cannot be executed twice.
        new SaveImageTask(null).execute(new String[0]);
    }

    /**
     * Writes into a folder named by Constants.FOLDER_NAME under the external storage root,
     * creating it if needed. The name follows yyyyMMdd_HHmmss, so two saves in the same second get
     * the same file name and the second write replaces the first.
     */
    public final boolean saveBitmapToGallery(Bitmap bitmap) {
        File sdCard = Environment.getExternalStorageDirectory();
        File dir = new File(sdCard.getAbsolutePath() + "/" + Constants.FOLDER_NAME);
        dir.mkdirs();

        String name = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String fileName = name + ".jpeg";
        File outFile = new File(dir, fileName);
        outFile.renameTo(outFile);

        String path = "file://" + sdCard.getAbsolutePath() + "/" + Constants.FOLDER_NAME + "/" + fileName;
        Log.d("cache uri=", path);
        try (FileOutputStream outputStream = new FileOutputStream(outFile)) {
            // JPEG at quality 100; the try-with-resources closes the stream again after the
            // explicit close.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            // The scan broadcast lets the gallery list the new file. If writing fails, the
            // exception is printed and false tells the caller that nothing was saved.
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(outFile));
            sendBroadcast(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onFontSelected(int position) {
        final String[] fonts = AdManager.getInstance().getFonts(BrushActivityEditor.this);
        AssetManager am = BrushActivityEditor.this.getAssets();
        // position must be valid for the font list, which is the same list the grid adapter shows.
        tvText.setTypeface(Typeface.createFromAsset(am, "fonts/" + fonts[position]));

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // This check is a separate if, so the chain below is still tested; R.id.bg only hides the
        // text panels.
        if (id == R.id.bg) {
            ll_text.setVisibility(View.GONE);
            textstickers.setVisibility(View.GONE);
            imgdone1.setVisibility(View.GONE);

        }
        if (id == R.id.imgPicker) {
            // Hands the tap to imgplus, whose click listener is this same method.
            imgplus.performClick();

        } else if (id == R.id.llbackground) {
            Intent i = new Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // The result comes back to onActivityResult with requestCodePick.
            startActivityForResult(i, requestCodePick);
            imgplus.performClick();

        } else if (id == R.id.lltexteditor) {
            // Opens the text editing panels that the bg branch and showStickerFromText hide.
            textstickers.setVisibility(View.VISIBLE);
            imgdone1.setVisibility(View.VISIBLE);
            ll_text.setVisibility(View.VISIBLE);

        } else if (id == R.id.save) {
            // previewImage is hidden before the confirm dialog opens; BrushSaveListener and
            // BrushDismissListener handle the yes and no buttons.
            previewImage.setVisibility(View.GONE);
            saveDialog = new Dialog(this, R.style.CustomDialog);
            saveDialog.setContentView(R.layout.dialog_custom_saved);
            // Both dimensions start as MATCH_PARENT. After show, the height is changed to
            // WRAP_CONTENT, so the dialog ends full width but only as tall as its content.
            saveDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ((TextView) saveDialog.findViewById(R.id.text_dialog)).setText("Are you sure want to save this image ?");
            saveDialog.findViewById(R.id.txt_no).setOnClickListener(new BrushDismissListener(this));
            saveDialog.findViewById(R.id.txt_yes).setOnClickListener(new BrushSaveListener(this));
            saveDialog.show();
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            Window window = saveDialog.getWindow();
            lp.copyFrom(window.getAttributes());
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

    }


    /**
     * Reads the gradient strings from R.array.gradients and shows them in a horizontal list,
     * starting from the current type, direction and selected index.
     */
    public void setupGradientList() {

        String[] gradientOptions = getResources().getStringArray(R.array.gradients);
        gradientAdapter = new ColorPaletteAdapter(this, gradientOptions, this.gradientTypeBg, this.linearDirectionBg, true, this.gradientIndex);
        this.rvBgGradients.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.rvBgGradients.setAdapter(gradientAdapter);

    }

    public void slideUp(final View view) {
        // The view is made visible before the animation starts, so the slide is seen.
        view.setVisibility(View.VISIBLE);
        Animation animate = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        view.startAnimation(animate);
        animate.setAnimationListener(new SlideUpListener(this));
    }

    /**
     * The visibility is not changed here; BrushHideViewAnimationListener receives the view and
     * handles the end of the animation.
     */
    public void slideDown(final View view) {
        Animation animate = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        view.startAnimation(animate);
        animate.setAnimationListener(new BrushHideViewAnimationListener(this, view));
    }

    public void setupCustomColorSeekbars() {
        BrushActivityEditor.this.cutome.setVisibility(View.VISIBLE);
        // One-element arrays shared by the three listeners, so each sees the latest value of the
        // other two channels. They start at 255, white. Each listener gets its own channel as the
        // first array.
        final int[] r = {255};
        final int[] g = {255};
        final int[] b = {255};

        ((IndicatorSeekBar) findViewById(R.id.isb_red)).setOnSeekChangeListener(new BrushRedSeekListener(this, r, g, b));
        ((IndicatorSeekBar) findViewById(R.id.isb_green)).setOnSeekChangeListener(new BrushGreenSeekListener(this, g, r, b));
        ((IndicatorSeekBar) findViewById(R.id.isb_blue)).setOnSeekChangeListener(new BrushBlueSeekListener(this, b, r, g));

    }

    /**
     * Hides the color, shadow, border and padding controls together.
     */
    public void hideTextOptions() {
        BrushActivityEditor.this.textcolor.setVisibility(View.GONE);
        shadows.setVisibility(View.GONE);
        borderline.setVisibility(View.GONE);
        seekbartextpadding.setVisibility(View.GONE);
    }

    public void hideKeyboard() {
        InputMethodManager imm;

        try {
            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // The window token is taken from edttext; any failure is printed and the keyboard
            // stays as it was.
            imm.hideSoftInputFromWindow(edttext.getWindowToken(), 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

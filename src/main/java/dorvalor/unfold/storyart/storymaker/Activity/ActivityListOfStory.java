/*
 * Runs the home screen, which shows four horizontal strips of frame thumbnails. It also keeps the
 * ad objects and item lists that other screens can reach through static fields. onCreate binds the
 * views and prepares both interstitials. It then asks for storage permissions, rebuilds the four
 * static item lists, and hands them to setupRecyclerViews, which needs the lists and the bound
 * RecyclerView fields to be ready. The strip buttons set the shared AdConfig singleFrame flag
 * before starting a category screen. The back key opens an exit dialog instead of closing the
 * activity.
 */
package dorvalor.unfold.storyart.storymaker.Activity;

import common.AdConfig;
import common.AdManager;
import com.google.android.gms.ads.AdRequest;
import model.BackgroundItem;
import util.StringUtils;
import nativeads.Constants;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.facebook.ads.InterstitialAd;

import dorvalor.unfold.storyart.storymaker.R;
import dorvalor.unfold.storyart.storymaker.Splash_exit.Splash_Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.editor.listeners.OpenMyCreationListener;
import app.editor.listeners.RateAppListener;
import app.editor.listeners.ExitDialogListener;
import app.editor.listeners.ShareImageListener;
import app.editor.listeners.ListAdListener;
import app.editor.listeners.InterstitialHelperListener;

import app.story.picker.CollageStripAdapter;
import app.story.picker.DefaultEditorAdapter;
import app.story.picker.LifeEditorAdapter;
import app.story.picker.BrushEditorAdapter;

public class ActivityListOfStory extends AppCompatActivity {
    /**
     * Static, so the count is shared by every caller in the process. It starts at 3, so the first
     * maybeShowInterstitial call shows an ad at once. The counter then resets to 1 and climbs back
     * to 3.
     */
    public static int adCounter = 3;
    public static boolean adShown = false;

    /**
     * Static, so the ad objects outlive this activity instance. onCreate replaces interstitialAd
     * each time it runs. interstitialHelper is kept if it already holds a loaded ad.
     */
    public static InterstitialAd interstitialAd;
    public static com.google.android.gms.ads.InterstitialAd interstitialHelper;
    /**
     * Static lists holding thumbnail and frame drawable pairs. Each onCreate replaces them with
     * new lists.
     */
    public static ArrayList<BackgroundItem> itemsOne;
    public static ArrayList<BackgroundItem> itemsThree;
    public static ArrayList<BackgroundItem> itemsFour;
    public static ArrayList<BackgroundItem> itemsTwo;

    // Every third call shows an interstitial, alternating between AdMob and Facebook.
    public static void maybeShowInterstitial() {
        // Trace from the start: call 1 shows an ad (counter goes to 1), calls 2 and 3 raise it to
        // 2 and 3, and call 4 shows the next ad. adShown starts false, so the first ad comes from
        // interstitialAd and the next from interstitialHelper.
        if (adCounter == 3) {
            if (adShown) {
                if (interstitialHelper != null && interstitialHelper.isLoaded()) {
                    interstitialHelper.show();
                }
                // The flag flips even when the ad was not loaded. A turn that finds no ad ready is
                // still used up, and the next shown ad comes from the other network.
                adShown = false;
            } else {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
                adShown = true;
            }
            adCounter = 1;
        } else {
            adCounter++;
        }
    }

    public ImageView backButton;
    public DefaultEditorAdapter adapterOne;
    public LifeEditorAdapter adapterThree;
    public BrushEditorAdapter adapterTwo;

    public Dialog exitDialog;

    public Uri photoUri;

    public CollageStripAdapter adapterFour;
    public RecyclerView RvCatlist1;
    public RecyclerView RvCatlist2;
    public RecyclerView RvCatlist3;
    public RecyclerView RvCatlist4;

    /**
     * Returns null until onBackPressed has built the first exit dialog. After that it returns the
     * most recent dialog.
     */
    public static Dialog getExitDialog(ActivityListOfStory story) {
        return story.exitDialog;
    }

    /**
     * Returns the same uri it stores, so a caller can assign and use the value in one expression.
     */
    public static Uri setPhotoUri(ActivityListOfStory story, Uri uri) {
        story.photoUri = uri;
        return uri;
    }

    public static Uri getPhotoUri(ActivityListOfStory story) {
        return story.photoUri;
    }

    public static void requestInterstitialAd(ActivityListOfStory story) {
        story.loadInterstitialAd();
    }

    /**
     * Each of these four entry points writes AdConfig's singleFrame flag before calling
     * startActivity. Three of them set it to true; only callcollage sets it to false.
     */
    public void callsinglesimple() {
        AdConfig.getInstance().singleFrame = true;
        startActivity(new Intent(this, LifeCatAct.class));
    }

    public void Simpleframe() {
        AdConfig.getInstance().singleFrame = true;
        startActivity(new Intent(this, BrushCatAct.class));
    }

    public void callcollage() {
        AdConfig.getInstance().singleFrame = false;
        startActivity(new Intent(this, CollegeCatAct.class));
    }

    public void singleview() {
        AdConfig.getInstance().singleFrame = true;
        startActivity(new Intent(this, SingleCatAct.class));
    }

    /**
     * Loads only when an ad object exists and has no ad ready. Calling it again while an ad is
     * loaded does nothing.
     */
    public final void loadInterstitialAd() {
        if (interstitialAd != null && !interstitialAd.isAdLoaded()) {
            interstitialAd.loadAd();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_list_of_story);
        // ButterKnife builds ActivityListOfStory_ViewBinding here, which fills the RvCatlist
        // fields. This must happen before setupRecyclerViews, or those fields are still null.
        ButterKnife.bind(this);
        // loadInterstitial creates a fresh helper unless a loaded one exists.
        // loadInterstitialHelper then requests an ad, because a fresh helper is not loaded yet. If
        // the static helper already holds an ad, both calls do nothing.
        loadInterstitial(ActivityListOfStory.this);
        loadInterstitialHelper();
        // A new instance on every onCreate, using the unit id taken from Splash_Activity.adIds.
        // loadInterstitialAd then starts loading it.
        interstitialAd = new InterstitialAd(this, Splash_Activity.adIds.getFbInter());
        interstitialAd.setAdListener(new ListAdListener(this));
        loadInterstitialAd();
        backButton = findViewById(R.id.creation);
        backButton.setOnClickListener(new OpenMyCreationListener(this));


        // Runtime permission requests exist only from API 23. Below that, storage access comes
        // from the install and this block is skipped.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> allNeededPermissions = new ArrayList();
            List<String> allMissingPermissions = new ArrayList();



            // addPermissionIfMissing adds the name to allMissingPermissions whenever it is not
            // granted. Its return value only decides whether a readable label is added to the
            // other list.
            if (!addPermissionIfMissing(allMissingPermissions, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                allNeededPermissions.add("Write Storage");
            }
            if (!addPermissionIfMissing(allMissingPermissions, "android.permission.READ_EXTERNAL_STORAGE")) {
                allNeededPermissions.add("Read Storage");
            }
            // Requests only when at least one permission is missing. Code 111 is the value
            // onRequestPermissionsResult checks for.
            if (allMissingPermissions.size() > 0) {
                requestPermissions(allMissingPermissions.toArray(new String[allMissingPermissions.size()]), 111);
            }
        }


        // The lists are rebuilt on every onCreate. The last entry of each list is built directly
        // with the BackgroundItem constructor instead of through StringUtils.addItem.
        itemsOne = new ArrayList();
        StringUtils.addItem(R.drawable.thumb_single_1, R.drawable.frame_single_1, itemsOne);
        StringUtils.addItem(R.drawable.thumb_single_2, R.drawable.frame_single_2, itemsOne);
        StringUtils.addItem(R.drawable.thumb_single_3, R.drawable.frame_single_3, itemsOne);
        StringUtils.addItem(R.drawable.thumb_single_4, R.drawable.frame_single_4, itemsOne);
        StringUtils.addItem(R.drawable.thumb_single_5, R.drawable.frame_single_5, itemsOne);
        StringUtils.addItem(R.drawable.thumb_single_6, R.drawable.frame_single_6, itemsOne);
        StringUtils.addItem(R.drawable.thumb_single_7, R.drawable.frame_single_7, itemsOne);
        StringUtils.addItem(R.drawable.thumb_single_8, R.drawable.frame_single_8, itemsOne);
        StringUtils.addItem(R.drawable.thumb_single_9, R.drawable.frame_single_9, itemsOne);


        itemsOne.add(new BackgroundItem(R.drawable.thumb_single_10, R.drawable.frame_single_10));

        itemsTwo = new ArrayList();
        StringUtils.addItem(R.drawable.thumb_brush_1,R.drawable.frame_brush_1 ,itemsTwo);
        StringUtils.addItem(R.drawable.thumb_brush_2, R.drawable.frame_brush_2,itemsTwo);
        StringUtils.addItem(R.drawable.thumb_brush_3, R.drawable.frame_brush_3,itemsTwo);
        StringUtils.addItem(R.drawable.thumb_brush_4, R.drawable.frame_brush_4,itemsTwo);
        StringUtils.addItem(R.drawable.thumb_brush_5, R.drawable.frame_brush_5,itemsTwo);
        StringUtils.addItem(R.drawable.thumb_brush_6, R.drawable.frame_brush_6,itemsTwo);
        StringUtils.addItem(R.drawable.thumb_brush_7,R.drawable.frame_brush_7 ,itemsTwo);
        StringUtils.addItem(R.drawable.thumb_brush_8, R.drawable.frame_brush_8,itemsTwo);
        StringUtils.addItem(R.drawable.thumb_brush_9, R.drawable.frame_brush_9,itemsTwo);

        itemsTwo.add(new BackgroundItem(R.drawable.thumb_brush_10,R.drawable.frame_brush_10));

        itemsThree = new ArrayList();
        StringUtils.addItem(R.drawable.thumb_life_1, R.drawable.frame_life_1,itemsThree);
        StringUtils.addItem(R.drawable.thumb_life_2, R.drawable.frame_life_2,itemsThree);
        StringUtils.addItem(R.drawable.thumb_life_3, R.drawable.frame_life_3,itemsThree);
        StringUtils.addItem(R.drawable.thumb_life_4, R.drawable.frame_life_4,itemsThree);
        StringUtils.addItem(R.drawable.thumb_life_5, R.drawable.frame_life_5,itemsThree);
        StringUtils.addItem(R.drawable.thumb_life_6, R.drawable.frame_life_6,itemsThree);
        StringUtils.addItem(R.drawable.thumb_life_7, R.drawable.frame_life_7,itemsThree);

        itemsThree.add(new BackgroundItem(R.drawable.thumb_life_8, R.drawable.frame_life_8));

        itemsFour = new ArrayList();
        StringUtils.addItem(R.drawable.thumb_collage_1,R.drawable.frame_collage_1 ,itemsFour);
        StringUtils.addItem(R.drawable.thumb_collage_2,  R.drawable.frame_collage_2,itemsFour);
        StringUtils.addItem(R.drawable.thumb_collage_3, R.drawable.frame_collage_3,itemsFour);
        StringUtils.addItem(R.drawable.thumb_collage_4, R.drawable.frame_collage_4,itemsFour);
        StringUtils.addItem(R.drawable.thumb_collage_5,  R.drawable.frame_collage_5,itemsFour);
        StringUtils.addItem(R.drawable.thumb_collage_6, R.drawable.frame_collage_6,itemsFour);
        StringUtils.addItem(R.drawable.thumb_collage_7, R.drawable.frame_collage_7,itemsFour);
        StringUtils.addItem(R.drawable.thumb_collage_8, R.drawable.frame_collage_8, itemsFour);
        StringUtils.addItem(R.drawable.thumb_collage_9, R.drawable.frame_collage_9,itemsFour);
        StringUtils.addItem(R.drawable.thumb_collage_10, R.drawable.frame_collage_10,itemsFour);
        StringUtils.addItem(R.drawable.thumb_collage_11, R.drawable.frame_collage_11,itemsFour);


        itemsFour.add(new BackgroundItem(R.drawable.thumb_collage_12, R.drawable.frame_collage_12));


        // Must come after all four lists are built, because the adapters are constructed from
        // them.
        setupRecyclerViews();



        // Loads a native ad into the placeholder of the activity layout. The exit dialog has its
        // own placeholder, filled in onBackPressed.
        Constants.loadNativeAd(this, (FrameLayout) findViewById(R.id.fl_adplaceholder));
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both permissions default to PERMISSION_GRANTED. A permission absent from the
        // result, because it was already granted and so not requested, therefore counts as
        // granted.
        if (requestCode == 111) {
            Map<String, Integer> perms = new HashMap();
            perms.put("android.permission.WRITE_EXTERNAL_STORAGE", Integer.valueOf(PackageManager.PERMISSION_GRANTED));
            perms.put("android.permission.READ_EXTERNAL_STORAGE", Integer.valueOf(PackageManager.PERMISSION_GRANTED));
            // Results from the dialog overwrite the granted defaults, one entry per requested
            // permission. The arrays line up by index.
            for (int i = 0; i < permissions.length; i++) {
                perms.put(permissions[i], Integer.valueOf(grantResults[i]));
            }
            // If either storage permission is denied, a long toast is shown and the activity
            // finishes. If both are granted, the method returns and the screen stays open.
            if (perms.get("android.permission.READ_EXTERNAL_STORAGE").intValue() != PackageManager.PERMISSION_GRANTED || perms.get("android.permission.WRITE_EXTERNAL_STORAGE").intValue() != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= 23) {
                    Toast.makeText(getApplicationContext(), "My App cannot run without Storage Permissions.\nRelaunch My App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();
                    finish();
                    return;
                }
                return;
            }
            return;
        }

        // Other request codes belong to fragments and are routed by the base activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Issues a new AdRequest only when a helper exists and has no ad loaded. Calling it while an
     * ad is ready does nothing.
     */
    public void loadInterstitialHelper() {
        if (interstitialHelper != null && !interstitialHelper.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialHelper.loadAd(adRequest);
        }
    }

    /**
     * Replaces interstitialHelper whenever it is null or not loaded, so an unloaded static helper
     * is thrown away. The new helper's listener holds this activity.
     */
    public void loadInterstitial(Context cxt){
        if(interstitialHelper != null && interstitialHelper.isLoaded()){
            return;
        }else {
            interstitialHelper = new com.google.android.gms.ads.InterstitialAd(cxt);
            interstitialHelper.setAdUnitId(Splash_Activity.adIds.getAdMobInter());
            interstitialHelper.setAdListener(new InterstitialHelperListener(this));
        }
    }

    /**
     * Returns true when the permission is granted or the API is below 23. When it is missing, the
     * name is always added to the list. The result is then true only if a rationale should be
     * shown. For example, with no rationale on a first request, the list gains the name and the
     * method returns false.
     */
    public final boolean addPermissionIfMissing(List<String> permissions, String permission) {
        boolean hasPermission = true;
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permission);
                if (!shouldShowRequestPermissionRationale(permission)) {
                    hasPermission = false;
                }
                return hasPermission;
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {

        // A new dialog is built on every back press and replaces the exitDialog field.
        // super.onBackPressed is never called, so back only opens this dialog.
        exitDialog = new Dialog(ActivityListOfStory.this, R.style.CustomDialog);
        exitDialog.setContentView(R.layout.dialog_exit);
        exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout flAdplaceholder = exitDialog.findViewById(R.id.fl_adplaceholder);
        exitDialog.findViewById(R.id.tv_rate_app).setOnClickListener(new RateAppListener(this));
        exitDialog.findViewById(R.id.tv_quit_app).setOnClickListener(new ExitDialogListener(this));
        exitDialog.findViewById(R.id.tv_share_app).setOnClickListener(new ShareImageListener(this));

        // Fills the dialog's own ad placeholder before show(). The rate, quit and share actions go
        // to the listeners attached above.
        Constants.loadNativeAd(ActivityListOfStory.this, flAdplaceholder);
        exitDialog.show();
        // Applied after show() and overrides the layout set above: MATCH_PARENT for the width
        // and WRAP_CONTENT for the height.
        android.view.WindowManager.LayoutParams layoutParams = new android.view.WindowManager.LayoutParams();
        android.view.Window window = exitDialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    /**
     * The progress indicator is shown and hidden within this one synchronous call. The strips are
     * set up in the order 1, 3, 2, 4.
     */
    public void setupRecyclerViews() {
        AdManager.getInstance().showProgress(this);

        // RecyclerView 1
        adapterOne = new DefaultEditorAdapter(this, itemsOne, true);
        RvCatlist1.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        );
        RvCatlist1.setAdapter(adapterOne);

        // RecyclerView 3
        adapterThree = new LifeEditorAdapter(this, itemsThree, true);
        RvCatlist3.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        );
        RvCatlist3.setAdapter(adapterThree);

        // RecyclerView 2
        adapterTwo = new BrushEditorAdapter(this, itemsTwo, true);
        RvCatlist2.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        );
        RvCatlist2.setAdapter(adapterTwo);

        // RecyclerView 4
        adapterFour = new CollageStripAdapter(this, itemsFour, false);
        RvCatlist4.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        );
        RvCatlist4.setAdapter(adapterFour);

        AdManager.getInstance().hideProgress();
    }
}

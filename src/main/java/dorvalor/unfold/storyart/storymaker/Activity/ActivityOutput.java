/*
 * Shows the finished image and lets the user save it or share it. onCreate reads the result from
 * the AdConfig singleton: a saved file is loaded through Glide, otherwise a bitmap held in memory
 * is shown. Each share button checks for write permission first. If the file already exists it
 * shares it directly; otherwise it renders the ImageView to a new PNG and then shares that.
 * shareFile picks its target from a string code from "1" to "4". The back key returns RESULT_OK,
 * finishes, and shows the interstitial if one is loaded.
 */
package dorvalor.unfold.storyart.storymaker.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import common.AdConfig;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import nativeads.Constants;

import dorvalor.unfold.storyart.storymaker.R;
import dorvalor.unfold.storyart.storymaker.Splash_exit.Splash_Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.editor.listeners.ScanCompletedListener;
import app.editor.listeners.NoOpDialogListener;
import app.editor.listeners.OutputDialogConfirmListener;
import app.editor.listeners.OutputInterstitialListener;

public class ActivityOutput extends AppCompatActivity {

    public ImageView Imgoutput;
    /**
     * Set to true once saveThenShare or saveBitmap starts writing a file.
     */
    public boolean downloading = false;
    public Bitmap bitmap;
    /**
     * Non-null means the image already exists on disk. The share actions then use it directly, and
     * saveBitmap refuses to save it again.
     */
    public File savedFile;
    public InterstitialAd interstitialHelper;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.layout_output);
        ButterKnife.bind(this);

        try {

            // A failure anywhere in this block is only logged and leaves the image empty. The ad
            // loading below still runs.
            savedFile = AdConfig.getInstance().outputFile;

            if (savedFile == null) {
                bitmap = AdConfig.getInstance().outputBitmap;
                Imgoutput.setImageBitmap(bitmap);
            } else {
                // Glide's memory cache and disk cache are both skipped, so the file's current
                // contents are decoded each time.
                Glide.with(this).load(savedFile)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(Imgoutput);
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        loadInterstitial(ActivityOutput.this);
        loadInterstitialHelper();

        adContainer = findViewById(R.id.adContainer);

        Constants.loadNativeAd(this, adContainer);
    }

    public void loadInterstitialHelper() {
        if (interstitialHelper != null && !interstitialHelper.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialHelper.loadAd(adRequest);
        }
    }

    public void showInterstitialHelper(){
        if(interstitialHelper != null && interstitialHelper.isLoaded()){
            interstitialHelper.show();
        }
    }

    /**
     * Share action "1". Without write permission it only requests the permission, so the user has
     * to tap again after granting it.
     */
    public void Imgshare() {
        if (hasWritePermission()) {
            if(savedFile != null){
                shareFile("1", savedFile);
            }else {
                saveThenShare("1");
            }
        }else {
            requestWritePermission();
        }
    }


    public void loadInterstitial(Context cxt){
        if(interstitialHelper != null && interstitialHelper.isLoaded()){
            return;
        }else {
            // Replaces the helper whenever none exists or it has no ad loaded.
            // loadInterstitialHelper then issues the request.
            interstitialHelper = new InterstitialAd(cxt);
            interstitialHelper.setAdUnitId(Splash_Activity.adIds.getAdMobInter());
            interstitialHelper.setAdListener(new OutputInterstitialListener(this));
        }
    }

    /**
     * Codes: "1" opens the system chooser with request code 33. "2", "3" and "4" each send the
     * same PNG stream intent to one fixed package. Any other code does nothing. The FileProvider
     * authority is the package name plus ".provider", and it has to match a provider declared in
     * the manifest, or getUriForFile throws.
     */
    public void shareFile(String from, File saveFilePath) {

        if (from.equals("1")) {
            try {
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(saveFilePath.getAbsolutePath()));

                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.putExtra("android.intent.extra.STREAM", uri);
                shareIntent.setType("image/png");
                startActivityForResult(Intent.createChooser(shareIntent, "Share File"), 33);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (from.equals("2")) {
            try {
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(saveFilePath.getAbsolutePath()));
                // If the target package is not installed, startActivity throws. The catch below
                // logs it and shows an install toast. In branch "1" a failure is only logged.
                Intent whatsappIntent = new Intent("android.intent.action.SEND");
                whatsappIntent.setType("image/png");
                whatsappIntent.setPackage("com.whatsapp");
                whatsappIntent.putExtra("android.intent.extra.STREAM", uri);
                startActivity(whatsappIntent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Whatsapp App not found.Please intsall it", Toast.LENGTH_SHORT).show();
            }
        } else if (from.equals("3")) {
            try {
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(saveFilePath.getAbsolutePath()));
                Intent facebookIntent = new Intent("android.intent.action.SEND");
                facebookIntent.setType("image/png");
                facebookIntent.setPackage("com.facebook.katana");
                facebookIntent.putExtra("android.intent.extra.STREAM", uri);
                startActivity(facebookIntent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Facebook App not found.Please intsall it", Toast.LENGTH_SHORT).show();
            }
        } else if (from.equals("4")) {
            try {
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(saveFilePath.getAbsolutePath()));
                Intent instagramIntent = new Intent("android.intent.action.SEND");
                instagramIntent.setType("image/png");
                instagramIntent.setPackage("com.instagram.android");
                instagramIntent.putExtra("android.intent.extra.STREAM", uri);
                startActivity(instagramIntent);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("catch", "sharefile: " + e.toString());
                Toast.makeText(this, "Instagram App not found.Please intsall it", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void saveThenShare(String from) {
        // Both branches call saveAndShare; the flag only records that a save has started.
        if (downloading) {
            saveAndShare(from);
            return;
        }
        downloading = true;
        saveAndShare(from);
    }

    public void saveAndShare(String from) {
        try {
            // The drawing cache captures what the ImageView draws at its current view size, not
            // the source bitmap. Caching is turned off again right after the copy is made.
            Imgoutput.setDrawingCacheEnabled(true);
            Bitmap bmp = Bitmap.createBitmap(Imgoutput.getDrawingCache());
            Imgoutput.setDrawingCacheEnabled(false);
            File myDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Share Images" + File.separator + "sent" + File.separator);
            myDir.mkdirs();
            // The timestamp only goes down to seconds. Two shares in the same second produce the
            // same name, and FileOutputStream overwrites the first file.
            File file = new File(myDir, "tempImg" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
            // try-with-resources closes the stream before shareFile reads the file, so the PNG is
            // complete when it is handed to another app.
            try (FileOutputStream fOut = new FileOutputStream(file)) {
                bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
            }
            shareFile(from, file);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Share failed", Toast.LENGTH_SHORT).show();
        }
    }

    public void callfb() {
        if (hasWritePermission()) {
            if (savedFile != null) {
                shareFile("3", savedFile);
            } else {
                saveThenShare("3");
            }
        } else {
            requestWritePermission();
        }
    }

    public void callinsta() {
        if (hasWritePermission()) {
            if (savedFile != null) {
                shareFile("4", savedFile);
            } else {
                saveThenShare("4");
            }
        } else {
            requestWritePermission();
        }
    }

    public void callonback() {
        onBackPressed();
    }

    public void callwhtup() {
        if (hasWritePermission()) {
            if(savedFile != null){
                shareFile("2", savedFile);
            }else {
                saveThenShare("2");
            }
        } else {
            requestWritePermission();
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before finish so the caller receives RESULT_OK. The interstitial is
        // shown after finish, because finish does not destroy the activity right away.
        setResult(Activity.RESULT_OK);
        finish();
        showInterstitialHelper();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 comes from requestWritePermission. A grant returns silently, and the user
        // must tap the action again. An empty result array throws and is caught, returning without
        // a dialog. A denial or any other code shows the alert.
        if (requestCode == 1) {
            try {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        // Below API 21 the builder uses the default dialog theme. "Give Permission" goes to
        // OutputDialogConfirmListener, and "Not now" goes to a listener that does nothing.
        AlertDialog.Builder builder = Build.VERSION.SDK_INT >= 21 ? new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert) : new AlertDialog.Builder(this);
        builder.setTitle("Permission alert").setMessage("If you don't give permission you can't save or share it.").setPositiveButton("Give Permission", new OutputDialogConfirmListener(this)).setNegativeButton("Not now", new NoOpDialogListener(this)).setIcon(android.R.drawable.ic_dialog_alert).show();


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void saveBitmap() {

        // The image is already saved, so it only shows a toast. The share actions still work with
        // that file.
        if (savedFile != null) {
            Toast.makeText(this, "Already downloaded", Toast.LENGTH_SHORT).show();
        }else {
            if (hasWritePermission()) {
                downloading = true;

                try {
                    Imgoutput.setDrawingCacheEnabled(true);
                    Bitmap bmp = Bitmap.createBitmap(Imgoutput.getDrawingCache());
                    Imgoutput.setDrawingCacheEnabled(false);
                    // The image goes to a "story maker" folder at the root of external storage.
                    // The file name has the same seconds-level timestamp as the share copies.
                    String path = Environment.getExternalStorageDirectory().toString() + "/story maker/";
                    File myDir = new File(path);
                    myDir.mkdirs();
                    File file = new File(myDir, "StoryMaker" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, fOut);
                        fOut.flush();
                    }
                    // Asks the media scanner to index the new file so gallery apps can list it.
                    // ScanCompletedListener receives the callback.
                    MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, new ScanCompletedListener(this));
                    Toast.makeText(this, "Download Completed at " + path, Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Download failed", Toast.LENGTH_SHORT).show();
                }
            } else {
                requestWritePermission();
            }
        }

    }

    /**
     * This check also works below API 23, where permissions are granted
     * at install.
     */
    public final boolean hasWritePermission() {
        return checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Below API 23 nothing is requested. There, hasWritePermission already reports the
     * install-time grant.
     */
    public void requestWritePermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
    }
}

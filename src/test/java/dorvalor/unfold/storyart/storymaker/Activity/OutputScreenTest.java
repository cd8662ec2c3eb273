package dorvalor.unfold.storyart.storymaker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import common.AdConfig;
import dorvalor.unfold.storyart.storymaker.AppFlow;
import dorvalor.unfold.storyart.storymaker.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OutputScreenTest {
    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";

    /** Opens the output screen on a red capture, or on a saved file when one is given. */
    private ActivityOutput open(File saved) {
        AppFlow.startList();
        Bitmap capture = Bitmap.createBitmap(60, 100, Bitmap.Config.ARGB_8888);
        capture.eraseColor(Color.RED);
        AdConfig.getInstance().outputBitmap = capture;
        AdConfig.getInstance().outputFile = saved;
        ActivityOutput output = Robolectric.buildActivity(ActivityOutput.class).setup().get();
        AppFlow.idle();
        return output;
    }

    /** Taps a view; idling lets the click debouncer take taps again. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppFlow.idle();
    }

    private static File[] downloads() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "story maker").listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void showsTheCapture() {
        ActivityOutput output = open(null);
        BitmapDrawable shown = (BitmapDrawable) output.Imgoutput.getDrawable();
        assertEquals(Color.RED, shown.getBitmap().getPixel(30, 50));
    }

    @Test
    public void downloadWritesTheShownImageAndScansIt() {
        ActivityOutput output = open(null);
        click(output, R.id.download_btn);
        File[] files = downloads();
        assertEquals(1, files.length);
        Bitmap written = BitmapFactory.decodeFile(files[0].getPath());
        assertEquals(output.Imgoutput.getWidth(), written.getWidth());
        assertEquals(Color.RED, written.getPixel(written.getWidth() / 2, written.getHeight() / 2));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(files[0].toString()));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download Completed at "));
    }

    @Test
    public void fileFromMyCreationsIsShownAndNotWrittenAgain() throws Exception {
        Bitmap blue = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        File saved = new File(RuntimeEnvironment.getApplication().getCacheDir(), "saved.jpg");
        try (FileOutputStream out = new FileOutputStream(saved)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActivityOutput output = open(saved);
        assertEquals(Color.BLUE, ((BitmapDrawable) output.Imgoutput.getDrawable()).getBitmap().getPixel(20, 20));
        click(output, R.id.download_btn);
        assertEquals("Already downloaded", ShadowToast.getTextOfLatestToast());
        assertEquals(0, downloads().length);
    }

    @Test
    public void shareOpensTheChooserWithAContentUriOfTheWrittenFile() {
        ActivityOutput output = open(null);
        click(output, R.id.shareBtn);
        Intent chooser = shadowOf(output).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("dorvalor.unfold.storyart.storymaker.provider", uri.getAuthority());
        File sent = new File(Environment.getExternalStorageDirectory(), "Share Images/sent");
        assertTrue(uri.getPath().endsWith(sent.listFiles()[0].getName()));
    }

    @Test
    public void whatsappNotInstalledShowsItsToast() {
        ActivityOutput output = open(null);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(output, R.id.btnWhatsapp);
        assertEquals("Whatsapp App not found.Please intsall it", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedPermissionShowsTheAlert() {
        ActivityOutput output = open(null);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(WRITE);
        click(output, R.id.download_btn);
        assertEquals(0, downloads().length);
        assertEquals(WRITE, shadowOf(output).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        output.onRequestPermissionsResult(1, new String[]{WRITE}, new int[]{-1});
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(alert);
        assertEquals("Permission alert", shadowOf(alert).getTitle().toString());
    }

    @Test
    public void backReturnsOk() {
        ActivityOutput output = open(null);
        click(output, R.id.rl_back);
        assertTrue(output.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(output).getResultCode());
    }
}

/*
 * Tests ActivityOutput, reached the way a person would reach it. Start the list, tap the first
 * thumbnail of strip RvCatlist2, save in the brush editor, confirm, wait for the background save,
 * then follow into the output screen. The list and editor stay in fields so a test can go on from
 * them, either opening My Creations from the list or handing the output's result back to the
 * editor. Written files are counted under external storage's "story maker" folder. AdConfig's
 * outputFile and FileProvider's static root cache are reset before each test.
 */
package dorvalor.unfold.storyart.storymaker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.util.Map;

import common.AdConfig;
import dorvalor.unfold.storyart.storymaker.AppFlow;
import dorvalor.unfold.storyart.storymaker.R;
import dorvalor.unfold.storyart.storymaker.mycreation.MyCreationActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OutputScreenTest {
    /**
     * Permission denied in one test and compared against what the screen asks for.
     */
    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
    /**
     * Kept after saveFromEditor so a test can return to the list, as the My Creations test does.
     */
    private ActivityListOfStory list;
    private BrushActivityEditor editor;

    /**
     * Starts as a new process would: no creation opened yet, and no FileProvider roots cached from
     * an earlier test's storage dir (Robolectric gives each test a new one).
     */
    @Before
    public void freshProcess() throws Exception {
        AdConfig.getInstance().outputFile = null;
        // sCache is private, so it is reached by reflection. If the field is missing, this throws
        // and fails every test in the class.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Opens the first brush template, saves it and confirms, as a person would. */
    private ActivityOutput saveFromEditor() throws Exception {
        list = AppFlow.startList();
        RecyclerView strip = list.findViewById(R.id.RvCatlist2);
        click(strip.getChildAt(0), R.id.thumb);
        editor = AppFlow.follow(list, BrushActivityEditor.class);
        click(editor.getWindow().getDecorView(), R.id.save);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_yes);
        // The save runs on a background task before the output screen opens.
        for (int i = 0; i < 250 && shadowOf(editor).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            AppFlow.idle();
        }
        return AppFlow.follow(editor, ActivityOutput.class);
    }

    /** Taps a view; idling lets the click debouncer take taps again. */
    private static void click(android.view.View root, int id) {
        root.findViewById(id).performClick();
        AppFlow.idle();
    }

    /**
     * Returns an empty array while the folder doesn't exist yet, because listFiles gives null
     * then.
     */
    private static File[] saved() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "story maker").listFiles();
        return files == null ? new File[0] : files;
    }

    private static Bitmap decode(File file) throws Exception {
        // try-with-resources closes the stream even when decoding throws.
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void showsTheCapture() throws Exception {
        ActivityOutput output = saveFromEditor();
        Bitmap capture = AdConfig.getInstance().outputBitmap;
        assertNotNull(capture);
        // assertSame requires the very capture object, not an equal copy, to be the one shown.
        assertSame(capture, ((BitmapDrawable) output.Imgoutput.getDrawable()).getBitmap());
    }

    @Test
    public void downloadWritesTheShownImageAndScansIt() throws Exception {
        ActivityOutput output = saveFromEditor();
        int before = saved().length;
        click(output.getWindow().getDecorView(), R.id.download_btn);
        File written = null;
        // Keeps the last file whose name starts with StoryMaker.
        for (File file : saved()) {
            if (file.getName().startsWith("StoryMaker")) {
                written = file;
            }
        }
        assertEquals(before + 1, saved().length);
        // Draws the view at its laid-out size. The written file must match that drawing pixel for
        // pixel.
        Bitmap shown = Bitmap.createBitmap(output.Imgoutput.getWidth(), output.Imgoutput.getHeight(),
                Bitmap.Config.ARGB_8888);
        output.Imgoutput.draw(new Canvas(shown));
        assertTrue(shown.sameAs(decode(written)));
        // The media scanner must have been handed the written path.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(written.toString()));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download Completed at "));
    }

    @Test
    public void fileFromMyCreationsIsShownAndNotWrittenAgain() throws Exception {
        saveFromEditor();
        // Goes back through the list kept by saveFromEditor and opens the first creation in the
        // grid.
        click(list.getWindow().getDecorView(), R.id.creation);
        MyCreationActivity creations = AppFlow.follow(list, MyCreationActivity.class);
        RecyclerView grid = creations.findViewById(R.id.creation_list);
        grid.getChildAt(0).performClick();
        AppFlow.idle();
        ActivityOutput output = AppFlow.follow(creations, ActivityOutput.class);
        // The editor's save wrote the only file, so index 0 is the one the creation shows.
        File file = saved()[0];
        Bitmap shown = ((BitmapDrawable) output.Imgoutput.getDrawable()).getBitmap();
        assertTrue(AppFlow.showsScaled(shown, decode(file)));
        click(output.getWindow().getDecorView(), R.id.download_btn);
        // An existing file is only reported; the count stays at the single file from the editor's
        // save.
        assertEquals("Already downloaded", ShadowToast.getTextOfLatestToast());
        assertEquals(1, saved().length);
    }

    @Test
    public void shareOpensTheChooserWithAContentUriOfTheWrittenFile() throws Exception {
        ActivityOutput output = saveFromEditor();
        click(output.getWindow().getDecorView(), R.id.shareBtn);
        Intent chooser = shadowOf(output).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose stream extra carries the URI.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("dorvalor.unfold.storyart.storymaker.provider", uri.getAuthority());
        // The shared copy lives in Share Images/sent, and the URI path must end with that copy's
        // name.
        File sent = new File(Environment.getExternalStorageDirectory(), "Share Images/sent");
        assertTrue(uri.getPath().endsWith(sent.listFiles()[0].getName()));
    }

    @Test
    public void whatsappNotInstalledShowsItsToast() throws Exception {
        ActivityOutput output = saveFromEditor();
        // With activity checks on, Robolectric fails any start whose intent no installed activity
        // resolves, so the WhatsApp launch fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(output.getWindow().getDecorView(), R.id.btnWhatsapp);
        assertEquals("Whatsapp App not found.Please intsall it", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedPermissionShowsTheAlert() throws Exception {
        ActivityOutput output = saveFromEditor();
        int before = saved().length;
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(WRITE);
        click(output.getWindow().getDecorView(), R.id.download_btn);
        // A denied permission writes nothing and asks for WRITE.
        assertEquals(before, saved().length);
        assertEquals(WRITE, shadowOf(output).getLastRequestedPermission().requestedPermissions[0]);
        // A grant result of -1 is PackageManager.PERMISSION_DENIED, and answering the request with
        // it raises the alert.
        output.onRequestPermissionsResult(1, new String[]{WRITE}, new int[]{-1});
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission alert", shadowOf(alert).getTitle().toString());
    }

    @Test
    public void backReturnsOkAndTheEditorCloses() throws Exception {
        ActivityOutput output = saveFromEditor();
        click(output.getWindow().getDecorView(), R.id.rl_back);
        assertTrue(output.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(output).getResultCode());
        // The output's result is delivered to the editor by hand, since Robolectric doesn't route
        // it between activities.
        shadowOf(editor).receiveResult(output.getIntent(), shadowOf(output).getResultCode(), null);
        assertTrue(editor.isFinishing());
    }
}

/*
 * Robolectric tests of ActivityCollageEditor, whose template, slot controls and colour panel live
 * partly in the CollageEditorViews fragment. The static helpers click and idle, render views to
 * bitmaps, and locate or scan pixels, so each test can check what a view actually draws rather
 * than only its state; BrushEditorTest reuses draw. pick drives the image chooser dialog and
 * returns the request code it used, which tells the photo slot from the background.
 */
package dorvalor.unfold.storyart.storymaker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.warkiz.widget.IndicatorSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import app.ui.detail.CollageEditorViews;
import common.AdConfig;
import common.AdManager;
import config.Constants;
import dorvalor.unfold.storyart.storymaker.AppFlow;
import dorvalor.unfold.storyart.storymaker.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageEditorTest {
    /** Opens the collage editor from the fourth strip of the story list, at {@code position}. */
    static ActivityCollageEditor open(int position) {
        return AppFlow.openFromStrip(4, position, ActivityCollageEditor.class);
    }

    static void click(View view) {
        // Idling after the click lets work the editor posts to the main looper finish before the
        // caller checks.
        view.performClick();
        AppFlow.idle();
    }

    static Bitmap draw(View view) {
        // The view must be laid out, because a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Where {@code control} stands inside {@code frame}, in the frame's pixels. */
    static Rect within(View frame, View control) {
        int[] frameAt = new int[2];
        int[] at = new int[2];
        frame.getLocationInWindow(frameAt);
        control.getLocationInWindow(at);
        // Both positions are window coordinates, so their difference is the control's offset
        // within the frame; a frame at (0, 200) and a 40-pixel control at (300, 260) give
        // Rect(300, 60, 340, 100).
        int left = at[0] - frameAt[0];
        int top = at[1] - frameAt[1];
        return new Rect(left, top, left + control.getWidth(), top + control.getHeight());
    }

    static int[] pixels(Bitmap bitmap, Rect area) {
        int[] pixels = new int[area.width() * area.height()];
        // Copies the area row by row into a packed array, using its width as the stride.
        bitmap.getPixels(pixels, 0, area.width(), area.left, area.top, area.width(), area.height());
        return pixels;
    }

    static boolean has(Bitmap bitmap, int color) {
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == color) {
                    return true;
                }
            }
        }
        return false;
    }

    static int pixel(ImageView view) {
        // Samples (2, 2) near the corner of the drawable's own bitmap, not what the view draws.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(2, 2);
    }

    /** Picks a one-colour image through the chooser button {@code id}; returns the request code. */
    static int pick(ActivityCollageEditor editor, int id, int color) throws Exception {
        click(editor.imgplus);
        assertTrue(editor.colorDialog.isShowing());
        click(editor.colorDialog.findViewById(id));
        assertFalse(editor.colorDialog.isShowing());
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, started.intent.getAction());
        AppFlow.pickPhoto(editor, started.intent, color);
        // The request code tells whether the pick went to the photo slot or to the background.
        return started.requestCode;
    }

    @Test
    public void theTemplateLoadsWithItsSlots() {
        ActivityCollageEditor editor = open(2);
        assertNotNull(editor.imgframe.getDrawable());
        // The template image holds its drawable and keeps its size while invisible, which the size
        // checks below rely on.
        assertEquals(View.INVISIBLE, editor.imgframe.getVisibility());
        CollageEditorViews slots = editor.editorFragment;
        assertEquals(2, slots.position);
        assertTrue(slots.photoPanel.isShown());
        assertTrue(slots.backgroundPanel.isShown());
        // The capture area takes the template's measured size.
        assertTrue(editor.frame.getWidth() > 0);
        assertEquals(editor.imgframe.getWidth(), editor.container.getWidth());
        assertEquals(editor.imgframe.getHeight(), editor.stickerView.getHeight());
    }

    @Test
    public void theChooserPutsAPickIntoTheSlotOrTheBackgroundAndItsCloseDismissesIt() throws Exception {
        ActivityCollageEditor editor = open(0);
        // The camera option answers with pickImageRequest and fills the photo slot.
        assertEquals(ActivityCollageEditor.pickImageRequest, pick(editor, R.id.imgcamera, Color.RED));
        assertEquals(Color.RED, pixel(editor.editorFragment.pickedImage));
        assertEquals(ActivityCollageEditor.pickBackgroundRequest, pick(editor, R.id.backgroundimg, Color.BLUE));
        assertEquals(Color.BLUE, pixel(editor.editorFragment.backgroundImage));
        // The background pick leaves the photo slot's red untouched.
        assertEquals(Color.RED, pixel(editor.editorFragment.pickedImage));

        // The picker image opens the same chooser, and its close button dismisses it without a
        // pick.
        click(editor.imgPicker);
        assertTrue(editor.colorDialog.isShowing());
        click(editor.colorDialog.findViewById(R.id.imgclose));
        assertFalse(editor.colorDialog.isShowing());
    }

    @Test
    public void styledTextBecomesASticker() {
        ActivityCollageEditor editor = open(1);
        click(editor.lltexteditor);
        assertTrue(editor.ll_text.isShown());
        AppFlow.tapTab(editor.ntbTextEditor, 0);
        editor.edttext.setText("Hello");
        AppFlow.tapTab(editor.ntbTextEditor, 2);
        AppFlow.tapItem(editor.Rvcolorlist, 3);
        // ORing with 0xFF000000 forces full alpha, so the comparison with the text colour holds
        // whether or not the table entry carries alpha.
        int color = AdManager.colors[3] | 0xFF000000;
        assertEquals(color, editor.tvText.getCurrentTextColor());
        // Spacing steps by a tenth of an em.
        editor.seekbartextspace.setProgress(2);
        assertEquals(0.2f, editor.tvText.getLetterSpacing(), 1e-6f);

        click(editor.imgdone1);
        click(editor.dialog.findViewById(R.id.txt_yes));
        assertFalse(editor.dialog.isShowing());
        assertEquals(1, editor.stickerView.getStickerCount());
        assertTrue(has(AdManager.getInstance().textBitmap, color));
        assertEquals(View.GONE, editor.ll_text.getVisibility());
    }

    @Test
    public void theSlidersTintTheFrameAndAGradientPaintsIt() {
        ActivityCollageEditor editor = open(0);
        // Read before any tint, so that after reset the frame can be compared with its untouched
        // state.
        int plain = pixel(CollageEditorViews.frameImage);
        click(editor.llcustome);
        click(editor.txtcustom);
        assertTrue(editor.customcolor.isShown());
        // The three sliders share their channels: red to 0 gives cyan, then blue to 0 gives green.
        ((IndicatorSeekBar) editor.findViewById(R.id.seek1)).setProgress(0);
        // The tint shows only when the view is drawn, so the view is rendered instead of its
        // bitmap being read.
        assertEquals(Color.CYAN, draw(CollageEditorViews.frameImage).getPixel(2, 2));
        ((IndicatorSeekBar) editor.findViewById(R.id.seek3)).setProgress(0);
        assertEquals(Color.GREEN, draw(CollageEditorViews.frameImage).getPixel(2, 2));
        click(editor.reset);
        assertEquals(plain, draw(CollageEditorViews.frameImage).getPixel(2, 2));

        click(editor.txtgradient);
        AppFlow.tapItem(editor.rvBgGradients, 1);
        Bitmap painted = ((BitmapDrawable) CollageEditorViews.frameImage.getDrawable()).getBitmap();
        // Middle-row pixels at the two edges sample the gradient's ends; their red channels are
        // checked within 3.
        int left = painted.getPixel(0, painted.getHeight() / 2);
        int right = painted.getPixel(painted.getWidth() - 1, painted.getHeight() / 2);
        assertEquals(0x21, Color.red(left), 3);
        assertEquals(0x6D, Color.red(right), 3);
        // The window for the photos stays clear.
        assertEquals(0, Color.alpha(painted.getPixel(painted.getWidth() / 2, painted.getHeight() / 2)));
    }

    @Test
    public void saveConfirmsHidesTheSlotControlsWritesAJpegAndOpensTheOutput() throws Exception {
        ActivityCollageEditor editor = open(2);
        int closeIcon = 0xFFE91E63;
        // The close icon's colour appears in the frame before saving, so its absence later means
        // the controls left the capture.
        assertTrue(has(draw(editor.frame), closeIcon));
        // Their places are recorded now, while the controls are still visible and laid out.
        Rect[] closes = {within(editor.frame, editor.editorFragment.photoClose),
                within(editor.frame, editor.editorFragment.backgroundClose)};
        click(editor.save);
        assertEquals("Are you sure want to save this image ?",
                ((android.widget.TextView) editor.dialog.findViewById(R.id.text_dialog)).getText().toString());
        click(editor.dialog.findViewById(R.id.txt_yes));
        assertFalse(editor.dialog.isShowing());
        assertEquals(View.GONE, editor.editorFragment.photoClose.getVisibility());
        assertEquals(View.GONE, editor.editorFragment.backgroundClose.getVisibility());
        Bitmap capture = AdConfig.getInstance().outputBitmap;
        assertEquals(editor.frame.getWidth(), capture.getWidth());
        assertFalse(has(capture, closeIcon));
        // Nor does a close control's word: where either control stood, the capture shows one plain colour.
        for (Rect close : closes) {
            int[] under = pixels(capture, close);
            for (int pixel : under) {
                assertEquals(under[0], pixel);
            }
        }

        // The save task writes the file off the main thread, then opens the output screen.
        Intent started = null;
        // Polls at most 200 times, 20 ms apart, idling each time, so the test waits about 4
        // seconds for the output screen to start.
        for (int i = 0; i < 200 && started == null; i++) {
            Thread.sleep(20);
            AppFlow.idle();
            started = shadowOf(editor).getNextStartedActivity();
        }
        assertEquals(ActivityOutput.class.getName(), started.getComponent().getClassName());
        // The output screen is also expected as a start-for-result with code 112.
        ShadowActivity.IntentForResult output = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(112, output.requestCode);
        File[] saved = new File(Environment.getExternalStorageDirectory(), Constants.FOLDER_NAME).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpeg"));
        assertNotNull(android.graphics.BitmapFactory.decodeFile(saved[0].getPath()));

        shadowOf(editor).receiveResult(output.intent, Activity.RESULT_OK, null);
        assertTrue(editor.isFinishing());
        // The editor sets RESULT_OK as its own result before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }

    @Test
    public void backClosesAnOpenPanelFirstAndAFailedSaveKeepsTheEdit() throws Exception {
        ActivityCollageEditor editor = open(0);
        // The text panel is opened first so that back has a panel to close before AppFlow tries
        // the failing save.
        editor.lltexteditor.performClick();
        AppFlow.backAndAFailedSaveKeepTheEdit(editor, editor.ntbTextEditor, editor.Llcolor, editor.save, R.id.txt_yes);
    }
}

/*
 * Tests ActivityEditor, the editor behind the first story strip, one feature at a time: template
 * load, text stickers, text styling bars, back handling, gallery photo, frame tint and gradient,
 * the like toggle, and saving to the output screen. Each test opens the editor through open and
 * acts on its public views. Results are read from those views, from the AdManager palette and text
 * bitmap, and from AdConfig's output bitmap. awaitOutput polls because the file is written off the
 * main thread.
 */
package dorvalor.unfold.storyart.storymaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.warkiz.widget.IndicatorSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import common.AdConfig;
import common.AdManager;
import config.Constants;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityListOfStory;
import dorvalor.unfold.storyart.storymaker.Activity.ActivityOutput;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityEditorFlowTest {
    /** Taps the first strip's thumbnail at position and opens the editor it starts. */
    static ActivityEditor open(int position) {
        return AppFlow.openFromStrip(1, position, ActivityEditor.class);
    }

    /** Waits for the save task, which works off the main thread, to open the output screen. */
    static ShadowActivity.IntentForResult awaitOutput(ActivityEditor editor) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart (about 5 s), idling so the task's main-thread
        // completion can start the output. The for-result form also carries the request code.
        ShadowActivity.IntentForResult started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            AppFlow.idle();
            started = shadowOf(editor).getNextStartedActivityForResult();
        }
        assertNotNull(started);
        assertEquals(ActivityOutput.class.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    /**
     * Exact ARGB match, row by row. It returns on the first hit, and false for an empty bitmap.
     */
    static boolean hasPixel(Bitmap bitmap, int color) {
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == color) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theTemplateAtThePositionLoadsIntoTheFrame() {
        ActivityEditor editor = open(3);
        Bitmap shown = ((BitmapDrawable) editor.imgframe.getDrawable()).getBitmap();
        // itemsOne index 3 is the template for position 3.
        Bitmap template = BitmapFactory.decodeResource(editor.getResources(), ActivityListOfStory.itemsOne.get(3).imageRes);
        assertTrue(AppFlow.showsScaled(shown, template));
        assertEquals(View.GONE, editor.progress.getVisibility());
        // The frame, the fragment host and the sticker layer take the template's size.
        assertEquals(editor.imgframe.getMeasuredWidth(), editor.frame.getWidth());
        assertEquals(editor.imgframe.getMeasuredHeight(), editor.stickerView.getHeight());
        // imgplus has no branch of its own in onClick: it stays in the layout, not shown.
        assertFalse(editor.imgplus.isShown());
    }

    @Test
    public void aStyledTextConfirmedBecomesASticker() {
        ActivityEditor editor = open(0);
        editor.lltexteditor.performClick();
        AppFlow.idle();
        // Idling shows the text panel.
        assertEquals(View.VISIBLE, editor.ll_text.getVisibility());
        editor.edttext.setText("Hi");
        AppFlow.tapTab(editor.ntbTextEditor, 2);
        // Tab 2 opens both the colour panel and the text-colour list.
        assertEquals(View.VISIBLE, editor.Llcolor.getVisibility());
        assertEquals(View.VISIBLE, editor.textcolor.getVisibility());
        AppFlow.tapItem(editor.Rvcolorlist, 3);
        assertEquals(AdManager.colors[3], editor.tvText.getCurrentTextColor());
        AppFlow.tapTab(editor.ntbTextEditor, 0);
        // Tab 0 returns to the text card, where the styled text was typed.
        assertEquals(View.VISIBLE, editor.Cardtext.getVisibility());

        editor.imgdone1.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This confirm dialog uses txt_yes, while the save dialog below uses yes_btn.
        dialog.findViewById(R.id.txt_yes).performClick();
        AppFlow.idle();
        assertEquals(1, editor.stickerView.getStickerCount());
        // Once the sticker exists the live text hides and btn shows again.
        assertEquals(View.GONE, editor.tvText.getVisibility());
        assertEquals(View.VISIBLE, editor.btn.getVisibility());
        assertTrue(hasPixel(AdManager.getInstance().textBitmap, AdManager.colors[3]));
    }

    @Test
    public void theShadowOutlineAndSizeSlidersStyleTheText() {
        ActivityEditor editor = open(0);
        editor.lltexteditor.performClick();
        AppFlow.idle();
        AppFlow.tapTab(editor.ntbTextEditor, 4);
        // Tab 4 shows the shadow panel. Picking colour 3 before the bar gives the shadow that
        // colour.
        assertEquals(View.VISIBLE, editor.shadows.getVisibility());
        AppFlow.tapItem(editor.Rvcolorlist, 3);
        // 1..10 move the shadow left and down by progress - 1, in the chosen colour.
        editor.seekBarshadowcolor.setProgress(5);
        // Progress 5 gives dx -4 and dy 4.
        assertEquals(-4f, editor.tvText.getShadowDx(), 0f);
        assertEquals(4f, editor.tvText.getShadowDy(), 0f);
        assertEquals(AdManager.colors[3], editor.tvText.getShadowColor());
        AppFlow.tapTab(editor.ntbTextEditor, 5);
        assertEquals(View.VISIBLE, editor.borderline.getVisibility());
        // Tab 5 shows the border panel. Progress 25 gives a stroke width of 2.5 in colour 3.
        editor.borderSeekbar.setProgress(25);
        assertEquals(2.5f, editor.tvText.strokeWidth, 0f);
        assertEquals(AdManager.colors[3], editor.tvText.strokeColor);
        AppFlow.tapTab(editor.ntbTextEditor, 3);
        // Tab 3 holds size. Progress 40 reads back as 40 from getTextSize.
        editor.seekbartextsize.setProgress(40);
        assertEquals(40f, editor.tvText.getTextSize(), 0f);
        // Spacing steps by a tenth of an em.
        editor.seekbartextspace.setProgress(2);
        assertEquals(0.2f, editor.tvText.getLetterSpacing(), 1e-6f);
    }

    @Test
    public void oneBackClosesAFreshEditor() {
        AppFlow.oneBackCloses(open(0));
    }

    @Test
    public void backClosesAnOpenPanelFirstAndAFailedSaveKeepsTheEdit() throws Exception {
        ActivityEditor editor = open(0);
        editor.lltexteditor.performClick();
        // This editor's save dialog confirms with yes_btn, unlike the life editor's txt_yes.
        AppFlow.backAndAFailedSaveKeepTheEdit(editor, editor.ntbTextEditor, editor.Llcolor, editor.save, R.id.yes_btn);
    }

    @Test
    public void aPhotoPickedFromTheGalleryShowsInTheFrame() throws Exception {
        ActivityEditor editor = open(1);
        editor.llbackground.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The pick intent targets MediaStore's external images collection.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());

        AppFlow.pickPhoto(editor, pick.intent, Color.BLUE);
        Bitmap shown = ((BitmapDrawable) editor.imgPicker.getDrawable()).getBitmap();
        // AppFlow.pickPhoto delivers a blue photo, kept at its 40-pixel width.
        assertEquals(40, shown.getWidth());
        assertEquals(Color.BLUE, shown.getPixel(5, 5));

        // A tap on the photo offers the remove button; it clears the photo.
        editor.imgPicker.performClick();
        // previewImage is static on ActivityEditor. A tap on the photo shows it, and a tap on it
        // clears and hides itself.
        assertEquals(View.VISIBLE, ActivityEditor.previewImage.getVisibility());
        ActivityEditor.previewImage.performClick();
        assertNull(((BitmapDrawable) editor.imgPicker.getDrawable()).getBitmap());
        assertEquals(View.GONE, ActivityEditor.previewImage.getVisibility());
    }

    @Test
    public void aCustomColourTintsTheFrameAndAGradientRepaintsIt() {
        ActivityEditor editor = open(2);
        editor.llcustome.performClick();
        AppFlow.idle();
        assertEquals(View.VISIBLE, editor.cutome.getVisibility());
        editor.txtcustom.performClick();
        ((IndicatorSeekBar) editor.findViewById(R.id.isb_green)).setProgress(0);
        // From white, green at 0 leaves full red and blue, so the tint is 0xFFFF00FF.
        assertEquals(new PorterDuffColorFilter(0xFFFF00FF, PorterDuff.Mode.SRC_ATOP), editor.imgframe.getColorFilter());

        editor.txtgradient.performClick();
        AppFlow.idle();
        assertEquals(View.VISIBLE, editor.gradientcolor.getVisibility());
        Bitmap before = ((BitmapDrawable) editor.imgframe.getDrawable()).getBitmap();
        AppFlow.tapItem(editor.rvBgGradients, 0);
        // Choosing a gradient drops the custom tint as well as swapping the bitmap.
        assertNull(editor.imgframe.getColorFilter());
        Bitmap after = ((BitmapDrawable) editor.imgframe.getDrawable()).getBitmap();
        assertNotSame(before, after);
        // "#FF5F6D #FFC371": the left edge of an opaque row takes the first colour.
        int y = after.getHeight() - 1;
        // The bottom-left pixel keeps the template's alpha, so the gradient follows the frame's
        // transparency. Its red above 0xF0 and blue above 0x60 fit #FF5F6D.
        assertEquals(Color.alpha(before.getPixel(0, y)), Color.alpha(after.getPixel(0, y)));
        assertTrue(Color.red(after.getPixel(0, y)) > 0xF0 && Color.blue(after.getPixel(0, y)) > 0x60);
    }

    @Test
    public void likeTogglesAndIsRemembered() {
        ActivityEditor editor = open(0);
        editor.imgfav.performClick();
        // getCreatedFromResId shows which drawable resource was set on the button.
        assertEquals(R.drawable.dong_happy, shadowOf(editor.imgfav.getDrawable()).getCreatedFromResId());
        assertTrue(editor.getSharedPreferences("Like", 0).getBoolean("clicked", false));
        editor.imgfav.performClick();
        assertEquals(R.drawable.sad, shadowOf(editor.imgfav.getDrawable()).getCreatedFromResId());

        // A new editor reads the stored "clicked" flag into likeClicked.
        assertTrue(open(0).likeClicked);
    }

    @Test
    public void saveWritesTheJpegAndOpensTheOutputScreen() throws Exception {
        ActivityEditor editor = open(4);
        editor.save.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // yes_btn confirms the save. The capture and the lock happen before the click returns.
        dialog.findViewById(R.id.yes_btn).performClick();
        assertTrue(editor.stickerView.isLocked());
        Bitmap output = AdConfig.getInstance().outputBitmap;
        // The capture spans the frame's width.
        assertEquals(editor.frame.getWidth(), output.getWidth());

        ShadowActivity.IntentForResult started = awaitOutput(editor);
        // The output screen is started for result with request code 112.
        assertEquals(112, started.requestCode);
        File[] saved = new File(Environment.getExternalStorageDirectory(), Constants.FOLDER_NAME).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpeg"));
        Bitmap jpeg = BitmapFactory.decodeFile(saved[0].getPath());
        // The JPEG keeps the captured bitmap's width.
        assertEquals(editor.capturedBitmap.getWidth(), jpeg.getWidth());

        // RESULT_OK from the output screen makes the editor finish with RESULT_OK.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }
}

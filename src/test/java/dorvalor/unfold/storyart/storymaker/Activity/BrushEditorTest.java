/*
 * Robolectric tests of BrushActivityEditor, each opening it through the story list and driving its
 * real views. Native graphics mode makes drawn bitmaps hold real pixels, so colours can be read
 * back, and the fixed screen qualifiers keep measured sizes stable between runs. The text, photo,
 * colour, like and save flows are each checked from tap to result. AppFlow supplies the shared
 * steps: opening from a strip, idling, tab and list taps, and feeding a picked photo.
 */
package dorvalor.unfold.storyart.storymaker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.warkiz.widget.IndicatorSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import common.AdConfig;
import common.AdManager;
import config.Constants;
import dorvalor.unfold.storyart.storymaker.AppFlow;
import dorvalor.unfold.storyart.storymaker.R;

/** The brush editor, opened from the second strip of the story list: one test per job. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h920dp")
public class BrushEditorTest {

    /**
     * Passes strip index 2 with the tapped position; the editor comes back ready for the test.
     */
    static BrushActivityEditor open(int position) {
        return AppFlow.openFromStrip(2, position, BrushActivityEditor.class);
    }

    /**
     * Decodes the expected resource and hands it, with the view's current bitmap, to
     * AppFlow.showsScaled; the view must hold a BitmapDrawable or the cast throws.
     */
    static boolean shows(ImageView view, int drawable) {
        Bitmap expected = BitmapFactory.decodeResource(view.getResources(), drawable);
        return AppFlow.showsScaled(((BitmapDrawable) view.getDrawable()).getBitmap(), expected);
    }

    @Test
    public void tappedTemplateFillsTheFrame() {
        BrushActivityEditor editor = open(1);

        assertTrue(shows(editor.imgframe, ActivityListOfStory.itemsTwo.get(1).imageRes));
        assertEquals(View.GONE, editor.progress.getVisibility());
        // Layout has run by now, so a zero width would mean the frame was never measured.
        int width = editor.imgframe.getMeasuredWidth();
        assertTrue(width > 0);
        // The capture frame and the sticker layer are sized to the measured template image.
        assertEquals(width, editor.frame.getLayoutParams().width);
        assertEquals(editor.imgframe.getMeasuredHeight(), editor.stickerView.getLayoutParams().height);
        // Without the single-frame mode no slot fragment is added.
        assertFalse(editor.editorFragment.isAdded());
    }

    @Test
    public void typedTextConfirmedBecomesAStyledSticker() {
        BrushActivityEditor editor = open(0);
        editor.lltexteditor.performClick();
        AppFlow.idle();
        editor.edttext.setText("Hello");
        // The preview mirrors the edit box as text is typed.
        assertEquals("Hello", editor.tvText.getText().toString());
        AppFlow.tapTab(editor.ntbTextEditor, 2);
        assertEquals(View.VISIBLE, editor.Llcolor.getVisibility());
        AppFlow.tapItem(editor.Rvcolorlist, 3);
        int color = AdManager.colors[3];
        assertEquals(color, editor.tvText.getCurrentTextColor());
        // Spacing steps by a tenth of an em.
        editor.seekbartextspace.setProgress(2);
        assertEquals(0.2f, editor.tvText.getLetterSpacing(), 1e-6f);

        editor.imgdone1.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_no).performClick();
        // Answering no in the confirm dialog adds nothing; the button is then tapped again to get
        // a fresh dialog.
        assertEquals(0, editor.stickerView.getStickerCount());
        editor.imgdone1.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_yes).performClick();
        AppFlow.idle();

        assertEquals(1, editor.stickerView.getStickerCount());
        assertEquals(View.GONE, editor.ll_text.getVisibility());
        // Once the sticker is added, the text panel closes and btn is shown again.
        assertEquals(View.VISIBLE, editor.btn.getVisibility());
        Bitmap text = AdManager.getInstance().textBitmap;
        boolean coloured = false;
        // Scans for the exact picked colour and stops at the first match, since both loop
        // conditions test coloured.
        for (int y = 0; y < text.getHeight() && !coloured; y++) {
            for (int x = 0; x < text.getWidth() && !coloured; x++) {
                coloured = text.getPixel(x, y) == color;
            }
        }
        assertTrue("the sticker holds the text in the picked colour", coloured);
    }

    @Test
    public void pickedPhotoShowsInTheFrameAndCanBeRemoved() throws Exception {
        BrushActivityEditor editor = open(0);
        editor.llbackground.performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // AppFlow.pickPhoto answers the pick with a one-colour image; the test expects it shown 40
        // pixels wide.
        AppFlow.pickPhoto(editor, pick, Color.RED);

        Bitmap shown = ((BitmapDrawable) editor.imgPicker.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(Color.RED, shown.getPixel(5, 5));
        // The frame takes the template's shape: red shows in its window, not above the template.
        Bitmap frame = CollageEditorTest.draw(editor.frame);
        assertEquals(Color.RED, frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2));
        // The top row, sampled at the centre column, is taken as a point the template covers.
        assertTrue(Color.RED != frame.getPixel(frame.getWidth() / 2, 2));

        // A tap on the photo offers its remove icon, which clears the photo and hides itself.
        editor.imgPicker.performClick();
        // previewImage is static, so it is read from the class rather than from the editor
        // instance.
        assertEquals(View.VISIBLE, BrushActivityEditor.previewImage.getVisibility());
        BrushActivityEditor.previewImage.performClick();
        assertNull(((BitmapDrawable) editor.imgPicker.getDrawable()).getBitmap());
        assertEquals(View.GONE, BrushActivityEditor.previewImage.getVisibility());

        // A content URI that nothing can open makes loading fail, and the editor reports this with
        // a toast.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://none/1")));
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void colourSlidersTintTheFrameAndGradientRepaintsIt() {
        BrushActivityEditor editor = open(0);
        editor.llcustome.performClick();
        assertEquals(View.VISIBLE, editor.cutome.getVisibility());
        editor.txtcustom.performClick();
        assertEquals(View.VISIBLE, editor.customcolor.getVisibility());

        // The sliders share their channels: red to 0 gives cyan, then blue to 0 gives green.
        ((IndicatorSeekBar) editor.findViewById(R.id.isb_red)).setProgress(0);
        // With red at 0 and the other sliders still at full, the filter colour is cyan in SRC_ATOP
        // mode; PorterDuffColorFilter equality compares both colour and mode.
        assertEquals(new PorterDuffColorFilter(Color.CYAN, PorterDuff.Mode.SRC_ATOP), editor.imgframe.getColorFilter());
        ((IndicatorSeekBar) editor.findViewById(R.id.isb_blue)).setProgress(0);
        assertEquals(new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_ATOP), editor.imgframe.getColorFilter());

        editor.txtgradient.performClick();
        assertEquals(View.VISIBLE, editor.gradientcolor.getVisibility());
        // Captured before the gradient tap so that a repaint can be told apart from the same
        // bitmap.
        Bitmap before = ((BitmapDrawable) editor.imgframe.getDrawable()).getBitmap();
        AppFlow.tapItem(editor.rvBgGradients, 0);
        // Picking a gradient clears the slider tint and puts a different bitmap in the frame.
        assertNull(editor.imgframe.getColorFilter());
        assertFalse(((BitmapDrawable) editor.imgframe.getDrawable()).getBitmap().sameAs(before));
    }

    @Test
    public void likeTogglesAndIsRemembered() {
        BrushActivityEditor editor = open(0);
        editor.imgfav.performClick();
        assertTrue(shows(editor.imgfav, R.drawable.dong_happy));
        // The like is stored under "clicked" in the "Like" preferences.
        assertTrue(editor.getSharedPreferences("Like", 0).getBoolean("clicked", false));
        editor.imgfav.performClick();
        assertTrue(shows(editor.imgfav, R.drawable.sad));

        // A second editor shares those preferences, so its first tap follows the state left above,
        // and the test expects the sad image.
        BrushActivityEditor next = open(1);
        next.imgfav.performClick();
        assertTrue(shows(next.imgfav, R.drawable.sad));
    }

    @Test
    public void saveWritesTheJpegAndOpensTheOutput() {
        // Runs AsyncTask work inline on the calling thread so that the file is written before the
        // assertions.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        BrushActivityEditor editor = open(0);
        editor.save.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_yes).performClick();
        AppFlow.idle();

        // Saving locks the sticker layer and keeps a capture as wide as the frame.
        assertTrue(editor.stickerView.isLocked());
        assertEquals(editor.frame.getWidth(), AdConfig.getInstance().outputBitmap.getWidth());
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(ActivityOutput.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(112, started.requestCode);
        File[] saved = new File(Environment.getExternalStorageDirectory(), Constants.FOLDER_NAME).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpeg"));
        Bitmap jpeg = BitmapFactory.decodeFile(saved[0].getPath());
        Bitmap template = BitmapFactory.decodeResource(editor.getResources(), ActivityListOfStory.itemsTwo.get(0).imageRes);
        // The saved JPEG keeps the template's aspect ratio within 2 pixels; for a 1080 by 1920
        // template, a file 360 pixels wide must be about 640 high.
        assertEquals(jpeg.getWidth() * template.getHeight() / (double) template.getWidth(), jpeg.getHeight(), 2);

        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, null);
        // An OK result from the output screen finishes the editor.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void oneBackClosesAFreshEditor() {
        // A fresh editor has no panel open, so AppFlow expects one back press to close it.
        AppFlow.oneBackCloses(open(0));
    }

    @Test
    public void backClosesAnOpenPanelFirstAndAFailedSaveKeepsTheEdit() throws Exception {
        BrushActivityEditor editor = open(0);
        // The text panel is opened first so that the back press has a panel to close before
        // AppFlow tries the failing save.
        editor.lltexteditor.performClick();
        AppFlow.backAndAFailedSaveKeepTheEdit(editor, editor.ntbTextEditor, editor.Llcolor, editor.save, R.id.txt_yes);
    }
}

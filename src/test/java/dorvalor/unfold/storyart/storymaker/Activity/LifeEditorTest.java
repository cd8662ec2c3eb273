/*
 * Tests LifeActivityEditor one feature at a time: template load, text stickers, text styling bars,
 * gallery photo, frame tint and gradient, the like toggle, saving and back handling. Each test
 * opens the editor from the third strip and drives it with clicks, tab taps and seek bars. It then
 * reads the editor's public views, the AdManager palette and text bitmap, and AdConfig's output
 * bitmap. AppFlow.idle runs posted main-thread work between steps that need it. pickerPanel is
 * static, so it is read through the class.
 */
package dorvalor.unfold.storyart.storymaker.Activity;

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
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.warkiz.widget.IndicatorSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import common.AdConfig;
import common.AdManager;
import config.Constants;
import dorvalor.unfold.storyart.storymaker.AppFlow;
import dorvalor.unfold.storyart.storymaker.R;
import dorvalor.unfold.storyart.storymaker.View.CustomTextView;

/** The life editor (third strip of the story list), one test per job. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LifeEditorTest {

    /**
     * Taps the thumbnail at position in strip 3 and follows into the LifeActivityEditor it starts.
     */
    static LifeActivityEditor open(int position) {
        return AppFlow.openFromStrip(3, position, LifeActivityEditor.class);
    }

    /**
     * Decodes the resource afresh and hands both bitmaps to AppFlow.showsScaled. The view's
     * drawable must be a BitmapDrawable, or the cast throws.
     */
    private static boolean shows(ImageView view, int drawable) {
        Bitmap expected = BitmapFactory.decodeResource(view.getResources(), drawable);
        return AppFlow.showsScaled(((BitmapDrawable) view.getDrawable()).getBitmap(), expected);
    }

    @Test
    public void tappedTemplateFillsTheFrameAndSizesTheLayers() {
        LifeActivityEditor editor = open(1);

        // The frame shows the template for the tapped index, and a hidden progress bar marks the
        // load as finished.
        assertTrue(shows(editor.imgframe, ActivityListOfStory.itemsThree.get(1).imageRes));
        assertEquals(View.GONE, editor.progress.getVisibility());
        // After the load, frame, fragment container and stickers take the frame image's size.
        int width = editor.imgframe.getMeasuredWidth();
        assertTrue(width > 0);
        assertEquals(width, editor.frame.getLayoutParams().width);
        assertEquals(width, editor.stickerView.getLayoutParams().width);
        assertEquals(editor.imgframe.getMeasuredHeight(), editor.container.getLayoutParams().height);
        // The background layer has been given a drawable by the time the load ends.
        assertNotNull(editor.imgbg.getBackground());
    }

    @Test
    public void typedTextConfirmedBecomesAColouredSticker() {
        LifeActivityEditor editor = open(0);
        // The text card stays hidden until the text-editor button is clicked. Idling runs the
        // posted work that shows it.
        assertFalse(editor.Cardtext.isShown());
        editor.lltexteditor.performClick();
        AppFlow.idle();
        assertTrue(editor.Cardtext.isShown());
        editor.edttext.setText("Hello");
        // Tab 2 holds the colour list. Tapping row 3 sets tvText to AdManager.colors[3], so the
        // row index and the palette index match.
        AppFlow.tapTab(editor.ntbTextEditor, 2);
        AppFlow.tapItem(editor.Rvcolorlist, 3);
        int color = AdManager.colors[3];
        assertEquals(color, editor.tvText.getCurrentTextColor());
        // The live preview shows over the frame, not under it.
        assertTrue(CollageEditorTest.has(CollageEditorTest.draw(editor.imgbg), color));

        // The first confirmation is refused with txt_no, which closes the dialog without adding a
        // sticker. The second round then shows that only txt_yes commits.
        editor.imgdone1.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_no).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, editor.stickerView.getStickerCount());

        // Yes turns the text into one sticker, hides both text panels, and leaves the rendered
        // text in AdManager's textBitmap.
        editor.imgdone1.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_yes).performClick();
        AppFlow.idle();
        assertEquals(1, editor.stickerView.getStickerCount());
        assertEquals(View.GONE, editor.ll_text.getVisibility());
        assertEquals(View.GONE, editor.textstickers.getVisibility());
        Bitmap text = AdManager.getInstance().textBitmap;
        // Scans rows until one pixel exactly equals the picked colour. The !coloured test stops
        // both loops at the first hit.
        boolean coloured = false;
        for (int y = 0; y < text.getHeight() && !coloured; y++) {
            for (int x = 0; x < text.getWidth() && !coloured; x++) {
                coloured = text.getPixel(x, y) == color;
            }
        }
        assertTrue("the sticker holds the text in the picked colour", coloured);
    }

    @Test
    public void shadowBorderAndOpacityBarsUseThePickedColour() {
        LifeActivityEditor editor = open(0);
        editor.lltexteditor.performClick();
        editor.edttext.setText("Hi");
        int color = AdManager.colors[1];
        // Tab 4 is the shadow tab. Picking colour 1 before moving the bar makes every shadow step
        // below use that colour.
        AppFlow.tapTab(editor.ntbTextEditor, 4);
        AppFlow.tapItem(editor.Rvcolorlist, 1);
        CustomTextView text = editor.tvText;
        assertEquals(color, text.getShadowColor());
        // Spacing bands: 1..10 move the shadow apart, from 11 both offsets grow, 0 clears it.
        editor.seekBarshadowcolor.setProgress(5);
        // At progress 5 the shadow sits at dx -4 and dy 4 with radius 6, still in the picked
        // colour.
        assertEquals(-4f, text.getShadowDx(), 0f);
        assertEquals(4f, text.getShadowDy(), 0f);
        assertEquals(6f, text.getShadowRadius(), 0f);
        assertEquals(color, text.getShadowColor());
        editor.seekBarshadowcolor.setProgress(15);
        // At 15 the horizontal offset turns positive to 4. Progress 0 then drops the radius to 0.
        assertEquals(4f, text.getShadowDx(), 0f);
        editor.seekBarshadowcolor.setProgress(0);
        assertEquals(0f, text.getShadowRadius(), 0f);

        AppFlow.tapTab(editor.ntbTextEditor, 5);
        // Tab 5 is the border. Progress 25 gives a stroke width of 2.5 in the colour already
        // picked.
        editor.borderSeekbar.setProgress(25);
        assertEquals(2.5f, text.strokeWidth, 0f);
        assertEquals(color, text.strokeColor);

        AppFlow.tapTab(editor.ntbTextEditor, 2);
        // On tab 2 the opacity bar at 50 sets alpha 128, about half of 255, and keeps the picked
        // colour's red, green and blue.
        editor.seekBarColorPicker.setProgress(50);
        assertEquals(Color.argb(128, Color.red(color), Color.green(color), Color.blue(color)), text.getCurrentTextColor());
        // Spacing steps by a tenth of an em.
        editor.seekbartextspace.setProgress(2);
        assertEquals(0.2f, text.getLetterSpacing(), 1e-6f);
    }

    @Test
    public void pickedPhotoShowsInTheFrameAndCanBeRemoved() throws Exception {
        LifeActivityEditor editor = open(0);
        // The background button starts an ACTION_PICK intent. AppFlow.pickPhoto then answers it
        // with a red photo.
        editor.llbackground.performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        AppFlow.pickPhoto(editor, pick, Color.RED);

        Bitmap shown = ((BitmapDrawable) editor.imgPicker.getDrawable()).getBitmap();
        // The shown bitmap keeps the photo's own 40-pixel width while the view is stretched to the
        // frame's size.
        assertEquals(40, shown.getWidth());
        assertEquals(Color.RED, shown.getPixel(5, 5));
        // Even a small photo fills the frame.
        assertEquals(editor.imgframe.getWidth(), editor.imgPicker.getWidth());
        assertEquals(editor.imgframe.getHeight(), editor.imgPicker.getHeight());

        // A tap on the photo offers its remove icon; the icon clears the photo and hides itself.
        editor.imgPicker.performClick();
        assertEquals(View.VISIBLE, LifeActivityEditor.pickerPanel.getVisibility());
        LifeActivityEditor.pickerPanel.performClick();
        // Removal leaves a BitmapDrawable holding a null bitmap rather than no drawable, so the
        // cast before getBitmap still succeeds.
        assertNull(((BitmapDrawable) editor.imgPicker.getDrawable()).getBitmap());
        assertEquals(View.GONE, LifeActivityEditor.pickerPanel.getVisibility());

        // A result the gallery cannot resolve ends in the toast.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://none/1")));
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customColourTintsTheFrameAndGradientRepaintsIt() {
        LifeActivityEditor editor = open(0);
        // The custom button opens the cutome panel, and txtcustom then opens the RGB sliders.
        editor.llcustome.performClick();
        assertEquals(View.VISIBLE, editor.cutome.getVisibility());
        editor.txtcustom.performClick();
        assertEquals(View.VISIBLE, editor.customcolor.getVisibility());

        // The three sliders share their channels: red to 0 gives cyan, then green to 0 gives blue.
        ((IndicatorSeekBar) editor.findViewById(R.id.isb_red)).setProgress(0);
        // From white, red at 0 leaves green and blue full, which is cyan. SRC_ATOP tints only
        // where the frame image already has pixels.
        assertEquals(new PorterDuffColorFilter(Color.CYAN, PorterDuff.Mode.SRC_ATOP), editor.imgframe.getColorFilter());
        ((IndicatorSeekBar) editor.findViewById(R.id.isb_green)).setProgress(0);
        assertEquals(new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_ATOP), editor.imgframe.getColorFilter());
        // Reset removes the colour filter entirely rather than setting it back to white.
        editor.reset.performClick();
        assertNull(editor.imgframe.getColorFilter());

        editor.txtgradient.performClick();
        assertEquals(View.VISIBLE, editor.gradientcolor.getVisibility());
        Drawable before = editor.imgframe.getDrawable();
        // Gradient row 0 swaps in a new drawable whose bitmap differs pixel-wise from the
        // template's.
        AppFlow.tapItem(editor.rvBgGradients, 0);
        assertNotSame(before, editor.imgframe.getDrawable());
        assertFalse(((BitmapDrawable) editor.imgframe.getDrawable()).getBitmap()
                .sameAs(((BitmapDrawable) before).getBitmap()));
    }

    @Test
    public void likeTogglesAndIsRemembered() {
        LifeActivityEditor editor = open(0);
        editor.imgfav.performClick();
        assertTrue(shows(editor.imgfav, R.drawable.dong_happy));
        // The like is stored as the boolean "clicked" in preferences file "Like", opened with mode
        // 0 (private).
        assertTrue(editor.getSharedPreferences("Like", 0).getBoolean("clicked", false));
        editor.imgfav.performClick();
        assertTrue(shows(editor.imgfav, R.drawable.sad));

        // The next editor starts liked, so its first tap takes the like back.
        LifeActivityEditor next = open(1);
        next.imgfav.performClick();
        assertTrue(shows(next.imgfav, R.drawable.sad));
    }

    @Test
    public void saveWritesTheJpegAndOpensTheOutput() throws Exception {
        LifeActivityEditor editor = open(0);
        // Tapping the photo shows pickerPanel, so the assertion after save checks that the capture
        // hides the panel first.
        editor.imgPicker.performClick();
        editor.save.performClick();
        assertEquals(View.GONE, LifeActivityEditor.pickerPanel.getVisibility());
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_yes).performClick();
        // Yes locks the sticker layer and puts a frame-wide capture in AdConfig's outputBitmap
        // before the click returns.
        assertTrue(editor.stickerView.isLocked());
        Bitmap output = AdConfig.getInstance().outputBitmap;
        assertEquals(editor.frame.getWidth(), output.getWidth());

        // Polls up to 200 times, 25 ms apart (about 5 s), until the task's completion has started
        // ActivityOutput.
        Intent started = null;
        for (int i = 0; i < 200 && started == null; i++) {
            Thread.sleep(25); // the save task runs on a worker thread
            AppFlow.idle();
            started = shadowOf(editor).getNextStartedActivity();
        }
        assertEquals(ActivityOutput.class.getName(), started.getComponent().getClassName());
        // Exactly one file lands in Constants.FOLDER_NAME, and it must have a .jpeg name and
        // decode.
        File[] saved = new File(Environment.getExternalStorageDirectory(), Constants.FOLDER_NAME).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpeg"));
        assertNotNull(BitmapFactory.decodeFile(saved[0].getPath()));

        // RESULT_OK coming back from the output screen makes the editor finish with RESULT_OK too.
        shadowOf(editor).receiveResult(started, Activity.RESULT_OK, null);
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }

    @Test
    public void oneBackClosesAFreshEditor() {
        AppFlow.oneBackCloses(open(0));
    }

    @Test
    public void backClosesAnOpenPanelFirstAndAFailedSaveKeepsTheEdit() throws Exception {
        LifeActivityEditor editor = open(0);
        // Opens the text panel first, then passes the tab bar, the colour panel, the save button
        // and this editor's confirm id, txt_yes, to the shared AppFlow check.
        editor.lltexteditor.performClick();
        AppFlow.backAndAFailedSaveKeepTheEdit(editor, editor.ntbTextEditor, editor.Llcolor, editor.save, R.id.txt_yes);
    }
}

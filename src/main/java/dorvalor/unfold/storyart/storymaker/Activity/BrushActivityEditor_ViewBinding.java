/*
 * Wires every view field of BrushActivityEditor to its element in the inflated layout, looking
 * each one up by id and checking its type, and later clears all of them. Every id must exist in
 * the source view with the expected type, or the constructor throws at the first lookup that
 * fails. unbind works only once; after it every field is null, and any code that touches one
 * throws NullPointerException.
 */
package dorvalor.unfold.storyart.storymaker.Activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xiaopo.flying.sticker.StickerView;

import devlight.io.library.ntb.NavigationTabBar;

import dorvalor.unfold.storyart.storymaker.R;
import dorvalor.unfold.storyart.storymaker.View.CustomTextView;
import dorvalor.unfold.storyart.storymaker.View.DottedSeekbar;

/**
 * Binds BrushActivityEditor's view fields from its inflated layout; ButterKnife.bind finds this
 * class by name.
 */
public class BrushActivityEditor_ViewBinding implements Unbinder {
    /**
     * Kept only so that unbind can reach the activity; null marks the bindings as already cleared.
     */
    private BrushActivityEditor target;

    /**
     * source is the root searched for every id, and target is the activity whose fields receive
     * the views.
     */
    public BrushActivityEditor_ViewBinding(BrushActivityEditor target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent, and fails the same way when the view is not of the given class.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        // frame and frame1 are both AndroidX CardViews, so swapping their ids in the layout would
        // still bind without error.
        target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", CardView.class);
        target.txtcustom = Utils.findRequiredViewAsType(source, R.id.txtcustom, "field 'txtcustom'", TextView.class);
        target.txtgradient = Utils.findRequiredViewAsType(source, R.id.txtgradient, "field 'txtgradient'", TextView.class);
        target.frame1 = Utils.findRequiredViewAsType(source, R.id.frame1, "field 'frame1'", CardView.class);
        target.borderline = Utils.findRequiredViewAsType(source, R.id.borderline, "field 'borderline'", LinearLayout.class);
        target.customcolor = Utils.findRequiredViewAsType(source, R.id.customcolor, "field 'customcolor'", LinearLayout.class);
        target.colordesign = Utils.findRequiredViewAsType(source, R.id.colordesign, "field 'colordesign'", LinearLayout.class);
        // imgbg must be a RelativeLayout, or a subclass of one, in the layout, or the type check
        // fails.
        target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", RelativeLayout.class);
        target.gradientcolor = Utils.findRequiredViewAsType(source, R.id.gradientcolor, "field 'gradientcolor'", LinearLayout.class);
        target.imgPicker = Utils.findRequiredViewAsType(source, R.id.imgPicker, "field 'imgPicker'", ImageView.class);
        target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", ImageView.class);
        target.imgclose = Utils.findRequiredViewAsType(source, R.id.imgclose, "field 'imgclose'", ImageView.class);
        target.imgframe = Utils.findRequiredViewAsType(source, R.id.imgframe, "field 'imgframe'", ImageView.class);
        target.imgplus = Utils.findRequiredViewAsType(source, R.id.imgplus, "field 'imgplus'", ImageView.class);
        target.colorback = Utils.findRequiredViewAsType(source, R.id.colorback, "field 'colorback'", ImageView.class);
        target.colorback1 = Utils.findRequiredViewAsType(source, R.id.colorback1, "field 'colorback1'", ImageView.class);
        target.colorback2 = Utils.findRequiredViewAsType(source, R.id.colorback2, "field 'colorback2'", ImageView.class);
        // llbackground, llcustome and lltexteditor are all checked as ImageView.
        target.llbackground = Utils.findRequiredViewAsType(source, R.id.llbackground, "field 'llbackground'", ImageView.class);
        target.llcustome = Utils.findRequiredViewAsType(source, R.id.llcustome, "field 'llcustome'", ImageView.class);
        target.lltexteditor = Utils.findRequiredViewAsType(source, R.id.lltexteditor, "field 'lltexteditor'", ImageView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        // The editor's own ProgressBar, a separate object from AdManager's dialog.
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        // sbborder, sbcorner, borderSeekbar, seekBarColorPicker and the three seekbartext fields
        // are plain framework SeekBars; seekBarshadowcolor alone uses DottedSeekbar.
        target.sbborder = Utils.findRequiredViewAsType(source, R.id.sbborder, "field 'sbborder'", SeekBar.class);
        target.sbcorner = Utils.findRequiredViewAsType(source, R.id.sbcorner, "field 'sbcorner'", SeekBar.class);
        // StickerView comes from an external sticker library and is checked like any other view.
        target.stickerView = Utils.findRequiredViewAsType(source, R.id.stickerView, "field 'stickerView'", StickerView.class);
        // Cardtext is a third CardView alongside frame and frame1.
        target.Cardtext = Utils.findRequiredViewAsType(source, R.id.Cardtext, "field 'Cardtext'", CardView.class);
        target.Llcolor = Utils.findRequiredViewAsType(source, R.id.Llcolor, "field 'Llcolor'", LinearLayout.class);
        target.shadows = Utils.findRequiredViewAsType(source, R.id.shadows, "field 'shadows'", LinearLayout.class);
        target.textcolor = Utils.findRequiredViewAsType(source, R.id.textcolor, "field 'textcolor'", LinearLayout.class);
        target.Rltextview = Utils.findRequiredViewAsType(source, R.id.Rltextview, "field 'Rltextview'", RelativeLayout.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", RelativeLayout.class);
        // Both lists are RecyclerViews; this binding only assigns them, and adapters must be set
        // elsewhere before any rows show.
        target.RvFontlist = Utils.findRequiredViewAsType(source, R.id.RvFontlist, "field 'RvFontlist'", RecyclerView.class);
        target.Rvcolorlist = Utils.findRequiredViewAsType(source, R.id.Rvcolorlist, "field 'Rvcolorlist'", RecyclerView.class);
        target.borderSeekbar = Utils.findRequiredViewAsType(source, R.id.borderSeekbar, "field 'borderSeekbar'", SeekBar.class);
        // The text field is an AutoCompleteTextView, so a plain EditText in the layout would fail
        // the type check.
        target.edttext = Utils.findRequiredViewAsType(source, R.id.edttext, "field 'edttext'", AutoCompleteTextView.class);
        target.imgdone1 = Utils.findRequiredViewAsType(source, R.id.imgdone1, "field 'imgdone1'", ImageView.class);
        target.imgleft = Utils.findRequiredViewAsType(source, R.id.imgleft, "field 'imgleft'", ImageView.class);
        target.imgcenter = Utils.findRequiredViewAsType(source, R.id.imgcenter, "field 'imgcenter'", ImageView.class);
        target.imgright = Utils.findRequiredViewAsType(source, R.id.imgright, "field 'imgright'", ImageView.class);
        target.seekBarColorPicker = Utils.findRequiredViewAsType(source, R.id.seekBarColorPicker, "field 'seekBarColorPicker'", SeekBar.class);
        // Bound to the app's DottedSeekbar subclass, so a plain SeekBar in the layout fails the
        // check.
        target.seekBarshadowcolor = Utils.findRequiredViewAsType(source, R.id.seekBarshadowcolor, "field 'seekBarshadowcolor'", DottedSeekbar.class);
        target.seekbartextpadding = Utils.findRequiredViewAsType(source, R.id.seekbartextpadding, "field 'seekbartextpadding'", SeekBar.class);
        target.seekbartextsize = Utils.findRequiredViewAsType(source, R.id.seekbartextsize, "field 'seekbartextsize'", SeekBar.class);
        target.seekbartextspace = Utils.findRequiredViewAsType(source, R.id.seekbartextspace, "field 'seekbartextspace'", SeekBar.class);
        // tvText must be the app's CustomTextView, not a plain TextView, or binding fails.
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", CustomTextView.class);
        target.textstickers = Utils.findRequiredViewAsType(source, R.id.textstickers, "field 'textstickers'", RelativeLayout.class);
        target.ll_text = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'll_text'", RelativeLayout.class);
        target.cutome = Utils.findRequiredViewAsType(source, R.id.cutome, "field 'cutome'", LinearLayout.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", RelativeLayout.class);
        target.reset = Utils.findRequiredViewAsType(source, R.id.reset, "field 'reset'", TextView.class);
        target.imgfav = Utils.findRequiredViewAsType(source, R.id.imgfav, "field 'imgfav'", ImageView.class);
        // rvBgGradients is a third RecyclerView and follows the same rule as the two above.
        target.rvBgGradients = Utils.findRequiredViewAsType(source, R.id.rvBgGradients, "field 'rvBgGradients'", RecyclerView.class);
        // NavigationTabBar comes from an external tab bar library; it is the last lookup, so an
        // earlier failure stops before reaching it.
        target.ntbTextEditor = Utils.findRequiredViewAsType(source, R.id.ntbTextEditor, "field 'ntbTextEditor'", NavigationTabBar.class);
    }

    /**
     * Clears the same fields the constructor set; a second call throws.
     */
    @Override
    public void unbind() {
        BrushActivityEditor target = this.target;
        // Fails loudly on a second call rather than nulling an already cleared activity again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so this object no longer holds the activity once unbind returns.
        this.target = null;

        // Dropping each reference lets the views be collected once the activity releases its
        // layout; any read of these fields after this sees null.
        target.container = null;
        target.frame = null;
        target.txtcustom = null;
        target.txtgradient = null;
        target.frame1 = null;
        target.borderline = null;
        target.customcolor = null;
        target.colordesign = null;
        target.imgbg = null;
        target.gradientcolor = null;
        target.imgPicker = null;
        target.save = null;
        target.imgclose = null;
        target.imgframe = null;
        target.imgplus = null;
        target.colorback = null;
        target.colorback1 = null;
        target.colorback2 = null;
        target.llbackground = null;
        target.llcustome = null;
        target.lltexteditor = null;
        target.back = null;
        target.progress = null;
        target.sbborder = null;
        target.sbcorner = null;
        target.stickerView = null;
        target.Cardtext = null;
        target.Llcolor = null;
        target.shadows = null;
        target.textcolor = null;
        target.Rltextview = null;
        target.bg = null;
        target.RvFontlist = null;
        target.Rvcolorlist = null;
        target.borderSeekbar = null;
        target.edttext = null;
        target.imgdone1 = null;
        target.imgleft = null;
        target.imgcenter = null;
        target.imgright = null;
        target.seekBarColorPicker = null;
        target.seekBarshadowcolor = null;
        target.seekbartextpadding = null;
        target.seekbartextsize = null;
        target.seekbartextspace = null;
        target.tvText = null;
        target.textstickers = null;
        target.ll_text = null;
        target.cutome = null;
        target.btn = null;
        target.reset = null;
        target.imgfav = null;
        target.rvBgGradients = null;
        // The list ends with the same field as the constructor, so a field added there needs a
        // matching line here.
        target.ntbTextEditor = null;
    }
}

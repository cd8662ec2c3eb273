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

import dorvalor.unfold.storyart.storymaker.View.CustomTextView;
import dorvalor.unfold.storyart.storymaker.View.DottedSeekbar;

/**
 * Binds BrushActivityEditor's view fields from its inflated layout; ButterKnife.bind finds this
 * class by name.
 */
public class BrushActivityEditor_ViewBinding implements Unbinder {
    private BrushActivityEditor target;

    public BrushActivityEditor_ViewBinding(BrushActivityEditor target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, 2131361891, "field 'container'", FrameLayout.class);
        target.frame = Utils.findRequiredViewAsType(source, 2131361940, "field 'frame'", CardView.class);
        target.txtcustom = Utils.findRequiredViewAsType(source, 2131362213, "field 'txtcustom'", TextView.class);
        target.txtgradient = Utils.findRequiredViewAsType(source, 2131362214, "field 'txtgradient'", TextView.class);
        target.frame1 = Utils.findRequiredViewAsType(source, 2131361941, "field 'frame1'", CardView.class);
        target.borderline = Utils.findRequiredViewAsType(source, 2131361853, "field 'borderline'", LinearLayout.class);
        target.customcolor = Utils.findRequiredViewAsType(source, 2131361904, "field 'customcolor'", LinearLayout.class);
        target.colordesign = Utils.findRequiredViewAsType(source, 2131361890, "field 'colordesign'", LinearLayout.class);
        target.imgbg = Utils.findRequiredViewAsType(source, 2131361963, "field 'imgbg'", RelativeLayout.class);
        target.gradientcolor = Utils.findRequiredViewAsType(source, 2131361948, "field 'gradientcolor'", LinearLayout.class);
        target.imgPicker = Utils.findRequiredViewAsType(source, 2131361961, "field 'imgPicker'", ImageView.class);
        target.save = Utils.findRequiredViewAsType(source, 2131362098, "field 'save'", ImageView.class);
        target.imgclose = Utils.findRequiredViewAsType(source, 2131361965, "field 'imgclose'", ImageView.class);
        target.imgframe = Utils.findRequiredViewAsType(source, 2131361971, "field 'imgframe'", ImageView.class);
        target.imgplus = Utils.findRequiredViewAsType(source, 2131361991, "field 'imgplus'", ImageView.class);
        target.colorback = Utils.findRequiredViewAsType(source, 2131361887, "field 'colorback'", ImageView.class);
        target.colorback1 = Utils.findRequiredViewAsType(source, 2131361888, "field 'colorback1'", ImageView.class);
        target.colorback2 = Utils.findRequiredViewAsType(source, 2131361889, "field 'colorback2'", ImageView.class);
        target.llbackground = Utils.findRequiredViewAsType(source, 2131362036, "field 'llbackground'", ImageView.class);
        target.llcustome = Utils.findRequiredViewAsType(source, 2131362037, "field 'llcustome'", ImageView.class);
        target.lltexteditor = Utils.findRequiredViewAsType(source, 2131362041, "field 'lltexteditor'", ImageView.class);
        target.back = Utils.findRequiredViewAsType(source, 2131361846, "field 'back'", ImageView.class);
        target.progress = Utils.findRequiredViewAsType(source, 2131362084, "field 'progress'", ProgressBar.class);
        target.sbborder = Utils.findRequiredViewAsType(source, 2131362105, "field 'sbborder'", SeekBar.class);
        target.sbcorner = Utils.findRequiredViewAsType(source, 2131362106, "field 'sbcorner'", SeekBar.class);
        target.stickerView = Utils.findRequiredViewAsType(source, 2131362156, "field 'stickerView'", StickerView.class);
        target.Cardtext = Utils.findRequiredViewAsType(source, 2131361794, "field 'Cardtext'", CardView.class);
        target.Llcolor = Utils.findRequiredViewAsType(source, 2131361798, "field 'Llcolor'", LinearLayout.class);
        target.shadows = Utils.findRequiredViewAsType(source, 2131362132, "field 'shadows'", LinearLayout.class);
        target.textcolor = Utils.findRequiredViewAsType(source, 2131362170, "field 'textcolor'", LinearLayout.class);
        target.Rltextview = Utils.findRequiredViewAsType(source, 2131361800, "field 'Rltextview'", RelativeLayout.class);
        target.bg = Utils.findRequiredViewAsType(source, 2131361850, "field 'bg'", RelativeLayout.class);
        target.RvFontlist = Utils.findRequiredViewAsType(source, 2131361805, "field 'RvFontlist'", RecyclerView.class);
        target.Rvcolorlist = Utils.findRequiredViewAsType(source, 2131361806, "field 'Rvcolorlist'", RecyclerView.class);
        target.borderSeekbar = Utils.findRequiredViewAsType(source, 2131361852, "field 'borderSeekbar'", SeekBar.class);
        target.edttext = Utils.findRequiredViewAsType(source, 2131361919, "field 'edttext'", AutoCompleteTextView.class);
        target.imgdone1 = Utils.findRequiredViewAsType(source, 2131361969, "field 'imgdone1'", ImageView.class);
        target.imgleft = Utils.findRequiredViewAsType(source, 2131361990, "field 'imgleft'", ImageView.class);
        target.imgcenter = Utils.findRequiredViewAsType(source, 2131361964, "field 'imgcenter'", ImageView.class);
        target.imgright = Utils.findRequiredViewAsType(source, 2131361992, "field 'imgright'", ImageView.class);
        target.seekBarColorPicker = Utils.findRequiredViewAsType(source, 2131362123, "field 'seekBarColorPicker'", SeekBar.class);
        target.seekBarshadowcolor = Utils.findRequiredViewAsType(source, 2131362124, "field 'seekBarshadowcolor'", DottedSeekbar.class);
        target.seekbartextpadding = Utils.findRequiredViewAsType(source, 2131362125, "field 'seekbartextpadding'", SeekBar.class);
        target.seekbartextsize = Utils.findRequiredViewAsType(source, 2131362126, "field 'seekbartextsize'", SeekBar.class);
        target.seekbartextspace = Utils.findRequiredViewAsType(source, 2131362127, "field 'seekbartextspace'", SeekBar.class);
        target.tvText = Utils.findRequiredViewAsType(source, 2131362206, "field 'tvText'", CustomTextView.class);
        target.textstickers = Utils.findRequiredViewAsType(source, 2131362192, "field 'textstickers'", RelativeLayout.class);
        target.ll_text = Utils.findRequiredViewAsType(source, 2131362035, "field 'll_text'", RelativeLayout.class);
        target.cutome = Utils.findRequiredViewAsType(source, 2131361905, "field 'cutome'", LinearLayout.class);
        target.btn = Utils.findRequiredViewAsType(source, 2131361861, "field 'btn'", RelativeLayout.class);
        target.reset = Utils.findRequiredViewAsType(source, 2131362089, "field 'reset'", TextView.class);
        target.imgfav = Utils.findRequiredViewAsType(source, 2131361970, "field 'imgfav'", ImageView.class);
        target.rvBgGradients = Utils.findRequiredViewAsType(source, 2131362095, "field 'rvBgGradients'", RecyclerView.class);
        target.ntbTextEditor = Utils.findRequiredViewAsType(source, 2131362069, "field 'ntbTextEditor'", NavigationTabBar.class);
    }

    @Override
    public void unbind() {
        BrushActivityEditor target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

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
        target.ntbTextEditor = null;
    }
}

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

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.xiaopo.flying.sticker.StickerView;

import devlight.io.library.ntb.NavigationTabBar;

import dorvalor.unfold.storyart.storymaker.View.CustomTextView;
import dorvalor.unfold.storyart.storymaker.View.DottedSeekbar;

/**
 * Binds ActivityEditor's view fields from an inflated layout. It shares ids and field names with
 * ActivityCollageEditor_ViewBinding and additionally binds imgclose, imgleft, imgcenter and
 * imgright.
 */
public class ActivityEditor_ViewBinding implements Unbinder {
   /**
    * All fields are assigned here in one pass. `view` must already hold every listed id, and the
    * editor's fields are set only after this constructor returns.
    */
   public ActivityEditor_ViewBinding(ActivityEditor editor, View view) {
      // Each call pairs a layout id, a label naming the target field, and the expected view class.
      // That class must agree with the field's declared type.
      editor.container = Utils.findRequiredViewAsType(view, 2131361891, "field 'container'", FrameLayout.class);
      editor.frame = Utils.findRequiredViewAsType(view, 2131361940, "field 'frame'", CardView.class);
      editor.txtcustom = Utils.findRequiredViewAsType(view, 2131362213, "field 'txtcustom'", TextView.class);
      editor.txtgradient = Utils.findRequiredViewAsType(view, 2131362214, "field 'txtgradient'", TextView.class);
      editor.frame1 = Utils.findRequiredViewAsType(view, 2131361941, "field 'frame1'", CardView.class);
      editor.borderline = Utils.findRequiredViewAsType(view, 2131361853, "field 'borderline'", LinearLayout.class);
      editor.customcolor = Utils.findRequiredViewAsType(view, 2131361904, "field 'customcolor'", LinearLayout.class);
      editor.colordesign = Utils.findRequiredViewAsType(view, 2131361890, "field 'colordesign'", LinearLayout.class);
      editor.imgbg = Utils.findRequiredViewAsType(view, 2131361963, "field 'imgbg'", RelativeLayout.class);
      editor.gradientcolor = Utils.findRequiredViewAsType(view, 2131361948, "field 'gradientcolor'", LinearLayout.class);
      editor.imgPicker = Utils.findRequiredViewAsType(view, 2131361961, "field 'imgPicker'", ImageView.class);
      editor.save = Utils.findRequiredViewAsType(view, 2131362098, "field 'save'", ImageView.class);
      // Bound only for this screen.
      editor.imgclose = Utils.findRequiredViewAsType(view, 2131361965, "field 'imgclose'", ImageView.class);
      editor.imgframe = Utils.findRequiredViewAsType(view, 2131361971, "field 'imgframe'", ImageView.class);
      editor.imgplus = Utils.findRequiredViewAsType(view, 2131361991, "field 'imgplus'", ImageView.class);
      editor.colorback = Utils.findRequiredViewAsType(view, 2131361887, "field 'colorback'", ImageView.class);
      editor.colorback1 = Utils.findRequiredViewAsType(view, 2131361888, "field 'colorback1'", ImageView.class);
      editor.colorback2 = Utils.findRequiredViewAsType(view, 2131361889, "field 'colorback2'", ImageView.class);
      editor.llbackground = Utils.findRequiredViewAsType(view, 2131362036, "field 'llbackground'", ImageView.class);
      editor.llcustome = Utils.findRequiredViewAsType(view, 2131362037, "field 'llcustome'", ImageView.class);
      editor.lltexteditor = Utils.findRequiredViewAsType(view, 2131362041, "field 'lltexteditor'", ImageView.class);
      editor.back = Utils.findRequiredViewAsType(view, 2131361846, "field 'back'", ImageView.class);
      editor.progress = Utils.findRequiredViewAsType(view, 2131362084, "field 'progress'", ProgressBar.class);
      editor.sbborder = Utils.findRequiredViewAsType(view, 2131362105, "field 'sbborder'", SeekBar.class);
      editor.sbcorner = Utils.findRequiredViewAsType(view, 2131362106, "field 'sbcorner'", SeekBar.class);
      // The layout must declare the sticker library's StickerView at this id.
      editor.stickerView = Utils.findRequiredViewAsType(view, 2131362156, "field 'stickerView'", StickerView.class);
      editor.Cardtext = Utils.findRequiredViewAsType(view, 2131361794, "field 'Cardtext'", CardView.class);
      editor.Llcolor = Utils.findRequiredViewAsType(view, 2131361798, "field 'Llcolor'", LinearLayout.class);
      editor.shadows = Utils.findRequiredViewAsType(view, 2131362132, "field 'shadows'", LinearLayout.class);
      editor.textcolor = Utils.findRequiredViewAsType(view, 2131362170, "field 'textcolor'", LinearLayout.class);
      editor.Rltextview = Utils.findRequiredViewAsType(view, 2131361800, "field 'Rltextview'", RelativeLayout.class);
      editor.bg = Utils.findRequiredViewAsType(view, 2131361850, "field 'bg'", RelativeLayout.class);
      editor.RvFontlist = Utils.findRequiredViewAsType(view, 2131361805, "field 'RvFontlist'", RecyclerView.class);
      editor.Rvcolorlist = Utils.findRequiredViewAsType(view, 2131361806, "field 'Rvcolorlist'", RecyclerView.class);
      editor.borderSeekbar = Utils.findRequiredViewAsType(view, 2131361852, "field 'borderSeekbar'", SeekBar.class);
      editor.edttext = Utils.findRequiredViewAsType(view, 2131361919, "field 'edttext'", AutoCompleteTextView.class);
      editor.imgdone1 = Utils.findRequiredViewAsType(view, 2131361969, "field 'imgdone1'", ImageView.class);
      // These three ids are bound only for this screen.
      editor.imgleft = Utils.findRequiredViewAsType(view, 2131361990, "field 'imgleft'", ImageView.class);
      editor.imgcenter = Utils.findRequiredViewAsType(view, 2131361964, "field 'imgcenter'", ImageView.class);
      editor.imgright = Utils.findRequiredViewAsType(view, 2131361992, "field 'imgright'", ImageView.class);
      editor.seekBarColorPicker = Utils.findRequiredViewAsType(view, 2131362123, "field 'seekBarColorPicker'", SeekBar.class);
      // Unlike the other seekbars here, this one expects the app's DottedSeekbar class.
      editor.seekBarshadowcolor = Utils.findRequiredViewAsType(view, 2131362124, "field 'seekBarshadowcolor'", DottedSeekbar.class);
      editor.seekbartextpadding = Utils.findRequiredViewAsType(view, 2131362125, "field 'seekbartextpadding'", SeekBar.class);
      editor.seekbartextsize = Utils.findRequiredViewAsType(view, 2131362126, "field 'seekbartextsize'", SeekBar.class);
      editor.seekbartextspace = Utils.findRequiredViewAsType(view, 2131362127, "field 'seekbartextspace'", SeekBar.class);
      // Expects the app's CustomTextView at this id.
      editor.tvText = Utils.findRequiredViewAsType(view, 2131362206, "field 'tvText'", CustomTextView.class);
      editor.textstickers = Utils.findRequiredViewAsType(view, 2131362192, "field 'textstickers'", RelativeLayout.class);
      editor.ll_text = Utils.findRequiredViewAsType(view, 2131362035, "field 'll_text'", RelativeLayout.class);
      editor.cutome = Utils.findRequiredViewAsType(view, 2131361905, "field 'cutome'", LinearLayout.class);
      Utils.findRequiredViewAsType(view, 2131361862, "field 'btn1'", LinearLayout.class);
      editor.btn = Utils.findRequiredViewAsType(view, 2131361861, "field 'btn'", RelativeLayout.class);
      Utils.findRequiredViewAsType(view, 2131362039, "field 'lledit'", LinearLayout.class);
      editor.reset = Utils.findRequiredViewAsType(view, 2131362089, "field 'reset'", TextView.class);
      // Assigned here. The collage binding looks up the same id but does not store the result.
      editor.imgfav = Utils.findRequiredViewAsType(view, 2131361970, "field 'imgfav'", ImageView.class);
      editor.rvBgGradients = Utils.findRequiredViewAsType(view, 2131362095, "field 'rvBgGradients'", RecyclerView.class);
      // Expects the tab bar library's NavigationTabBar at this id.
      editor.ntbTextEditor = Utils.findRequiredViewAsType(view, 2131362069, "field 'ntbTextEditor'", NavigationTabBar.class);
   }

   @Override
   public void unbind() {
   }
}

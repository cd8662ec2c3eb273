/*
 * Fills ActivityEditor's view fields from the layout under the given root, with one required
 * lookup per field, each cast to the field's declared type. A missing id or a mismatched type
 * throws from the first failing lookup, leaving fields bound before it set and the rest
 * unassigned. It mirrors the collage editor's binding, but also binds imgclose, imgleft, imgcenter
 * and imgright and stores imgfav.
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

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.xiaopo.flying.sticker.StickerView;

import devlight.io.library.ntb.NavigationTabBar;

import dorvalor.unfold.storyart.storymaker.R;
import dorvalor.unfold.storyart.storymaker.View.CustomTextView;
import dorvalor.unfold.storyart.storymaker.View.DottedSeekbar;

public class ActivityEditor_ViewBinding implements Unbinder {
   /**
    * view is the root that every lookup searches, so each id below must sit in its subtree and not
    * elsewhere in the window.
    */
   public ActivityEditor_ViewBinding(ActivityEditor editor, View view) {
      editor.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", FrameLayout.class);
      editor.frame = Utils.findRequiredViewAsType(view, R.id.frame, "field 'frame'", CardView.class);
      editor.txtcustom = Utils.findRequiredViewAsType(view, R.id.txtcustom, "field 'txtcustom'", TextView.class);
      editor.txtgradient = Utils.findRequiredViewAsType(view, R.id.txtgradient, "field 'txtgradient'", TextView.class);
      editor.frame1 = Utils.findRequiredViewAsType(view, R.id.frame1, "field 'frame1'", CardView.class);
      // borderline is bound earlier here than in the collage binding; the order only decides which
      // fields are already set if a later lookup fails.
      editor.borderline = Utils.findRequiredViewAsType(view, R.id.borderline, "field 'borderline'", LinearLayout.class);
      editor.customcolor = Utils.findRequiredViewAsType(view, R.id.customcolor, "field 'customcolor'", LinearLayout.class);
      editor.colordesign = Utils.findRequiredViewAsType(view, R.id.colordesign, "field 'colordesign'", LinearLayout.class);
      // imgbg is a RelativeLayout amid ImageView lookups; a layout with an ImageView at this id
      // fails the type check.
      editor.imgbg = Utils.findRequiredViewAsType(view, R.id.imgbg, "field 'imgbg'", RelativeLayout.class);
      editor.gradientcolor = Utils.findRequiredViewAsType(view, R.id.gradientcolor, "field 'gradientcolor'", LinearLayout.class);
      editor.imgPicker = Utils.findRequiredViewAsType(view, R.id.imgPicker, "field 'imgPicker'", ImageView.class);
      editor.save = Utils.findRequiredViewAsType(view, R.id.save, "field 'save'", ImageView.class);
      // imgclose has no counterpart in the collage binding, so only this activity's layout needs
      // this id.
      editor.imgclose = Utils.findRequiredViewAsType(view, R.id.imgclose, "field 'imgclose'", ImageView.class);
      editor.imgframe = Utils.findRequiredViewAsType(view, R.id.imgframe, "field 'imgframe'", ImageView.class);
      editor.imgplus = Utils.findRequiredViewAsType(view, R.id.imgplus, "field 'imgplus'", ImageView.class);
      editor.colorback = Utils.findRequiredViewAsType(view, R.id.colorback, "field 'colorback'", ImageView.class);
      editor.colorback1 = Utils.findRequiredViewAsType(view, R.id.colorback1, "field 'colorback1'", ImageView.class);
      editor.colorback2 = Utils.findRequiredViewAsType(view, R.id.colorback2, "field 'colorback2'", ImageView.class);
      // llbackground, llcustome and lltexteditor are bound as ImageView, so the layout views with
      // these ids must be ImageView or a subclass.
      editor.llbackground = Utils.findRequiredViewAsType(view, R.id.llbackground, "field 'llbackground'", ImageView.class);
      editor.llcustome = Utils.findRequiredViewAsType(view, R.id.llcustome, "field 'llcustome'", ImageView.class);
      editor.lltexteditor = Utils.findRequiredViewAsType(view, R.id.lltexteditor, "field 'lltexteditor'", ImageView.class);
      editor.back = Utils.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageView.class);
      editor.progress = Utils.findRequiredViewAsType(view, R.id.progress, "field 'progress'", ProgressBar.class);
      editor.sbborder = Utils.findRequiredViewAsType(view, R.id.sbborder, "field 'sbborder'", SeekBar.class);
      editor.sbcorner = Utils.findRequiredViewAsType(view, R.id.sbcorner, "field 'sbcorner'", SeekBar.class);
      // stickerView must be the sticker library's StickerView at this id.
      editor.stickerView = Utils.findRequiredViewAsType(view, R.id.stickerView, "field 'stickerView'", StickerView.class);
      editor.Cardtext = Utils.findRequiredViewAsType(view, R.id.Cardtext, "field 'Cardtext'", CardView.class);
      editor.Llcolor = Utils.findRequiredViewAsType(view, R.id.Llcolor, "field 'Llcolor'", LinearLayout.class);
      editor.shadows = Utils.findRequiredViewAsType(view, R.id.shadows, "field 'shadows'", LinearLayout.class);
      editor.textcolor = Utils.findRequiredViewAsType(view, R.id.textcolor, "field 'textcolor'", LinearLayout.class);
      editor.Rltextview = Utils.findRequiredViewAsType(view, R.id.Rltextview, "field 'Rltextview'", RelativeLayout.class);
      editor.bg = Utils.findRequiredViewAsType(view, R.id.bg, "field 'bg'", RelativeLayout.class);
      // Only the RecyclerView references are stored; no adapter or layout manager is set here.
      editor.RvFontlist = Utils.findRequiredViewAsType(view, R.id.RvFontlist, "field 'RvFontlist'", RecyclerView.class);
      editor.Rvcolorlist = Utils.findRequiredViewAsType(view, R.id.Rvcolorlist, "field 'Rvcolorlist'", RecyclerView.class);
      editor.borderSeekbar = Utils.findRequiredViewAsType(view, R.id.borderSeekbar, "field 'borderSeekbar'", SeekBar.class);
      editor.edttext = Utils.findRequiredViewAsType(view, R.id.edttext, "field 'edttext'", AutoCompleteTextView.class);
      editor.imgdone1 = Utils.findRequiredViewAsType(view, R.id.imgdone1, "field 'imgdone1'", ImageView.class);
      // imgleft, imgcenter and imgright exist only in this binding, and each is a plain ImageView
      // lookup.
      editor.imgleft = Utils.findRequiredViewAsType(view, R.id.imgleft, "field 'imgleft'", ImageView.class);
      editor.imgcenter = Utils.findRequiredViewAsType(view, R.id.imgcenter, "field 'imgcenter'", ImageView.class);
      editor.imgright = Utils.findRequiredViewAsType(view, R.id.imgright, "field 'imgright'", ImageView.class);
      editor.seekBarColorPicker = Utils.findRequiredViewAsType(view, R.id.seekBarColorPicker, "field 'seekBarColorPicker'", SeekBar.class);
      // seekBarshadowcolor needs the app's DottedSeekbar class; a plain SeekBar at this id fails
      // the type check.
      editor.seekBarshadowcolor = Utils.findRequiredViewAsType(view, R.id.seekBarshadowcolor, "field 'seekBarshadowcolor'", DottedSeekbar.class);
      editor.seekbartextpadding = Utils.findRequiredViewAsType(view, R.id.seekbartextpadding, "field 'seekbartextpadding'", SeekBar.class);
      editor.seekbartextsize = Utils.findRequiredViewAsType(view, R.id.seekbartextsize, "field 'seekbartextsize'", SeekBar.class);
      editor.seekbartextspace = Utils.findRequiredViewAsType(view, R.id.seekbartextspace, "field 'seekbartextspace'", SeekBar.class);
      // tvText needs the app's CustomTextView class at this id.
      editor.tvText = Utils.findRequiredViewAsType(view, R.id.tvText, "field 'tvText'", CustomTextView.class);
      editor.textstickers = Utils.findRequiredViewAsType(view, R.id.textstickers, "field 'textstickers'", RelativeLayout.class);
      editor.ll_text = Utils.findRequiredViewAsType(view, R.id.ll_text, "field 'll_text'", RelativeLayout.class);
      editor.cutome = Utils.findRequiredViewAsType(view, R.id.cutome, "field 'cutome'", LinearLayout.class);
      // btn1 and lledit are looked up without storing the result, yet each still stops binding if
      // it is missing or is not a LinearLayout.
      Utils.findRequiredViewAsType(view, R.id.btn1, "field 'btn1'", LinearLayout.class);
      editor.btn = Utils.findRequiredViewAsType(view, R.id.btn, "field 'btn'", RelativeLayout.class);
      Utils.findRequiredViewAsType(view, R.id.lledit, "field 'lledit'", LinearLayout.class);
      editor.reset = Utils.findRequiredViewAsType(view, R.id.reset, "field 'reset'", TextView.class);
      // Here imgfav is stored on the editor, while the collage binding only checks it.
      editor.imgfav = Utils.findRequiredViewAsType(view, R.id.imgfav, "field 'imgfav'", ImageView.class);
      editor.rvBgGradients = Utils.findRequiredViewAsType(view, R.id.rvBgGradients, "field 'rvBgGradients'", RecyclerView.class);
      // ntbTextEditor comes from the NavigationTabBar library; getting past this last lookup means
      // all fields above are set.
      editor.ntbTextEditor = Utils.findRequiredViewAsType(view, R.id.ntbTextEditor, "field 'ntbTextEditor'", NavigationTabBar.class);
   }

   /**
    * The binding stores nothing itself, so unbinding has nothing to clear, and the editor's fields
    * keep their views.
    */
   @Override
   public void unbind() {
   }
}

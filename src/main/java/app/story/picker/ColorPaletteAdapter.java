package app.story.picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import util.StringUtils;

import callback.PaletteCallback;

import common.GradientShaderFactory;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;
import dorvalor.unfold.storyart.storymaker.Activity.BrushActivityEditor;
import dorvalor.unfold.storyart.storymaker.Activity.LifeActivityEditor;
import dorvalor.unfold.storyart.storymaker.R;

import app.ui.detail.CollageEditorViews;

/**
 * Gradient swatches built from space-separated colour lists. A tap hands the tapped row's colours
 * to whichever editor hosts the list.
 */
public class ColorPaletteAdapter extends RecyclerView.Adapter<ColorPaletteAdapter.ColorHolder> {
    public String[] currentColors;
    public Context context;
    /* Each entry is a space-separated list of colour strings. */
    public String[] ss;

    public ColorPaletteAdapter(Context context2, String[] strs, String str, String str2, boolean z, int i) {
        this.context = context2;
        this.ss = strs;
        // The preferences object is fetched and not kept.
        context2.getSharedPreferences("prefs", 0);
    }

    @Override
    public ColorHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ColorHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.brush_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ColorHolder colorHolder, int i) {
        this.currentColors = new String[0];
        // currentColors is shared by all holders and overwritten on every bind. After scrolling it
        // reflects the last bound row, not the tapped one.
        this.currentColors = this.ss[i].split(" ");
        Log.e("ss", StringUtils.builderOf("onBindViewHolder: ").append(this.ss[i]).toString());
        ImageView swatch = colorHolder.swatch;
        String[] colors = this.currentColors;
        int[] colorValues = new int[colors.length];
        // Color.parseColor takes "#RRGGBB", "#AARRGGBB" or a known colour name, and throws
        // IllegalArgumentException otherwise. A double space yields an empty token that also
        // throws. For example, "#FF0000 #0000FF" gives two colours.
        for (int j = 0; j < colors.length; j++) {
            colorValues[j] = (int) Color.parseColor(colors[j]);
        }
        GradientShaderFactory shaderFactory = new GradientShaderFactory(colorValues, Shader.TileMode.MIRROR);
        PaintDrawable paintDrawable = new PaintDrawable();
        paintDrawable.setShape(new RectShape());
        // The drawable asks the factory for a shader whenever its bounds change, so the gradient
        // fits the swatch size.
        paintDrawable.setShaderFactory(shaderFactory);
        swatch.setBackgroundDrawable(paintDrawable);
        // Set on each bind. onClick depends on it being an AdapterRef.
        colorHolder.wrapper = new AdapterRef(this);
    }

    @Override
    public int getItemCount() {
        String[] strArr = this.ss;
        // A null palette yields an empty list instead of throwing.
        if (strArr != null) {
            return strArr.length;
        }
        return 0;
    }

    static class ColorHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public PaletteCallback wrapper;
        public ImageView swatch;

        public ColorHolder(View view) {
            super(view);
            this.swatch = (ImageView) view.findViewById(R.id.palatte_img);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            PaletteCallback callback = this.wrapper;
            int position = getAdapterPosition();
            // The colours are re-split from ss at the tapped position, because currentColors only
            // holds whatever row was bound last.
            AdapterRef ref = (AdapterRef) callback;
            ColorPaletteAdapter adapter = ref.adapter;
            adapter.currentColors = new String[0];
            String str = adapter.ss[position];
            // A null entry is passed on as null colours.
            adapter.currentColors = str == null ? null : str.split(" ");
            ColorPaletteAdapter owner = ref.adapter;
            Context context2 = owner.context;
            // The host context picks the editor. Any other host goes to the static
            // CollageEditorViews method. The int[] argument is always null here.
            if (context2 instanceof ActivityEditor) {
                ((ActivityEditor) context2).changeBackground((int[]) null, owner.currentColors);
            } else if (context2 instanceof LifeActivityEditor) {
                ((LifeActivityEditor) context2).changeBackground((int[]) null, owner.currentColors);
            } else if (context2 instanceof BrushActivityEditor) {
                ((BrushActivityEditor) context2).changeBackground((int[]) null, owner.currentColors);
            } else {
                CollageEditorViews.changeBackground((int[]) null, owner.currentColors);
            }
        }
    }

}

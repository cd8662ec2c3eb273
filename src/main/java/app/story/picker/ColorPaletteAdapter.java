/*
 * Shows a list of gradient swatches and applies the tapped gradient as an editor background. Each
 * gradients entry is split on spaces into colour strings, parsed to ints and drawn through a
 * mirrored GradientShaderFactory on a rectangular PaintDrawable. Binding also stores an AdapterRef
 * in the holder. The holder's click handler uses that ref to reach the adapter, re-split the
 * tapped entry and pass the colour strings to whichever editor the context turns out to be.
 */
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

public class ColorPaletteAdapter extends RecyclerView.Adapter<ColorPaletteAdapter.ColorHolder> {
    /**
     * Scratch array overwritten on every bind and every click; after a click it holds the tapped
     * gradient's colour strings, which are what get passed on.
     */
    public String[] currentColors;
    public Context context;
    /* Each entry is a space-separated list of colour strings. */
    public String[] gradients;

    public ColorPaletteAdapter(Context context, String[] gradients, String str, String str2, boolean z, int i) {
        this.context = context;
        // May be null, in which case getItemCount reports no rows.
        this.gradients = gradients;
        context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    @Override
    public ColorHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ColorHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.brush_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ColorHolder colorHolder, int i) {
        this.currentColors = new String[0];
        // For example, an entry of "#FF0000 #0000FF" yields two colour strings and so a two-colour
        // gradient.
        this.currentColors = this.gradients[i].split(" ");
        Log.e("ss", StringUtils.builderOf("onBindViewHolder: ").append(this.gradients[i]).toString());
        ImageView swatch = colorHolder.swatch;
        String[] colors = this.currentColors;
        int[] colorValues = new int[colors.length];
        for (int j = 0; j < colors.length; j++) {
            // Color.parseColor throws IllegalArgumentException on any token it cannot parse,
            // including the empty token that doubled spaces produce.
            colorValues[j] = Color.parseColor(colors[j]);
        }
        GradientShaderFactory shaderFactory = new GradientShaderFactory(colorValues, Shader.TileMode.MIRROR);
        PaintDrawable paintDrawable = new PaintDrawable();
        paintDrawable.setShape(new RectShape());
        paintDrawable.setShaderFactory(shaderFactory);
        // The gradient goes on the view's background, not its image content.
        swatch.setBackgroundDrawable(paintDrawable);
        // A new AdapterRef is made on each bind. The click handler casts wrapper back to
        // AdapterRef, so any other PaletteCallback stored here would fail that cast.
        colorHolder.wrapper = new AdapterRef(this);
    }

    @Override
    public int getItemCount() {
        if (this.gradients != null) {
            return this.gradients.length;
        }
        return 0;
    }

    /**
     * Static, so it holds no implicit adapter reference and reaches the adapter only through
     * wrapper.
     */
    static class ColorHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public PaletteCallback wrapper;
        public ImageView swatch;

        public ColorHolder(View view) {
            super(view);
            this.swatch = (ImageView) view.findViewById(R.id.palatte_img);
            // The whole row, not just the swatch, receives taps.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at tap time, so it reflects inserts or removals made since
            // binding.
            int position = getAdapterPosition();
            // The colours are re-split from gradients at the tapped position, because currentColors only
            // holds whatever row was bound last.
            AdapterRef ref = (AdapterRef) this.wrapper;
            ColorPaletteAdapter adapter = ref.adapter;
            adapter.currentColors = new String[0];
            String gradient = adapter.gradients[position];
            // A null entry passes null colours on to the editor rather than failing on split.
            adapter.currentColors = gradient == null ? null : gradient.split(" ");
            Context context = adapter.context;
            // Dispatch goes by the concrete editor hosting the palette. Each editor receives null
            // for the int colours and the strings as the gradient, and any other context falls
            // back to the static CollageEditorViews handler.
            if (context instanceof ActivityEditor) {
                ((ActivityEditor) context).changeBackground((int[]) null, adapter.currentColors);
            } else if (context instanceof LifeActivityEditor) {
                ((LifeActivityEditor) context).changeBackground(null, adapter.currentColors);
            } else if (context instanceof BrushActivityEditor) {
                ((BrushActivityEditor) context).changeBackground((int[]) null, adapter.currentColors);
            } else {
                CollageEditorViews.changeBackground((int[]) null, adapter.currentColors);
            }
        }
    }

}

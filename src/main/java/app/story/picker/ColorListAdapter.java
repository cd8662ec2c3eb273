/*
 * Binds one int colour per row to a swatch's background and reports taps by casting the adapter's
 * context to ColorSelectListener. The context must therefore be an activity that implements that
 * interface, or a tap throws ClassCastException.
 */
package app.story.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dorvalor.unfold.storyart.storymaker.R;

/**
 * A swatch per colour. A tap hands the colour's index to the host activity, which implements
 * ColorSelectListener.
 */
public class ColorListAdapter extends RecyclerView.Adapter<ColorListAdapter.ColorHolder> {
    public Context context;
    public int[] colors;

    public interface ColorSelectListener {
        void onColorSelected(int position);
    }

    public ColorListAdapter(Context context, int[] colors) {
        this.context = context;
        this.colors = colors;
    }

    @Override
    public ColorHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ColorHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.color_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ColorHolder colorHolder, int i) {
        // Values are ARGB ints, so alpha must be included: 0xFF000000 is opaque black, while
        // 0x000000 would draw nothing.
        colorHolder.swatch.setBackgroundColor(colors[i]);
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    class ColorHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View swatch;

        public ColorHolder(View view) {
            super(view);
            this.swatch = view.findViewById(R.id.color_swatch);
            // The whole row is the click target, not just the swatch.
            view.setOnClickListener(this);
        }

        /**
         * The index passed on is the row's adapter position, which is also its index into colors.
         */
        @Override
        public void onClick(View view) {
            ((ColorSelectListener) context).onColorSelected(getAdapterPosition());
        }
    }
}

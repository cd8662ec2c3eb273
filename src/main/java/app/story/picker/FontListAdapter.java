/*
 * Lists one row per font file name, each drawing the same sample string in its own typeface, and
 * reports taps by casting the context to FontSelectListener. The context must be an activity that
 * implements that interface, and it also supplies the assets the fonts are read from.
 */
package app.story.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dorvalor.unfold.storyart.storymaker.R;

/**
 * Shows the sample text in each font under assets/fonts. A tap hands the font's index to the
 * host activity, which implements FontSelectListener.
 */
public class FontListAdapter extends RecyclerView.Adapter<FontListAdapter.FontHolder> {
    public Context context;
    public String[] fonts;
    public String sample;

    public interface FontSelectListener {
        void onFontSelected(int position);
    }

    public FontListAdapter(Context context, String[] fonts, String sample) {
        this.context = context;
        this.fonts = fonts;
        this.sample = sample;
    }

    @Override
    public FontHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FontHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.font_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(FontHolder fontHolder, int i) {
        fontHolder.text.setText(sample);
        // A new Typeface is built from assets on every bind, scrolling included; each entry must
        // be a bare file name under assets/fonts, such as those AdManager.getFonts returns.
        fontHolder.text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fonts[i]));
    }

    @Override
    public int getItemCount() {
        return fonts.length;
    }

    class FontHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView text;

        public FontHolder(View view) {
            super(view);
            // The cast expects txt_font in font_list_item to be a TextView.
            this.text = (TextView) view.findViewById(R.id.txt_font);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            ((FontSelectListener) context).onFontSelected(getAdapterPosition());
        }
    }
}

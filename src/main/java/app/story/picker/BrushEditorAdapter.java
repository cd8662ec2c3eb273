/*
 * Shows background thumbnails in a RecyclerView and opens an editor when one is tapped. Each bound
 * row decodes its BackgroundItem's drawable resource into the thumb image. It also attaches a
 * fresh BrushEditorClickListener that carries this adapter and the row position; that listener
 * reads context and singleEditor here to choose the target screen.
 */
package app.story.picker;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import dorvalor.unfold.storyart.storymaker.R;

import model.BackgroundItem;

public class BrushEditorAdapter extends RecyclerView.Adapter<BrushEditorAdapter.ImageHolder> {
    public Context context;
    public LayoutInflater inflater;
    public ArrayList<BackgroundItem> items;
    /**
     * Passed on to the click listener: true opens BrushActivityEditor, false opens
     * ActivityCollageEditor.
     */
    public boolean singleEditor = true;

    public BrushEditorAdapter(Context context, ArrayList<BackgroundItem> items, boolean singleEditor) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(this.context);
        this.singleEditor = singleEditor;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ImageHolder(this.inflater.inflate(R.layout.brush_editor_list_item, viewGroup, false), null);
    }

    @Override
    public void onBindViewHolder(ImageHolder imageHolder, int i) {
        // The resource is decoded again on every bind, including when a recycled holder is rebound
        // while scrolling.
        imageHolder.imageView.setImageBitmap(BitmapFactory.decodeResource(this.context.getResources(), this.items.get(i).drawableId));
        imageHolder.imageView.setOnClickListener(new BrushEditorClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        // The count is fixed at five whatever the list holds. Only the first five items appear,
        // and items needs at least five entries or binding a position up to 4 throws
        // IndexOutOfBoundsException.
        return 5;
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(View view, BrushEditorClickListener listener) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.thumb);
        }

    }
}

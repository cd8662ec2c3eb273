/*
 * Lists collage background thumbnails in a RecyclerView. Each row shows its BackgroundItem's
 * decoded drawable and, on tap, hands its position to CollageEditorClickListener. The row count
 * follows items.size(), so every entry is shown and an empty list shows no rows.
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

public class CollageImageAdapter extends RecyclerView.Adapter<CollageImageAdapter.ImageHolder> {
    public Context context;
    public LayoutInflater inflater;
    public ArrayList<BackgroundItem> items;

    public CollageImageAdapter(Context context, ArrayList<BackgroundItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Rows reuse the background picker layout, which must contain an ImageView with the id
        // thumb.
        return new ImageHolder(this.inflater.inflate(R.layout.background_picker_list_item, viewGroup, false), null);
    }

    @Override
    public void onBindViewHolder(ImageHolder imageHolder, int i) {
        imageHolder.imageView.setImageBitmap(BitmapFactory.decodeResource(this.context.getResources(), this.items.get(i).drawableId));
        // A new listener is made on each bind so the captured position matches the row now shown
        // in this recycled holder.
        imageHolder.imageView.setOnClickListener(new CollageEditorClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        // If the list changes size without the adapter being notified, get(i) in onBindViewHolder
        // can go out of range.
        return this.items.size();
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(View view, CollageEditorClickListener listener) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.thumb);
        }

    }
}

/*
 * Lists background thumbnails from items in a RecyclerView and attaches an
 * ImageResourceClickListener, built from this adapter and the row position, to each image. Rows
 * use the same background picker layout as CollageImageAdapter. The count follows items.size(), so
 * an empty list shows no rows.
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

public class ImageResourceAdapter extends RecyclerView.Adapter<ImageResourceAdapter.ImageHolder> {
    public Context context;
    public LayoutInflater inflater;
    public ArrayList<BackgroundItem> items;

    public ImageResourceAdapter(Context context, ArrayList<BackgroundItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The inflated layout must contain an ImageView with the id thumb, which the holder looks
        // up once.
        return new ImageHolder(this.inflater.inflate(R.layout.background_picker_list_item, viewGroup, false), null);
    }

    @Override
    public void onBindViewHolder(ImageHolder imageHolder, int i) {
        // Bound positions stay in range because getItemCount reports the list size. The list must
        // not shrink without notifying the adapter, or get(i) can throw.
        imageHolder.imageView.setImageBitmap(BitmapFactory.decodeResource(this.context.getResources(), this.items.get(i).drawableId));
        // The listener captures i at bind time; the next bind of this recycled holder replaces it.
        imageHolder.imageView.setOnClickListener(new ImageResourceClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(View view, ImageResourceClickListener listener) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.thumb);
        }

    }
}

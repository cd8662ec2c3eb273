/*
 * Shows background thumbnails for the default editor in a RecyclerView. Each bound row decodes its
 * BackgroundItem's drawable into the thumb image and gets a new DefaultEditorClickListener holding
 * this adapter and the row position. That listener reads context and singleEditor here to pick and
 * launch the editor screen.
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

public class DefaultEditorAdapter extends RecyclerView.Adapter<DefaultEditorAdapter.ImageHolder> {
    public Context context;
    public LayoutInflater inflater;
    public ArrayList<BackgroundItem> items;
    /**
     * Read by DefaultEditorClickListener: true opens ActivityEditor, false opens
     * ActivityCollageEditor.
     */
    public boolean singleEditor = true;

    public DefaultEditorAdapter(Context context, ArrayList<BackgroundItem> items, boolean singleEditor) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(this.context);
        this.singleEditor = singleEditor;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ImageHolder(this.inflater.inflate(R.layout.default_editor_list_item, viewGroup, false), null);
    }

    @Override
    public void onBindViewHolder(ImageHolder imageHolder, int i) {
        // drawableId must name a decodable bitmap resource; otherwise decodeResource returns null
        // and the thumbnail shows nothing.
        imageHolder.imageView.setImageBitmap(BitmapFactory.decodeResource(this.context.getResources(), this.items.get(i).drawableId));
        imageHolder.imageView.setOnClickListener(new DefaultEditorClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        // Fixed at five, so only the first five items appear, and items needs at least five
        // entries for positions 0 to 4 to bind.
        return 5;
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(View view, DefaultEditorClickListener listener) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.thumb);
        }

    }
}

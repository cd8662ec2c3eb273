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

/**
 * Template strip for the collage category. With singleEditor false a tap opens the collage editor.
 */
public class CategoryAdapterFour extends RecyclerView.Adapter<CategoryAdapterFour.ImageHolder> {
    public Context context;
    public LayoutInflater inflater;
    public ArrayList<BackgroundItem> items;
    public boolean singleEditor = true;

    public CategoryAdapterFour(Context context2, ArrayList<BackgroundItem> arrayList, boolean singleEditor) {
        this.context = context2;
        this.items = arrayList;
        this.inflater = LayoutInflater.from(this.context);
        this.singleEditor = singleEditor;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ImageHolder(this.inflater.inflate(R.layout.collage_editor_list_item, viewGroup, false), (CategoryFourClickListener) null);
    }

    @Override
    public void onBindViewHolder(ImageHolder imageHolder, int i) {
        imageHolder.imageView.setImageBitmap(BitmapFactory.decodeResource(this.context.getResources(), this.items.get(i).drawableId));
        imageHolder.imageView.setOnClickListener(new CategoryFourClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return 5;
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(View view, CategoryFourClickListener listener) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.thumb);
        }

    }
}

/*
 * Binds each File in the list to a thumbnail that Glide loads. On a tap it stores that file in
 * AdConfig.outputFile, then starts ActivityOutput. The list is the activity's own ArrayList, held
 * by reference, so the grid shows the files in the order the activity sorted them.
 */
package dorvalor.unfold.storyart.storymaker.mycreation;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import common.AdConfig;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityOutput;
import dorvalor.unfold.storyart.storymaker.R;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * Thumbnails of saved creations. A tap hands the file to ActivityOutput through AdConfig.
 */
public class MyCreationAdapter extends RecyclerView.Adapter<MyCreationAdapter.ImageHolder> {
    public Activity activity;
    /**
     * Held by reference, not copied. Changes made to it elsewhere need a notify call before the
     * grid shows them.
     */
    public ArrayList<File> files;

    public MyCreationAdapter(Activity activity, ArrayList<File> files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the holder's view itself.
        return new ImageHolder(LayoutInflater.from(activity).inflate(R.layout.mycreation_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder imageHolder, int position) {
        // final so the click listener can capture this position's file. A recycled holder gets a
        // new listener here that replaces the old one, so a tap never opens a stale file.
        final File file = files.get(position);
        Glide.with(activity).load(file).into(imageHolder.imageView);
        imageHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This must be set before startActivity, because ActivityOutput reads it when it
                // opens. MyCreationActivity clears it again when it resumes.
                AdConfig.getInstance().outputFile = file;
                activity.startActivity(new Intent(activity, ActivityOutput.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.thumb);
        }
    }
}

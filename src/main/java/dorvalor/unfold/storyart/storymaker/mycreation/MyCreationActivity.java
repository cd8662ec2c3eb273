/*
 * Lists the image files in the app folder on external storage, newest first by last-modified time,
 * in a three-column grid backed by MyCreationAdapter. The list is built once in onCreate, so files
 * saved while this screen stays alive appear only after it is recreated. onResume clears
 * AdConfig.outputFile, which the adapter sets before opening the output screen.
 */
package dorvalor.unfold.storyart.storymaker.mycreation;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.AdConfig;

import config.Constants;

import dorvalor.unfold.storyart.storymaker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The images the editors saved under the app folder, newest first. A tap opens the output screen
 * on that file.
 */
public class MyCreationActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public TextView emptyText;
    public ArrayList<File> files = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mycreation_activity);
        recyclerView = findViewById(R.id.creation_list);
        emptyText = findViewById(R.id.creation_empty);

        // listFiles returns null when the folder does not exist or cannot be read. The null check
        // then leaves the list empty, and the empty text is shown.
        File[] saved = new File(Environment.getExternalStorageDirectory(), Constants.FOLDER_NAME).listFiles();
        if (saved != null) {
            for (File file : saved) {
                // Lower-casing makes the extension test case-insensitive, so "A.JPG" is kept.
                // Anything with another ending, including subfolders, is skipped.
                String name = file.getName().toLowerCase();
                if (name.endsWith(".jpeg") || name.endsWith(".jpg") || name.endsWith(".png")) {
                    files.add(file);
                }
            }
        }
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Comparing b before a sorts in descending order: a file modified at 200 comes
                // before one modified at 100.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        emptyText.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new MyCreationAdapter(this, files));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The output screen shows outputFile whenever it is set, so the file opened from here is
        // cleared on return; a later save from an editor then shows its own bitmap.
        AdConfig.getInstance().outputFile = null;
    }
}

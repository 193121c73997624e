/*
 * Lists the .jpg files in the AppConfig.folderName folder under the public Pictures directory and
 * shows them as a grid of square thumbnails, three to a row. onCreate builds the list once with
 * listPhotos and hands it to PhotoAdapter, which decodes each thumbnail when its cell is bound.
 * The title shows an empty-state text when no file matches, and the back image closes the screen.
 */
package com.lanteno.airplane.photoeditor;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.AppConfig;

/** Shows the photos saved in the app's folder under Pictures, newest first. */
public class MyPhotoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycle);
        List<File> photos = listPhotos();
        ((TextView) findViewById(R.id.txtTitle)).setText(photos.isEmpty() ? "No saved photos" : "My Photos");
        findViewById(R.id.imgBack).setOnClickListener(v -> finish());
        RecyclerView recycler = findViewById(R.id.recycler_view);
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.setAdapter(new PhotoAdapter(photos));
    }

    static List<File> listPhotos() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                AppConfig.folderName);
        // The filter is case-sensitive, so a file ending in ".JPG" is left out.
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".jpg"));
        // listFiles returns null when the folder does not exist or cannot be read; that becomes an
        // empty list, so the title reads "No saved photos".
        List<File> photos = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        // The names hold the save time, so the reverse name order is newest first.
        Collections.sort(photos, (a, b) -> b.getName().compareTo(a.getName()));
        return photos;
    }

    static class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<File> photos;

        PhotoAdapter(List<File> photos) {
            this.photos = photos;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            // Each cell is a third of the screen width, so three fill a row; a 1080 px wide screen
            // gives 360 x 360 px cells.
            int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
            view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // ViewHolder is abstract, so an empty anonymous subclass is made to hold the
            // ImageView.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 4 decodes a quarter of the width and height, a sixteenth of the
            // pixels: a 4000 x 3000 photo becomes 1000 x 750.
            options.inSampleSize = 4;
            ((ImageView) holder.itemView).setImageBitmap(
                    BitmapFactory.decodeFile(photos.get(position).getAbsolutePath(), options));
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }
}

/*
 * Shows one of four fixed sets of background drawables in a three-column grid; the intent extra
 * picks the set. A tap decodes that drawable into the shared bitmap, brings ColorsView back to the
 * top of the task and closes this screen.
 */
package com.lanteno.airplane.photoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import unnamed.SharedData;
import unnamed.StickerAdapter;

/**
 * Shows the background set chosen in ColorsView ("EXTRA_SESSION_ID", 1 to 4). The background
 * tapped goes back to ColorsView as SharedData.effectBitmap.
 */
public class MybgActivity extends Activity {
    /**
     * Row i holds set i + 1, since the extra counts from 1.
     */
    static final int[][] BACKGROUND_SETS = {
            {R.drawable.bg1_1, R.drawable.bg1_2, R.drawable.bg1_3},
            {R.drawable.bg2_1, R.drawable.bg2_2, R.drawable.bg2_3},
            {R.drawable.bg3_1, R.drawable.bg3_2, R.drawable.bg3_3},
            {R.drawable.bg4_1, R.drawable.bg4_2, R.drawable.bg4_3},
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycle);
        // The extra must be 1 to 4; when it is absent, set 1 is shown.
        int set = getIntent().getIntExtra("EXTRA_SESSION_ID", 1);
        final int[] backgrounds = BACKGROUND_SETS[set - 1];
        ((TextView) findViewById(R.id.txtTitle)).setText("Backgrounds " + set);
        findViewById(R.id.imgBack).setOnClickListener(v -> finish());
        final StickerAdapter adapter = new StickerAdapter(backgrounds);
        adapter.setOnItemClickListener((v, position) -> {
            // The bitmap is decoded before ColorsView starts, so it is already set when ColorsView
            // reads it.
            SharedData.effectBitmap = BitmapFactory.decodeResource(getResources(), adapter.getItem(position));
            // ColorsView shows the background when it is created again.
            startActivity(new Intent(this, ColorsView.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            // Finishing keeps the back button from returning to this list.
            finish();
        });
        RecyclerView recycler = findViewById(R.id.recycler_view);
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.setAdapter(adapter);
    }
}

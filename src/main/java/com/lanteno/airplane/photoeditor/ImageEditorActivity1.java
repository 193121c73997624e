/*
 * Runs the background-eraser screen. Once the main layout has been measured, it decodes
 * profile.png, scales it to fit the measured height and wraps it in an EraserView; only then are
 * the mode tabs and seek bars wired to that view. Control flows from onCreate to
 * observeMainLayout's one-shot layout listener, then to createEditorView's posted runnable, then
 * to setupTools, and editorView stays null until that chain ends. Undo, redo and reset share one
 * interstitial ad field: with an ad loaded, the action waits for the ad to close; otherwise it
 * runs at once. Done publishes the result through EditorState and opens the colour screen.
 */
package com.lanteno.airplane.photoeditor;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import unnamed.AdRequest;
import unnamed.DisplayUtils;
import unnamed.EditorState;
import unnamed.EraserView;
import unnamed.InterstitialAd;
import unnamed.InterstitialAdListener;

public class ImageEditorActivity1 extends AppCompatActivity {
    private ImageView undoButton, redoButton;
    private TabLayout modeTabLayout;
    private RelativeLayout mainLayout;
    private TextView eraseSizeCountText;
    private TextView autoEraseCountText;
    private TextView offsetCountText;
    private TextView smoothCountText;
    private TextView eraseSizeMessageText;
    private TextView titleText;
    private SeekBar autoEraseSeekBar, offsetSeekBar, smoothSeekBar, eraseSizeSeekBar;
    private ImageView resetButton;
    private LinearLayout backButtonLayout, doneButtonLayout, autoEraseLayout, bottomLayout, eraseLayout, eraseHeaderLayout;
    private RelativeLayout headerLayout;
    double screenDensity;
    int bottomPanelHeightPx;
    int eraseSizePx;
    int screenWidth;
    int imageWidth = 0;
    /**
     * Height of mainLayout taken on its first global layout; it becomes the editor view's height
     * and the upper bound for the scaled image height.
     */
    int measuredHeight = 0;
    /**
     * Starts as EditorState.bitmap, is replaced by the decoded profile.png once layout finishes,
     * and then by its scaled copy in createEditorView.
     */
    Bitmap sourceBitmap;
    /**
     * Null until createEditorView's posted runnable builds it; setupTools, the tab and seek bar
     * listeners and the undo, redo and reset handlers all read it.
     */
    EraserView editorView;
    /**
     * Each of the three load methods assigns a new ad here, so the undo, redo and reset handlers
     * show whichever ad was requested last.
     */
    InterstitialAd interstitialAd;
    boolean isActive = true;
    int editorHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_editor1);

        // Starts loading the shared ad; until it reports loaded, undo, redo and reset act
        // immediately without showing one.
        loadInterstitialAd();

        // Any bitmap taken from EditorState here is replaced when the layout listener decodes
        // profile.png from disk.
        sourceBitmap = EditorState.bitmap;
        initViews();
        // Registers the one-shot layout listener that eventually creates editorView and calls
        // setupTools; the tabs and seek bars have no listeners before then.
        observeMainLayout();
        // The click handlers are attached now, before editorView exists, and call into it when
        // tapped.
        setClickListeners();

    }

    public void initViews() {

        headerLayout = findViewById(R.id.header);
        titleText = findViewById(R.id.txtTitleText);
        eraseHeaderLayout = findViewById(R.id.lnvEraseHeader);
        offsetCountText = findViewById(R.id.txtOffsetCount);
        smoothCountText = findViewById(R.id.txtSmoothCount);
        offsetSeekBar = findViewById(R.id.sb_Offset);
        backButtonLayout = findViewById(R.id.imgBack);
        doneButtonLayout = findViewById(R.id.imgDone);
        mainLayout = findViewById(R.id.mainLayout);
        bottomLayout = findViewById(R.id.lnvBottomLayout);
        autoEraseLayout = findViewById(R.id.lnvAutoErase);
        autoEraseCountText = findViewById(R.id.txtAutoEraseCount);
        autoEraseSeekBar = findViewById(R.id.sb_AutoErasePortion);
        eraseLayout = findViewById(R.id.lnvErase);
        eraseSizeCountText = findViewById(R.id.txtEraseSizeCount);
        eraseSizeSeekBar = findViewById(R.id.sbEraseSize);
        smoothSeekBar = findViewById(R.id.sb_Smooth);
        undoButton = findViewById(R.id.imgundo);
        redoButton = findViewById(R.id.imgredo);
        resetButton = findViewById(R.id.imgreset);
        modeTabLayout = findViewById(R.id.simpleTabLayout);
        eraseSizeMessageText = findViewById(R.id.txtEraseSizeMessage);

        // Undo and redo start disabled and dimmed to 30% opacity; updateUndoButton and
        // updateRedoButton turn them on again from editorView's history.
        undoButton.setEnabled(false);
        undoButton.setAlpha(0.3f);

        redoButton.setEnabled(false);
        redoButton.setAlpha(0.3f);

    }


    /**
     * Called from createEditorView's runnable once editorView exists. Tabs are added as Magic,
     * Erase, Repair, Zoom, and the seek bar listeners are attached before any initial progress is
     * set so those values reach editorView. Setup ends in erase mode. An exception inside the try
     * is printed and the rest of the try is skipped, but resetMagicThreshold still runs after it.
     */
    private void setupTools() {
        try {
            TabLayout.Tab magicTab = modeTabLayout.newTab();
            magicTab.setText(getResources().getString(R.string.Magic));
            magicTab.setIcon(R.drawable.magic);
            modeTabLayout.addTab(magicTab);

            TabLayout.Tab eraseTab = modeTabLayout.newTab();
            eraseTab.setText(getString(R.string.Erase));
            eraseTab.setIcon(R.drawable.erase);
            modeTabLayout.addTab(eraseTab);
            // Selecting Erase here can fire onTabSelected before the listener is attached, so erase
            // mode is set explicitly below instead.
            eraseTab.select();

            TabLayout.Tab repairTab = modeTabLayout.newTab();
            repairTab.setText(getString(R.string.Repair));
            repairTab.setIcon(R.drawable.repir);
            modeTabLayout.addTab(repairTab);

            TabLayout.Tab zoomTab = modeTabLayout.newTab();
            zoomTab.setText(getString(R.string.Zoom));
            zoomTab.setIcon(R.drawable.zoom);
            modeTabLayout.addTab(zoomTab);

            // This also replaces the MODE_MAGIC that createEditorView set, so the view matches the
            // selected Erase tab.
            editorView.setMode(EraserView.MODE_ERASE);

            modeTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                    // Positions follow the order of the addTab calls above: 0 Magic, 1 Erase, 2
                    // Repair, 3 Zoom; reordering those calls changes which mode each tab picks.
                    switch (tab.getPosition()) {

                        case 0:
                            editorView.setMode(EraserView.MODE_MAGIC);
                            // Entering magic mode puts the auto-erase bar and editorView's
                            // threshold back to zero.
                            resetMagicThreshold();
                            titleText.setVisibility(View.VISIBLE);
                            titleText.setText("Select Color You Want Erase");
                            eraseHeaderLayout.setVisibility(View.GONE);
                            autoEraseLayout.setVisibility(View.VISIBLE);
                            eraseLayout.setVisibility(View.GONE);
                            break;

                        case 1:
                            editorView.setMode(EraserView.MODE_ERASE);
                            titleText.setVisibility(View.GONE);
                            eraseHeaderLayout.setVisibility(View.VISIBLE);
                            autoEraseLayout.setVisibility(View.GONE);
                            eraseLayout.setVisibility(View.VISIBLE);
                            eraseSizeMessageText.setText("Eraser Brush Size :");
                            break;
                        case 2:
                            editorView.setMode(EraserView.MODE_REPAIR);
                            titleText.setVisibility(View.GONE);
                            eraseHeaderLayout.setVisibility(View.VISIBLE);
                            autoEraseLayout.setVisibility(View.GONE);
                            eraseLayout.setVisibility(View.VISIBLE);
                            eraseSizeMessageText.setText("Repair Brush Size :");
                            break;
                        case 3:
                            editorView.setMode(EraserView.MODE_ZOOM);
                            titleText.setVisibility(View.VISIBLE);
                            eraseHeaderLayout.setVisibility(View.GONE);
                            autoEraseLayout.setVisibility(View.GONE);
                            // Zoom hides the erase header but keeps the brush panel shown, with
                            // the title reading the zoom hint.
                            eraseLayout.setVisibility(View.VISIBLE);
                            titleText.setVisibility(View.VISIBLE);
                            titleText.setText("Zoom & Move");
                            break;
                    }

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            offsetSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                    // The label shows half the progress, zero-padded, so progress 40 reads "20".
                    offsetCountText.setText(String.format("%02d", i/2));
                    // The raw progress reaches editorView only in erase or repair mode; in any
                    // other mode only the label changes.
                    if (editorView.getMode() == EraserView.MODE_ERASE || EraserView.MODE_REPAIR == editorView.getMode()) {
                        editorView.setCircleSpace(i);
                        Log.e("OFFSET", i + "");

                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            eraseSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                    eraseSizeCountText.setText(String.format("%02d", i/2));
                    // The raw progress, not the halved label value, becomes the erase offset:
                    // progress 50 sets 50 while the label reads "25".
                    editorView.setEraseOffset(i);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            smoothSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                    smoothCountText.setText(String.format("%02d", i/2));
                    // The smooth value is also the raw progress: progress 5 sets 5 while the label
                    // reads "02".
                    editorView.setEraseSmooth(i);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            autoEraseSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                    // Unlike the other bars, this label shows the progress itself, so 7 reads
                    // "07".
                    autoEraseCountText.setText(String.format("%02d", seekBar.getProgress()));
                    // Each change stores the threshold, re-runs the fill for magic or auto mode
                    // and redraws; in other modes the threshold is only stored before the refresh.
                    editorView.setMagicThreshold(seekBar.getProgress());
                    if (editorView.getMode() == EraserView.MODE_MAGIC) {
                        editorView.applyMagic();
                    } else if (editorView.getMode() == EraserView.MODE_AUTO) {
                        editorView.applyAuto();
                    }
                    editorView.refresh();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            initExtraControls();

            // The listeners are already attached, so this setProgress reaches editorView whenever
            // it changes the bar's value.
            eraseSizeSeekBar.setProgress(50);

            smoothSeekBar.setProgress(5);

            // Applied directly as well, because SeekBar does not call its listener when
            // setProgress leaves the value unchanged, for example when the bar already holds 50 or
            // 5.
            editorView.setEraseOffset(eraseSizeSeekBar.getProgress());

            editorView.setEraseSmooth(smoothSeekBar.getProgress());
            // These labels are halved without padding, so 50 gives "25" and smooth 5 gives "2",
            // unlike the listeners' "%02d" format.
            eraseSizeCountText.setText(eraseSizeSeekBar.getProgress() / 2 + "");

            Log.e("TAG", "sb_offset:==>" + offsetSeekBar.getProgress() / 2);
            // Replaces the circle space of 20 that createEditorView set with the offset bar's
            // current progress.
            editorView.setCircleSpace(offsetSeekBar.getProgress());

            offsetCountText.setText(offsetSeekBar.getProgress() / 2 + "");

            smoothCountText.setText(smoothSeekBar.getProgress() / 2 + "");

            // -1 is opaque white as an ARGB int, so the secondary progress, track and thumb are
            // tinted white and only the progress layer gets seekColor.
            tintSeekBar(smoothSeekBar, getResources().getColor(R.color.seekColor), -1, -1);
            tintSeekBar(offsetSeekBar, getResources().getColor(R.color.seekColor), -1, -1);
            tintSeekBar(eraseSizeSeekBar, getResources().getColor(R.color.seekColor), -1, -1);
            tintSeekBar(autoEraseSeekBar, getResources().getColor(R.color.seekColor), -1, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This sits outside the try, so the auto-erase bar and threshold are zeroed even if the
        // tab or seek bar setup threw.
        resetMagicThreshold();
    }


    // Loads the picture once the main layout has been measured
    private void observeMainLayout() {
        ViewTreeObserver observer = mainLayout.getViewTreeObserver();
        if (observer.isAlive())
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // Removing the listener first makes the decode and editor creation run
                        // only on the first layout pass rather than on every relayout.
                        mainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        measuredHeight = mainLayout.getMeasuredHeight();

                        Log.e("TAG", "relative height view tree:==>" + measuredHeight);

                        Log.e("TAG", "isAlive baaar");

                        // A "cropfile" extra names the directory holding profile.png; without it,
                        // the file is read from the app's private imageDir.
                        if (getIntent().hasExtra("cropfile")) {

                            // Try-with-resources closes the stream; a read failure is only
                            // printed, and createEditorView is still called afterwards.
                            try (FileInputStream in = new FileInputStream(new File(getIntent().getStringExtra("cropfile"), "profile.png"))) {
                                sourceBitmap = BitmapFactory.decodeStream(in);

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            Log.e("TAG", "bitmap height:===>" + sourceBitmap.getHeight());
                            Log.e("TAG", "bitmap width:===>" + sourceBitmap.getWidth());
                            createEditorView();

                        } else {

                            try (FileInputStream in = new FileInputStream(new File(new ContextWrapper(getApplicationContext())
                                    .getDir("imageDir", Context.MODE_PRIVATE), "profile.png"))) {
                                sourceBitmap = BitmapFactory.decodeStream(in);

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            createEditorView();
                        }
                    }
                }
            });

    }


    public void setClickListeners() {

        // Publishes the edited bitmap through EditorState, clears the editing and cropping flags,
        // opens ColorsView and finishes, so this screen leaves the back stack.
        doneButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditorState.bitmap = editorView.getResultBitmap();
                EditorState.isEditing = false;
                EditorState.isCropping = false;
                Intent intent = new Intent(ImageEditorActivity1.this, ColorsView.class);
                startActivity(intent);
                finish();
            }
        });

        backButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancels without writing anything to EditorState.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        undoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("TAG", "onClickUndo");

                // With an ad ready, the undo waits until the ad is closed and a new ad is
                // requested; with none, it runs at once. Both paths end by refreshing both
                // buttons, since an undo can make redo available.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();

                            loadInterstitialAd();

                            editorView.undo();
                            if (editorView.canUndo()) {
                                Log.e("TAG", "if");
                                undoButton.setEnabled(true);
                                undoButton.setAlpha(1f);
                            } else {
                                Log.e("TAG", "else");
                                undoButton.setEnabled(false);
                                undoButton.setAlpha(0.3f);
                            }

                            updateUndoButton();
                            updateRedoButton();
                        }
                    });
                    interstitialAd.show();
                } else {
                    editorView.undo();
                    if (editorView.canUndo()) {
                        Log.e("TAG", "if");
                        undoButton.setEnabled(true);
                        undoButton.setAlpha(1f);
                    } else {
                        Log.e("TAG", "else");
                        undoButton.setEnabled(false);
                        undoButton.setAlpha(0.3f);
                    }

                    updateUndoButton();
                    updateRedoButton();
                }

            }
        });

        redoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("TAG", "onClickRedo");

                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();

                            // Redo requests its next ad with its own ad unit string, and that ad
                            // becomes the one that undo and reset show next.
                            loadRedoInterstitialAd();

                            editorView.redo();
                            updateUndoButton();
                            updateRedoButton();
                        }

                    });
                    interstitialAd.show();
                } else {
                    editorView.redo();
                    updateUndoButton();
                    updateRedoButton();
                }

            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("TAG", "onClickRedo");

                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();

                            // Reset likewise requests its next ad with a third ad unit string
                            // before clearing the editor.
                            loadResetInterstitialAd();

                            editorView.reset();
                            updateUndoButton();
                            updateRedoButton();
                        }

                    });
                    interstitialAd.show();
                } else {
                    editorView.reset();
                    updateUndoButton();
                    updateRedoButton();
                }
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void tintSeekBar(SeekBar seekBar, int color, int thumbColor, int backgroundColor) {
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
        LayerDrawable layerDrawable = (LayerDrawable) seekBar.getProgressDrawable();
        Drawable progressDrawable = layerDrawable.findDrawableByLayerId(android.R.id.progress);
        Drawable secondProgressDrawable = layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress);
        Drawable backgroundDrawable = layerDrawable.findDrawableByLayerId(android.R.id.background);
        Drawable thumb = seekBar.getThumb();

        progressDrawable.setColorFilter(color, mode);
        secondProgressDrawable.setColorFilter(thumbColor, mode);
        backgroundDrawable.setColorFilter(backgroundColor, mode);
        thumb.setColorFilter(thumbColor, PorterDuff.Mode.SRC_ATOP);
        // Puts the filtered layers back into their slots in the same layer drawable.
        layerDrawable.setDrawableByLayerId(android.R.id.progress, progressDrawable);
        layerDrawable.setDrawableByLayerId(android.R.id.secondaryProgress, secondProgressDrawable);
        layerDrawable.setDrawableByLayerId(android.R.id.background, backgroundDrawable);
    }


    /**
     * The sizing and view creation are posted to mainLayout so they run after the current layout
     * pass, when measuredHeight is already set.
     */
    private void createEditorView() {

        screenDensity = getResources().getDisplayMetrics().density;
        // dp to px: with density 2.0, 110 dp gives 220 px and 60 dp gives 120 px.
        bottomPanelHeightPx = (int) (110.0 * screenDensity);
        eraseSizePx = (int) (60.0 * screenDensity);


        Log.e("TAG", "bottom bar height:==>" + bottomLayout.getLayoutParams().height);
        mainLayout.post(new Runnable() {
            @Override
            public void run() {

                screenWidth = getResources().getDisplayMetrics().widthPixels;
                editorHeight = measuredHeight;

                // The image height is the smaller of the measured layout height and the height
                // that keeps the bitmap's aspect ratio at DisplayUtils.getTargetWidth(). For
                // example, a 500x250 bitmap and a target width of 1080 give 540, which is kept
                // when the layout is 1200 high.
                int targetHeight = measuredHeight;
                int origTargetHeight = DisplayUtils.getTargetWidth() * sourceBitmap.getHeight() / sourceBitmap.getWidth();
                if (origTargetHeight <= targetHeight) {
                    targetHeight = origTargetHeight;
                }
                EditorState.targetHeight = targetHeight;
                // The width follows from the chosen height and is rounded up: 540 * 500 / 250 =
                // 1080.
                imageWidth = (int) Math.ceil((float) EditorState.targetHeight * sourceBitmap.getWidth() / sourceBitmap.getHeight());
                // With filter false, the scaled copy uses no bilinear filtering.
                sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, imageWidth, EditorState.targetHeight, false);

                // The view spans the full screen width and the measured height, and the scaled
                // image size is passed to it separately.
                editorView = new EraserView(ImageEditorActivity1.this, sourceBitmap, imageWidth, EditorState.targetHeight, screenWidth,editorHeight);

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, editorHeight);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                editorView.setLayoutParams(layoutParams);
                mainLayout.addView(editorView);
                // Starts in magic mode with circle space 20; setupTools then switches to erase
                // mode and takes the circle space from the offset bar.
                editorView.setMode(EraserView.MODE_MAGIC);
                editorView.setCircleSpace(20);
                setupTools();
            }
        });
    }


    public void initExtraControls() {

    }

    /**
     * Enables undo at full opacity when editorView has undo history, and otherwise disables it at
     * 30%; it needs editorView, so it only works after createEditorView.
     */
    public void updateUndoButton() {

        if (editorView.canUndo()) {
            Log.e("TAG", "updateUndoButton if");
            undoButton.setEnabled(true);
            undoButton.setAlpha(1f);
        } else {
            Log.e("TAG", "updateUndoButton else");
            undoButton.setEnabled(false);
            undoButton.setAlpha(0.3f);
        }
    }

    public void updateRedoButton() {

        if (editorView.canRedo()) {
            Log.e("TAG", "updateRedoButton if");
            redoButton.setEnabled(true);
            redoButton.setAlpha(1f);
        } else {
            Log.e("TAG", "updateRedoButton else");
            redoButton.setEnabled(false);
            redoButton.setAlpha(0.3f);
        }
    }

    /**
     * Zeroes the bar and the threshold; moving the bar from a nonzero value also fires the
     * auto-erase listener, which applies magic in magic mode.
     */
    public void resetMagicThreshold() {

        autoEraseSeekBar.setProgress(0);
        editorView.setMagicThreshold(0);

    }

    /**
     * Each load method builds a new InterstitialAd, sets its own ad unit string and starts
     * loading; the three methods differ only in that string.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    private void loadRedoInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen1));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    private void loadResetInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen2));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

}

/*
 * Shows the edited picture full screen with a strip of filter thumbnails, and lets the user save
 * it, set it as wallpaper, share it, or leave for another screen. The picture arrives through the
 * static EditorState.bitmap. Tapping a thumbnail re-renders that same source through a FilterGroup
 * of style, rotation and scale, and shows the result in backImage. Save, wallpaper and share all
 * capture saveLayout's drawing cache, so the output is whatever that layout currently draws, at
 * screen size. Save, wallpaper and the folder button first show a loaded interstitial ad and run
 * their action from onAdClosed. interstitialAd must therefore exist before any click, which
 * onCreate ensures.
 */
package com.lanteno.airplane.photoeditor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.AppConfig;
import unnamed.EditorState;
import unnamed.FilterProvider;
import unnamed.ThumbnailBuilder;
import unnamed.CropBar;
import unnamed.FilterRenderer;
import unnamed.RotationFilter;
import unnamed.ScaleFilter;
import unnamed.FilterGroup;
import unnamed.InterstitialAdListener;
import unnamed.AdRequest;
import unnamed.InterstitialAd;

public class shareView extends Activity implements
        View.OnClickListener, View.OnTouchListener {
    public static int lastSelection = -1;
    public static int lastStickerIndex = -1;
    public static int jpegQuality = 100;
    public static int defaultThumbSize = 30;
    /**
     * Display size in pixels, filled in by onCreate from the default display's metrics.
     */
    static int screenWidth;
    static int screenHeight;
    /**
     * Replaced with a new empty list on every onCreate, so anything added by an earlier instance
     * is dropped.
     */
    public static ArrayList<View> viewList;
    public static int frameCount;
    private static String tag;
    private static String sharePath;
    private static boolean busyFlag;
    private static int pageIndex;
    /**
     * Activity alias passed to MediaScannerConnection.scanFile in saveImage.
     */
    final Context context = this;
    AlertDialog.Builder dialogBuilder;
    /**
     * When true, onBackPressed finishes at once instead of showing the save dialog.
     */
    boolean exitOnBack = false;
    PointF midPoint = new PointF();
    private float rotation = 0f;
    private PointF startPoint = new PointF();
    private PointF endPoint = new PointF();
    private boolean isDragging = false;
    private boolean isScaling = false;
    private float zoom = 1f;
    private float[] matrixValues = null;
    private Toast toast = null;
    private String savedPath = "";
    private final String effectPicturePath = Environment.getExternalStorageDirectory()
            + File.separator + "Sticker" + File.separator + "effect_picture.jpg";
    /**
     * The unfiltered source picture; it is assigned only in onCreate, so every filter render
     * starts from the same pixels and a new choice replaces the previous effect rather than
     * stacking on it.
     */
    private Bitmap currentBitmap;
    private Bitmap savedBitmap;
    private FilterProvider filterProvider;
    /**
     * Index into filterProvider of the chosen filter; -1 means the plain image and makes
     * applyEffects add no style filter.
     */
    private int selectedStyle;
    /**
     * Container whose drawing cache is the bitmap that gets saved, shared and set as wallpaper.
     */
    private RelativeLayout saveLayout;
    private LayoutInflater inflater;
    private HorizontalScrollView stickerScroll;
    private ImageView effectImage;
    private ImageView backImage;
    private RelativeLayout drawArea;
    private ImageView folderButton;
    private ImageView homeButton;
    private ImageView effectsButton;
    private ImageView saveButton;
    private ImageView wallpaperButton;
    private ImageView colorButton;
    private ImageView shareButton;
    private WallpaperManager wallpaperManager;
    private Bitmap wallpaperBitmap;
    private Matrix transformMatrix = new Matrix();
    private Matrix inverseMatrix = new Matrix();
    private float rotationOffset = 0f;
    /**
     * Passed to RotationFilter and ScaleFilter on every render in applyEffects.
     */
    private float rotationAngle = 0f;
    private float scaleFactor = 1f;
    private int zoomLevel = 1;


    LinearLayout bottomBar, menuLayout;
    private android.app.ActionBar.LayoutParams layoutParams;
    private Animation pulseAnimation;
    /**
     * iconSize holds 50dp in pixels; statusBarHeight is 0 when the system dimension cannot be
     * found.
     */
    int statusBarHeight, iconSize;
    /**
     * Replaced by each loadFullScreenAd* call; click handlers read it directly, so it must be
     * created before any of them can run.
     */
    InterstitialAd interstitialAd;

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window format, the no-title feature and fullscreen flags are set before setContentView;
        // requestWindowFeature throws if called after content has been set.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        statusBarHeight = getStatusBarHeight();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        Log.d("mBenzwidth" + screenWidth, "mBenzwidth " + screenWidth);

        setContentView(R.layout.startview);
        // Loaded right after the layout is set so interstitialAd is non-null before any button can
        // be clicked; the ad may still be loading, in which case the buttons act at once.
        loadFullScreenAd();

        // Converts 50dp to pixels for this screen's density, e.g. 50 × 2.0 = 100 px on a density-2
        // display.
        iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        filterProvider = new FilterProvider(getApplicationContext());
        effectImage = findViewById(R.id.iv_effect_img);
        bottomBar = findViewById(R.id.linBottom1);
        dialogBuilder = new AlertDialog.Builder(this);
        saveLayout = findViewById(R.id.rlsave);
        backImage = findViewById(R.id.iv_back_img);
        saveButton = findViewById(R.id.ivsave);
        wallpaperButton = findViewById(R.id.ivsetwall);
        colorButton = findViewById(R.id.ivcolor);
        shareButton = findViewById(R.id.ivshare);
        homeButton = findViewById(R.id.ivHome);
        viewList = new ArrayList<View>();
        drawArea = findViewById(R.id.relAllDraw);
        menuLayout = findViewById(R.id.layout_menu);
        inflater = LayoutInflater.from(getBaseContext());
        // Full-width, 100-pixel-high action bar parameters.
        layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, 100);
        effectsButton = findViewById(R.id.iveffects);
        folderButton = findViewById(R.id.ivfolder);
        stickerScroll = findViewById(R.id.horizontalScrollView1);
        effectsButton.setBackgroundResource(R.drawable.bgstickers);
        // Shrinks to 90% around the view's centre in 150 ms; three reverse repeats give four plays
        // (shrink, grow, shrink, grow), 600 ms in all, ending at full size.
        pulseAnimation = new ScaleAnimation(
                1f, .9f,
                1f, .9f,
                Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f);
        pulseAnimation.setDuration(150);
        pulseAnimation.setInterpolator(new LinearInterpolator());
        pulseAnimation.setRepeatCount(3);
        pulseAnimation.setRepeatMode(Animation.REVERSE);
        // The display and the filter source start from the same bitmap; later renders change only
        // the display.
        backImage.setImageBitmap(EditorState.bitmap);
        currentBitmap = EditorState.bitmap;
        stickerScroll.setVisibility(View.VISIBLE);
        // Thumbnails are built from a copy whose longer side is 150 px, scaled without bilinear
        // filtering.
        populateFilterThumbnails(scaleBitmap(currentBitmap, 150, false));

        // With a loaded ad, the save waits until the ad closes, and a new ad from the third unit
        // is loaded first; otherwise the image is saved immediately.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();

                            loadFullScreenAd2();
                            saveImage();

                        }
                    });

                    interstitialAd.show();
                } else {
                    saveImage();
                }

            }
        });

        // Asks whether to save before going home: confirm saves and then leaves, "no" leaves
        // without saving, and cancel only closes the dialog.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                final Dialog dialog = new Dialog(shareView.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.exit);
                TextView tv = dialog.findViewById(R.id.textView);
                tv.setText("Do you want to save this Image ?");
                tv.setGravity(Gravity.CENTER);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(true);
                Button noButton = dialog.findViewById(R.id.button1);
                Button cancelButton = dialog.findViewById(R.id.button2);
                Button confirmButton = dialog.findViewById(R.id.button);
                confirmButton.setOnClickListener(new View.OnClickListener() {

                    @SuppressLint("WrongConstant")
                    @Override
                    public void onClick(View v) {


                        saveImage();
                        dialog.cancel();

                        // CLEAR_TOP with NEW_TASK brings SplashActivity forward and removes
                        // activities above it in its task; finish() then drops this screen as
                        // well.
                        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        shareView.this.finish();

                    }
                });
                noButton.setOnClickListener(new View.OnClickListener() {

                    @SuppressLint("WrongConstant")
                    @Override
                    public void onClick(View v) {

                        exitOnBack = false;
                        dialog.cancel();
                        // Unlike the confirm path, this branch does not call finish() on this
                        // activity.
                        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.cancel();
                    }
                });

                dialog.show();


            }
        });


        // Opens MyPhotoActivity with the EXIT extra when permissions allow; otherwise it asks for
        // storage and camera access with request code 112 and stays on this screen.
        folderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();

                            // A fresh ad from the first unit is requested so the next click can
                            // show one again.
                            loadFullScreenAd();

                            // The permission request is made when CAMERA or
                            // READ_EXTERNAL_STORAGE is not granted. Only when both are granted
                            // does MyPhotoActivity open directly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                                    ContextCompat.checkSelfPermission(shareView.this.getBaseContext(),
                                            Manifest.permission.CAMERA)
                                            !=
                                            PackageManager.PERMISSION_GRANTED ||
                                    ContextCompat.checkSelfPermission(shareView.this.getBaseContext(),
                                            Manifest.permission.READ_EXTERNAL_STORAGE)
                                            !=
                                            PackageManager.PERMISSION_GRANTED
                                    ) {
                                ActivityCompat.requestPermissions(shareView.this,new
                                        String[]{Manifest.permission. READ_EXTERNAL_STORAGE,
                                                Manifest.permission. CAMERA }, 112);


                            }
                            else {

                                startActivity(new Intent(shareView.this, MyPhotoActivity.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true));

                            }

                        }
                    });

                    interstitialAd.show();
                } else {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                            ContextCompat.checkSelfPermission(shareView.this.getBaseContext(),
                                    Manifest.permission.CAMERA)
                                    !=
                                    PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(shareView.this.getBaseContext(),
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                                    !=
                                    PackageManager.PERMISSION_GRANTED
                            ) {
                        ActivityCompat.requestPermissions(shareView.this,new
                                String[]{Manifest.permission. READ_EXTERNAL_STORAGE,
                                        Manifest.permission. CAMERA }, 112);


                    }
                    else {

                        startActivity(new Intent(shareView.this, MyPhotoActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true));

                    }

                }



            }
        });

        // Captures saveLayout as it is drawn now and installs it as the system wallpaper,
        // reporting the outcome in a toast.
        wallpaperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();


                            loadFullScreenAd1();

                            if (shareView.this.wallpaperBitmap != null) {
                                shareView.this.wallpaperBitmap = null;
                            }
                            // In the ad path the capture happens inside onAdClosed and enables the
                            // cache itself, because the disable call after this handler runs as
                            // soon as show() returns.
                            shareView.this.saveLayout.setDrawingCacheEnabled(true);
                            shareView.this.wallpaperBitmap = shareView.this.saveLayout
                                    .getDrawingCache();
                            if (shareView.this.wallpaperManager != null) {
                                shareView.this.wallpaperManager = null;

                            }
                            shareView.this.wallpaperManager = WallpaperManager
                                    .getInstance(shareView.this.getApplicationContext());
                            // One offset step on each axis, with desired dimensions equal to the
                            // captured bitmap, so the wallpaper is requested at the saved-view
                            // size.
                            shareView.this.wallpaperManager.setWallpaperOffsetSteps(
                                    1.0f, 1.0f);
                            shareView.this.wallpaperManager.suggestDesiredDimensions(
                                    shareView.this.wallpaperBitmap.getWidth(),
                                    shareView.this.wallpaperBitmap.getHeight());
                            // A failure to set the wallpaper shows "Setwall Failed" instead of
                            // "Setwall Done".
                            String message = "Setwall Done";
                            try {
                                shareView.this.wallpaperManager
                                        .setBitmap(shareView.this.wallpaperBitmap);
                            } catch (IOException e) {
                                message = "Setwall Failed";
                            }
                            shareView.this.toast = Toast.makeText(
                                    shareView.this.getApplicationContext(),
                                    message, Toast.LENGTH_SHORT);
                            shareView.this.toast.show();


                        }
                    });

                    interstitialAd.show();
                } else {

                    // Same capture and install as the ad branch, run immediately when no ad is
                    // ready.
                    if (shareView.this.wallpaperBitmap != null) {
                        shareView.this.wallpaperBitmap = null;
                    }
                    shareView.this.saveLayout.setDrawingCacheEnabled(true);
                    shareView.this.wallpaperBitmap = shareView.this.saveLayout
                            .getDrawingCache();
                    if (shareView.this.wallpaperManager != null) {
                        shareView.this.wallpaperManager = null;

                    }
                    shareView.this.wallpaperManager = WallpaperManager
                            .getInstance(shareView.this.getApplicationContext());
                    shareView.this.wallpaperManager.setWallpaperOffsetSteps(1.0f,
                            1.0f);
                    shareView.this.wallpaperManager.suggestDesiredDimensions(
                            shareView.this.wallpaperBitmap.getWidth(),
                            shareView.this.wallpaperBitmap.getHeight());
                    String message = "Setwall Done";
                    try {
                        shareView.this.wallpaperManager
                                .setBitmap(shareView.this.wallpaperBitmap);
                    } catch (IOException e) {
                        message = "Setwall Failed";
                    }
                    shareView.this.toast = Toast.makeText(
                            shareView.this.getApplicationContext(), message,
                            Toast.LENGTH_SHORT);
                    shareView.this.toast.show();
                }

                shareView.this.saveLayout.setDrawingCacheEnabled(false);
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Writes the current drawing cache as a quality-100 JPEG to one fixed file under
                // DCIM/Camera, so each share overwrites the previous one.
                saveLayout.setDrawingCacheEnabled(true);
                Bitmap bitmapholder = saveLayout.getDrawingCache();

                File shareFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/image.jpg");

                    // If the write fails, the stack trace is printed and nothing is shared.
                    try {

                        // createNewFile returns false without error if the file already exists;
                        // the FileOutputStream then truncates it.
                        shareFile.createNewFile();
                        try (FileOutputStream fos = new FileOutputStream(shareFile)) {
                            bitmapholder.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        saveLayout.setDrawingCacheEnabled(false);
                        return;
                    }



                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id="
                + getPackageName());
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shareFile));
                startActivity(Intent.createChooser(shareIntent, "Share via"));

                // The cache can be dropped here because the JPEG has already been written to disk.
                saveLayout.setDrawingCacheEnabled(false);
            }
        });

        // Re-shows the filter strip and bakes whatever backImage shows into EditorState.bitmap;
        // currentBitmap is not updated, so later filter taps still start from the original.
        effectsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                effectsButton.setBackgroundResource(R.drawable.bgstickers);
                stickerScroll.setVisibility(View.VISIBLE);
                captureBackground();

            }
        });

        // Cleared only after the picture has been taken from EditorState.bitmap above.
        EditorState.imagePath = null;
    }

    /**
     * Takes a snapshot of backImage as drawn (including any filter result) and makes it both the
     * shared EditorState.bitmap and the displayed image. createBitmap copies the full cache area,
     * so the result keeps its own pixels after the view's cache is turned off on the last line.
     */
    public void captureBackground() {
        shareView.this.backImage.setDrawingCacheEnabled(true);
        shareView.this.backImage.buildDrawingCache();
        EditorState.bitmap = shareView.this.backImage
                .getDrawingCache();
        EditorState.bitmap = Bitmap.createBitmap(EditorState.bitmap, 0, 0,
                EditorState.bitmap.getWidth(), EditorState.bitmap.getHeight());
        shareView.this.backImage
                .setImageBitmap(EditorState.bitmap);
        shareView.this.backImage.setDrawingCacheEnabled(false);
    }



    /**
     * Writes saveLayout's drawing cache as a quality-100 JPEG into the app folder under the public
     * Pictures directory and returns its absolute path. Returns null when the folder cannot be
     * created or the write fails; the success toast and media scan happen only after a good write.
     */
    @SuppressLint("WrongConstant")
    public String saveImage() {
        saveLayout.setDrawingCacheEnabled(true);

        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                AppConfig.folderName);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date());
        File mediaFile = new File(
                mediaStorageDir.getPath()
                        + File.separator
                        + "IMG_"
                        + timeStamp
                        + ".jpg");
        Log.e("PATH", mediaFile.getAbsolutePath());

        saveLayout.setDrawingCacheEnabled(true);
        savedBitmap = saveLayout.getDrawingCache();
        try (FileOutputStream fileOutputStream = new FileOutputStream(mediaFile)) {
            savedBitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                    fileOutputStream);
            saveLayout.setDrawingCacheEnabled(false);
            fileOutputStream.flush();
        } catch (FileNotFoundException e) {
            Log.e("GREC", e.getMessage(), e);
            return null;
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
            return null;
        }
        Toast.makeText(getApplicationContext(), "Saved Successfully",
                Toast.LENGTH_SHORT).show();
        // The path is recorded only once the file is written and closed.
        savedPath = mediaFile.getAbsolutePath();
        // Registers the new file with the media store so galleries list it; the callback only logs
        // the path and Uri.
        MediaScannerConnection.scanFile(context,
                new String[]{mediaFile.getAbsolutePath()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });

        return mediaFile.getAbsolutePath();
    }

    /**
     * The ratio makes the longer side equal resizeWidth while keeping the aspect ratio, e.g.
     * 600×400 with 150 gives min(0.25, 0.375) = 0.25 → 150×100; smaller images are enlarged, e.g.
     * 100×50 → ratio 1.5 → 150×75. isfilter is passed on as the bilinear filtering flag.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float resizeWidth, boolean isfilter) {
        float ratio = Math.min(resizeWidth / bitmap.getWidth(), resizeWidth / bitmap.getHeight());
        int width = Math.round(bitmap.getWidth() * ratio);
        int height = Math.round(bitmap.getHeight() * ratio);
        if (width > height) {

            width = Math.round(bitmap.getWidth() * ratio);
            height = Math.round(bitmap.getHeight() * ratio);
        }
        return Bitmap.createScaledBitmap(bitmap, width,
                height, isfilter);
    }


    /**
     * The first thumbnail shows the unfiltered image and uses index -1. Each filter from
     * filterProvider then gets its own thumbnail, in index order.
     */
    private void populateFilterThumbnails(Bitmap image) {
        ThumbnailBuilder thumbnailBuilder = new ThumbnailBuilder(getApplicationContext());
        // The plain thumbnail gets a null filter, is added straight to bottomBar without the
        // edit_bacground background, and is the only one centred without scaling.
        ImageView thumbnail = thumbnailBuilder.createThumbnail(image, null, createFilterClickListener(-1));
        thumbnail.setMaxWidth(50);
        bottomBar.addView(thumbnail);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER);
        thumbnail.setPadding(5, 5, 5, 5);
        // Indices run 0 to filterCount − 1 and are the same values later passed to
        // filterProvider.getFilter.
        for (int i = 0; i < filterProvider.filterCount; i++) {
            addFilterThumbnail(thumbnailBuilder, image, i);
        }
    }


    /**
     * Builds a chain of the selected style filter (skipped for -1), then rotation, then scale, and
     * renders it over currentBitmap. Only backImage shows the result; currentBitmap and
     * EditorState.bitmap stay unchanged until captureBackground copies the display.
     */
    void applyEffects() {
        FilterGroup composite = new FilterGroup();
        if (selectedStyle != -1)
            composite.addFilter(filterProvider.getFilter(selectedStyle));
        composite.addFilter(new RotationFilter(rotationAngle));
        composite.addFilter(new ScaleFilter(scaleFactor));
        FilterRenderer renderer = new FilterRenderer(this);
        renderer.setImage(currentBitmap);
        renderer.setFilter(composite);
        renderer.render();
        Bitmap resultBitmap = renderer.getBitmap();
        showBitmap(resultBitmap);
    }

    /**
     * arrayIndex selects both the filter drawn on the thumbnail and the one applied when it is
     * tapped.
     */
    public void addFilterThumbnail(ThumbnailBuilder thumbnailBuilder, Bitmap image, int arrayIndex) {
        ImageView thumbnail = thumbnailBuilder.createThumbnail(image, filterProvider.getFilter(arrayIndex), createFilterClickListener(arrayIndex));
        thumbnail.setMaxWidth(50);
        thumbnail.setPadding(5, 5, 5, 5);
        addToBottomBar(thumbnail);
    }

    /**
     * The lambda captures effectIndex, so each thumbnail keeps its own index; the clicked view is
     * passed along but not read.
     */
    private View.OnClickListener createFilterClickListener(int effectIndex) {
        return v -> onFilterSelected(effectIndex, v);
    }


    /**
     * Each tap re-renders the full image synchronously on the calling thread.
     */
    public void onFilterSelected(int index, View v) {
        selectedStyle = index;
        applyEffects();
    }

    void showBitmap(Bitmap resultBitmap) {
        backImage.setImageBitmap(resultBitmap);
    }

    /**
     * Thumbnails added here get the edit_bacground background; the first, unfiltered thumbnail
     * does not.
     */
    public void addToBottomBar(ImageView thumbnail) {
        thumbnail.setBackgroundResource(R.drawable.edit_bacground);
        bottomBar.addView(thumbnail);
    }

    /**
     * The activity is declared as a click and touch listener, but these methods do nothing;
     * onTouch returns false, so events pass on unconsumed.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * getIdentifier returns 0 when the system has no "status_bar_height" dimension, which leaves
     * the result at 0.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        return false;
    }

    /**
     * Both EditorState flags are set before the dialog appears, so they stay set even when the
     * user cancels and remains here. Confirm saves and then finishes, "no" finishes without
     * saving, and cancel only closes the dialog.
     */
    @Override
    public void onBackPressed() {
        EditorState.returnFromShare = true;
        EditorState.refreshOnReturn = true;
        if (exitOnBack) {
            finish();
        } else {

            final Dialog dialog = new Dialog(shareView.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.exit);
            TextView tv = dialog.findViewById(R.id.textView);
            tv.setText("Do you want to save this Image ?");
            tv.setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
            Button noButton = dialog.findViewById(R.id.button1);
            Button cancelButton = dialog.findViewById(R.id.button2);
            Button confirmButton = dialog.findViewById(R.id.button);
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    saveImage();
                    dialog.cancel();


                    finish();
                }
            });

            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    exitOnBack = false;
                    dialog.cancel();
                    finish();
                }
            });

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
            dialog.show();
        }
    }

    CropBar.OnCropListener leftListener = new CropBar.OnCropListener() {
    };

    CropBar.OnCropListener rightListener = new CropBar.OnCropListener() {
    };

    /**
     * Takes a View so it fits the signature of a layout onClick handler; it only delegates to
     * onBackPressed.
     */
    public void BackPressed(View v) {
        onBackPressed();

    }

    /**
     * All three loaders differ only in the ad unit string resource. Each replaces interstitialAd
     * with a new instance and starts an asynchronous load, so isLoaded() stays false until loading
     * finishes.
     */
    private void loadFullScreenAd() {
        // Create ad request.
        interstitialAd = new InterstitialAd(shareView.this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Loads the second ad unit; it is called after the wallpaper ad closes.
     */
    private void loadFullScreenAd1() {
        // Create ad request.
        interstitialAd = new InterstitialAd(shareView.this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen1));
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitialAd.loadAd(adRequest);
    }


    /**
     * Loads the third ad unit; it is called after the save ad closes.
     */
    private void loadFullScreenAd2() {
        // Create ad request.
        interstitialAd = new InterstitialAd(shareView.this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen2));
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitialAd.loadAd(adRequest);
    }
}

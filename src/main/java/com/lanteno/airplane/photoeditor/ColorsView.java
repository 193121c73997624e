/*
 * Runs a full-screen photo editor: the bitmap in EditorState is drawn in baseImageView and moved,
 * scaled, rotated and faded by touch gestures. Sticker and text views are stacked over that bitmap
 * in the same parent and tracked in stickerViews. Gesture listeners only update shared fields
 * (centerX, centerY, scaleFactor, rotationAngle, opacity), and the base view's touch listener
 * rebuilds the image matrix from them after every event. Toolbar handlers switch panels through
 * menuState, open sticker grids in a dialog, and launch background, camera and gallery screens; a
 * picked photo returns through onActivityResult into mainImageView. Most button actions first show
 * a loaded interstitial ad and run when it closes; otherwise they run at once. Saving and sharing
 * both capture saveLayout through its drawing cache.
 */
package com.lanteno.airplane.photoeditor;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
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
import java.util.List;

import unnamed.AdRequest;
import unnamed.AppConfig;
import unnamed.EditorEvents;
import unnamed.EditorState;
import unnamed.ImageManager;
import unnamed.InterstitialAd;
import unnamed.InterstitialAdListener;
import unnamed.MoveDetector;
import unnamed.OpacityDetector;
import unnamed.PermissionHelper;
import unnamed.ResourceHelper;
import unnamed.RotateDetector;
import unnamed.SharedData;
import unnamed.StickerAdapter;
import unnamed.StickerView;
import unnamed.TextDialog;
import unnamed.TextStickerView;

/**
 * All editor state lives in fields shared by the anonymous listeners built in onCreate, the
 * gesture listener inner classes and the public View-taking handlers such as onCamera, btm_onclick
 * and onClickFaceFlip.
 */
public class ColorsView extends Activity implements View.OnClickListener, View.OnTouchListener {
    public static int pendingStickerIndex = -1;
    public static int pendingTextIndex = -1;
    public static int defaultAlpha = 100;
    /**
     * Static reference to the effect image view. It receives SharedData.effectBitmap at creation,
     * the none drawable from the none button and each picked photo from onActivityResult.
     */
    public static ImageView mainImageView;
    public static int brushSize = 30;
    public static Typeface fontTypeface;
    /**
     * Every sticker and text view placed over the photo, in insertion order. Delete handlers
     * remove a view from this list, and onTop handlers move a view to its end. onCreate replaces
     * the list with a new empty one each time the activity is created.
     */
    public static ArrayList<View> stickerViews;
    /**
     * Display size in pixels, read in onCreate and again in onActivityResult. It feeds the
     * canvasMatrix offset and the 720x1280 check that decides whether a camera photo is rotated.
     */
    static int screenHeight;
    static int screenWidth;
    /**
     * Each thread gets its own Integer that starts at 0, because initialValue delegates to
     * initialCount.
     */
    public static final ThreadLocal<Integer> threadLocalCounter = new ThreadLocal<Integer>() {
        @Override
        protected Integer initialValue() {
            return initialCount();
        }

        protected Integer initialCount() {
            return 0;
        }
    };
    private static String tempStringA;
    private static String tempStringB;
    private static boolean tempFlag;
    private static int tempCounter;
    /**
     * Activity context kept in a final field so the media scanner call in saveImage can use it
     * from any nested scope.
     */
    final Context context = this;
    HorizontalScrollView stickerScrollView;
    LinearLayout menuLayout;
    HorizontalScrollView stickerMenuScroll;
    RecyclerView stickerRecycler;
    /**
     * Scroll position that centers the tapped category icon in stickerMenuScroll; btm_onclick
     * computes it on each tap.
     */
    int scrollOffset;
    Intent bgIntent;
    /**
     * Replaced by a new instance on every load call. A button tap attaches its listener to
     * whichever instance is current at that moment.
     */
    InterstitialAd interstitialAd;
    private ResourceHelper resourceHelper;
    private Animation pulseAnimation;
    /**
     * The sticker in edit mode, if any. The select and onEdit paths switch off the text view's
     * edit mode before they set this field, so these paths leave at most one of the two in edit
     * mode.
     */
    private StickerView activeStickerView;
    /**
     * Intrinsic size of the base drawable. The touch listener multiplies it by scaleFactor to find
     * the center of the scaled image.
     */
    private int imageHeight;
    private int imageWidth;
    /**
     * Drawing-cache bitmap of saveLayout from the most recent save.
     */
    private Bitmap savedBitmap;
    private Bitmap currentBitmap;
    private ImageView baseImageView;
    private View inflatedView;
    private ImageView cameraButton;
    private ImageView saveButton;
    private RelativeLayout drawingLayout;
    private ImageManager imageManager;
    private TextStickerView activeTextView;
    private ImageView shareButton;
    private ImageView galleryButton;
    /**
     * Absolute path of the last file that saveImage wrote successfully.
     */
    private String savedImagePath = "";
    private ImageView stickerIcon1;
    private ImageView stickerIcon2;
    private ImageView stickerIcon3;
    private ImageView stickerIcon4;
    private ImageView stickerIcon5;
    private ImageView stickerIcon6;
    private ImageView stickerIcon7;
    private ImageView stickerIcon9;
    private ImageView stickerIcon10;
    private ImageView stickerIcon18;
    /**
     * Full-width layout params with a fixed height of 100 pixels, not density-independent pixels.
     */
    private ActionBar.LayoutParams tabLayoutParams;
    private ImageView moreButton;
    private ImageView fontButton;
    private ImageView bgButton;
    private ImageView bgStickersButton;
    private HorizontalScrollView stickerScrollView2;
    private int scrollLeft;
    private int scrollRight;
    private RelativeLayout saveLayout;
    private RelativeLayout bottomSaveLayout;
    private RelativeLayout stickerPanel;
    private Dialog stickerDialog;
    private ImageView rotatedImageView;
    private StickerAdapter stickerAdapter;
    LinearLayout bottomLayout;
    private String stickerCategory;
    AlertDialog.Builder dialogBuilder;
    private ImageView noneButton;
    /**
     * 50 dp converted to pixels in onCreate; for example, 150 px on a screen with density 3.0.
     */
    int defaultPadding;
    private int bitmapWidth;
    private int bitmapHeight;
    /**
     * onCamera and onGallery set this before they launch the chooser, and onActivityResult reads
     * it to skip rotation for gallery picks.
     */
    private boolean fromGallery = false;
    /**
     * Panel state shared by the more button, bgs_onclick, the home button and BackPressed. 0 means
     * no panel is open; 1 means the sticker menu or the background layout is open.
     */
    private int menuState;
    /**
     * Background choice from 1 to 4, passed to MybgActivity as EXTRA_SESSION_ID.
     */
    private int bgSessionId;
    private TextDialog textDialog;
    /**
     * Rotation applied to a picked photo; a new matrix is built for each result.
     */
    private Matrix transformMatrix;
    private LayoutInflater inflater;
    private ImageView homeButton;
    private Bitmap originalBitmap;
    /**
     * When true, onBackPressed finishes without asking to save. The dialog's no buttons set it to
     * false.
     */
    boolean skipSavePrompt = false;
    EditorEvents.Callback emptyCallbackA = new EditorEvents.Callback() {
    };
    EditorEvents.Callback emptyCallbackB = new EditorEvents.Callback() {
    };
    /**
     * Alpha for the base image, from 0 (invisible) to 255 (opaque). OpacityListener changes it and
     * the touch listener applies it.
     */
    private int opacity = 255;
    private MoveDetector moveDetector;
    private RotateDetector rotateDetector;
    private OpacityDetector opacityDetector;
    private ScaleGestureDetector scaleDetector;
    PointF touchPoint = new PointF();
    private float rotationOffset = 0.0f;
    private PointF startPoint = new PointF();
    private PointF endPoint = new PointF();
    private boolean hasMoved = false;
    private boolean isScaling = false;
    private float initialScale = 1.0f;
    private float[] matrixValues = null;
    private float pendingAngle = 0f;
    /**
     * Drawable ids for each sticker category. btm_onclick passes one array to showStickerDialog,
     * and the adapter shows it in a three-column grid.
     */
    int[] crownDrawables = {R.drawable.crown1,
            R.drawable.crown2,
            R.drawable.crown3,
            R.drawable.crown4, R.drawable.crown5, R.drawable.crown6, R.drawable.crown7, R.drawable.crown8, R.drawable.crown9,
            R.drawable.crown10
    };
    private float lastScaleUnused = 0.0f;
    int[] glassDrawables = {
            R.drawable.glass1, R.drawable.glass2, R.drawable.glass3, R.drawable.glass4, R.drawable.glass5, R.drawable.glass6
    };
    private float baseScaleUnused = 1.0f;
    int[] loveDrawables = {R.drawable.love1,
            R.drawable.love2, R.drawable.love3, R.drawable.love4, R.drawable.love5, R.drawable.love6,
            R.drawable.love7, R.drawable.love8, R.drawable.love9, R.drawable.love10

    };
    int[] beardDrawables = {R.drawable.beard1, R.drawable.beard2, R.drawable.beard3, R.drawable.beard4, R.drawable.beard5};
    int[] hairDrawables = {R.drawable.hair1,
            R.drawable.hair2, R.drawable.hair3, R.drawable.hair4, R.drawable.hair5};
    int[] hatDrawables = {R.drawable.hat1,
            R.drawable.hat2, R.drawable.hat3, R.drawable.hat4, R.drawable.hat5

    };
    int[] girlDrawables = {R.drawable.girl1,
            R.drawable.girl2,
            R.drawable.girl3,
            R.drawable.girl4, R.drawable.girl5, R.drawable.girl6, R.drawable.girl7,
            R.drawable.girl8, R.drawable.girl9, R.drawable.girl10,
            R.drawable.girl11, R.drawable.girl12, R.drawable.girl13, R.drawable.girl14, R.drawable.girl15,
            R.drawable.girl16, R.drawable.girl17,
            R.drawable.girl18,
            R.drawable.girl19, R.drawable.girl20,
            R.drawable.girl21, R.drawable.girl22,
            R.drawable.girl23, R.drawable.girl24, R.drawable.girl25,
            R.drawable.girl26, R.drawable.girl27, R.drawable.girl28, R.drawable.girl29, R.drawable.girl30
    };
    int[] wHatDrawables = {R.drawable.w_hat1,
            R.drawable.w_hat2,
            R.drawable.w_hat3, R.drawable.w_hat4,
            R.drawable.w_hat5, R.drawable.w_hat6
    };
    private Matrix canvasMatrix = new Matrix();
    private int scaleMode = 1;
    private Matrix tempMatrix = new Matrix();
    int[] funDrawables = {R.drawable.str1,
            R.drawable.str2, R.drawable.str3, R.drawable.str4, R.drawable.str5, R.drawable.str6,
            R.drawable.str7, R.drawable.str8, R.drawable.str9, R.drawable.str10,
            R.drawable.str11, R.drawable.str12, R.drawable.str13, R.drawable.str14, R.drawable.str15,
            R.drawable.str16, R.drawable.str17, R.drawable.str18, R.drawable.str19, R.drawable.str20,
            R.drawable.str21, R.drawable.str22, R.drawable.str23, R.drawable.str24, R.drawable.str25,
            R.drawable.str26, R.drawable.str27, R.drawable.str28, R.drawable.str29, R.drawable.str30
    };
    int[] carnivalDrawables = {
            R.drawable.carnival1, R.drawable.carnival2, R.drawable.carnival3, R.drawable.carnival4,
            R.drawable.carnival5
    };
    /**
     * Screen point where the center of the base image is placed. It starts at width / 2.3 and
     * height / 2, and MoveListener shifts it by each drag delta.
     */
    private float centerX = 0;
    private float centerY = 0;
    /**
     * Image matrix of baseImageView, rebuilt from zero on every touch so that scale, rotation and
     * position never build up rounding error across events.
     */
    private Matrix stickerMatrix = new Matrix();
    /**
     * Rotation of the base image in degrees, lowered by RotateListener by each rotation delta.
     */
    private float rotationAngle = 0;
    /**
     * Zoom of the base image, kept between 0.1 and 10 by ScaleListener.
     */
    private float scaleFactor = 1;
    /**
     * Parent of baseImageView. Sticker and text views are added here, so they share the photo's
     * container and coordinate space.
     */
    private ViewGroup canvasParent;
    private Toast toast;

    @Override
    @SuppressLint("WrongConstant")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // requestWindowFeature must run before setContentView, or the platform rejects it.
        // Together with the fullscreen flag, it removes the title bar and status bar from this
        // screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        statusBarHeight = getStatusBarHeight();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Pixel size of the default display. Both fields are static, so any other holder of this
        // class sees the newest values.
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        Log.d("mBenzwidth" + screenWidth, "mBenzwidth " + screenWidth);
        Display display = getWindowManager().getDefaultDisplay();
        // The 2.3 divisor puts the image center left of the screen midpoint: on a 1080-pixel-wide
        // screen, centerX is about 469.6 instead of 540.
        centerX = display.getWidth() / 2.3f;
        centerY = display.getHeight() / 2.0f;

        setContentView(R.layout.start);
        // Starts loading the first ad unit early, so the first button tap can find a loaded ad.
        loadInterstitialAd();
        defaultPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources()
                .getDisplayMetrics());
        imageManager = new ImageManager(getApplicationContext());
        resourceHelper = new ResourceHelper(getResources());
        mainImageView = findViewById(R.id.iv_effect_img);
        // An effect bitmap handed over through SharedData is shown once. The field is cleared at
        // the end of onCreate.
        if (SharedData.effectBitmap != null) {
            setMainImage(SharedData.effectBitmap);
        }
        // This reads EditorState.bitmap, so the activity needs that bitmap set before it
        // starts. The offset uses a third of the bitmap size: for a 900x600 bitmap on a 1080x1920
        // screen, the translation is (240, 760).
        canvasMatrix.postTranslate(screenWidth / 2 - EditorState.bitmap.getWidth() / 3, screenHeight / 2 -
                EditorState.bitmap.getHeight() / 3);
        bottomLayout = findViewById(R.id.linBottom1);
        dialogBuilder = new AlertDialog.Builder(this);
        saveLayout = findViewById(R.id.rlsave);
        bottomSaveLayout = findViewById(R.id.rlsave2);
        bottomSaveLayout.setVisibility(View.INVISIBLE);
        baseImageView = findViewById(R.id.iv_back_img);
        canvasParent = (ViewGroup) baseImageView.getParent();
        saveButton = findViewById(R.id.ivsave);
        noneButton = findViewById(R.id.ivNone);
        galleryButton = findViewById(R.id.ivGallery);
        cameraButton = findViewById(R.id.ivCam);
        shareButton = findViewById(R.id.ivshare);
        homeButton = findViewById(R.id.ivHome);
        fontButton = findViewById(R.id.textfont);
        stickerPanel = findViewById(R.id.rlsave1);
        stickerViews = new ArrayList<>();
        drawingLayout = findViewById(R.id.relAllDraw);
        // originalBitmap keeps the unedited EditorState bitmap, while the view's drawable can
        // later be replaced by onClickFaceFlip.
        baseImageView.setImageBitmap(EditorState.bitmap);
        originalBitmap = EditorState.bitmap;
        rotatedImageView = baseImageView;
        rotatedImageView.setRotationY(0);
        stickerViews = new ArrayList<View>();
        drawingLayout = findViewById(R.id.relAllDraw);
        // Initial placement at scale 1: a 900x600 drawable on a 1080x1920 screen gets offsets of
        // 450 and 300, so the translation is about (19.6, 660) and the image center lands on
        // (469.6, 960).
        Drawable drawable = baseImageView.getDrawable();
        imageHeight = drawable.getIntrinsicHeight();
        imageWidth = drawable.getIntrinsicWidth();
        float xOffset = imageWidth * scaleFactor / 2f;
        float yOffset = imageHeight * scaleFactor / 2f;
        stickerMatrix.postScale(scaleFactor, scaleFactor);
        stickerMatrix.postTranslate(centerX - xOffset, centerY - yOffset);
        baseImageView.setImageMatrix(stickerMatrix);
        // Each detector reports to a listener that only changes a field. The matrix itself is
        // rebuilt in the touch listener below.
        scaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        rotateDetector = new RotateDetector(getApplicationContext(), new RotateListener());
        moveDetector = new MoveDetector(getApplicationContext(), new MoveListener());
        opacityDetector = new OpacityDetector(getApplicationContext(), new OpacityListener());
        textDialog = new TextDialog(this);
        textDialog.setOnTextSetListener(new TextDialog.OnTextSetListener() {
            @Override
            public void onTextSet(View view, String text) {
                // An empty entry in the dialog gives the view the text "Welcome"; otherwise the
                // typed text is used.
                if (TextDialog.getInputText().equals("")) {
                    ((TextStickerView) view).setText("Welcome");
                } else {
                    ((TextStickerView) view).setText(text);
                }
                // Color, typeface and size come from TextDialog's static getters, so each
                // confirmed edit applies the dialog's current settings to the view being edited.
                int color = TextDialog.getTextColor();
                Typeface font = TextDialog.getTypeface();
                float size = TextDialog.getTextSize();
                TextStickerView textView = (TextStickerView) view;
                textView.setTextcolor(color);
                textView.setTextFont(font);
                textView.setFontSize(size);
            }
        });
        baseImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Touching the photo turns off edit mode on the selected sticker and text.
                if (activeTextView != null) {
                    activeTextView.setInEdit(false);
                }
                if (activeStickerView != null) {
                    activeStickerView.setInEdit(false);
                }
                // All four detectors see each event before the matrix is rebuilt, so one event can
                // change scale, angle, position and opacity together.
                scaleDetector.onTouchEvent(event);
                rotateDetector.onTouchEvent(event);
                moveDetector.onTouchEvent(event);
                opacityDetector.onTouchEvent(event);
                // For a 600x400 image at scaleFactor 1.5, the half sizes are 450 and 300. With
                // center (469.6, 960), the translation is (19.6, 660).
                float halfWidth = imageWidth * scaleFactor / 2f;
                float halfHeight = imageHeight * scaleFactor / 2f;
                stickerMatrix.reset();
                stickerMatrix.postScale(scaleFactor, scaleFactor);
                // The pivot is the center of the scaled image, taken before the translation, so
                // the image turns about its own middle and not about the screen origin.
                stickerMatrix.postRotate(rotationAngle, halfWidth, halfHeight);
                stickerMatrix.postTranslate(centerX - halfWidth, centerY - halfHeight);
                baseImageView.setImageMatrix(stickerMatrix);
                baseImageView.setImageAlpha(opacity);
                // Returning true consumes the touch-down event, so the view keeps getting the rest
                // of the gesture.
                return true;
            }
        });
        stickerIcon1 = findViewById(R.id.sticker1);
        stickerIcon2 = findViewById(R.id.sticker2);
        stickerIcon3 = findViewById(R.id.sticker3);
        stickerIcon4 = findViewById(R.id.sticker4);
        stickerIcon5 = findViewById(R.id.sticker5);
        stickerIcon6 = findViewById(R.id.sticker6);
        stickerIcon7 = findViewById(R.id.sticker7);
        stickerIcon9 = findViewById(R.id.sticker9);
        stickerIcon10 = findViewById(R.id.sticker10);
        stickerIcon18 = findViewById(R.id.sticker18);
        stickerScrollView = findViewById(R.id.horizontalScrollView1);
        stickerScrollView.setVisibility(View.INVISIBLE);
        // Shared static typeface loaded from the app's assets folder.
        fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/AdventPro-ExtraLight.ttf");
        stickerMenuScroll = findViewById(R.id.horizontalMenu);
        bgScrollView = findViewById(R.id.bghorizontalMenu);
        bgLayout = findViewById(R.id.bgslayout);
        menuLayout = findViewById(R.id.layout_menu);
        inflater = LayoutInflater.from(getBaseContext());
        tabLayoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, 100);
        // Inflates a second, unattached copy of the start layout. It is not the tree shown by
        // setContentView.
        inflatedView = inflater.inflate(R.layout.start, null);
        moreButton = findViewById(R.id.ivmore);
        stickerMenuScroll.setVisibility(View.INVISIBLE);
        stickerPanel.setVisibility(View.INVISIBLE);
        bgButton = findViewById(R.id.ivbgs);
        bgStickersButton = findViewById(R.id.ivbgstickers);
        // Refers to the same view as stickerScrollView, because both look up
        // horizontalScrollView1.
        stickerScrollView2 = findViewById(R.id.horizontalScrollView1);
        stickerScrollView2.setVisibility(View.INVISIBLE);
        bgLayout.setVisibility(View.INVISIBLE);
        bottomSaveLayout.setVisibility(View.INVISIBLE);
        scrollLeft = stickerScrollView2.getLeft();
        scrollRight = stickerScrollView2.getRight();
        // Shrinks to 90% around the view's center over 150 ms. With three reverse repeats it runs
        // four passes, ending back at full size after 600 ms.
        pulseAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        pulseAnimation.setDuration(150);
        pulseAnimation.setInterpolator(new LinearInterpolator());
        pulseAnimation.setRepeatCount(3);
        pulseAnimation.setRepeatMode(Animation.REVERSE);
        originalBitmap = EditorState.bitmap;
        // Ad-gated action: if an ad is loaded, the save runs when the ad is closed, after a new ad
        // is requested; if no ad is loaded, the save runs immediately. Edit mode is turned off
        // first in both branches.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitialAd();
                            if (activeStickerView != null) {
                                activeStickerView.setInEdit(false);
                            }
                            if (activeTextView != null) {
                                activeTextView.setInEdit(false);
                            }
                            saveImage();
                        }
                    });
                    interstitialAd.show();
                } else {
                    if (activeStickerView != null) {
                        activeStickerView.setInEdit(false);
                    }
                    if (activeTextView != null) {
                        activeTextView.setInEdit(false);
                    }
                    saveImage();
                }
            }
        });
        // Closes every panel, resets menuState to 0, deselects stickers, then asks whether to save
        // before going back to the splash screen.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bgButton.setBackgroundResource(0);
                moreButton.setBackgroundResource(0);
                stickerMenuScroll.setVisibility(View.INVISIBLE);
                bgLayout.setVisibility(View.INVISIBLE);
                stickerPanel.setVisibility(View.INVISIBLE);
                stickerScrollView2.setVisibility(View.INVISIBLE);
                bgScrollView.setVisibility(View.INVISIBLE);
                bottomSaveLayout.setVisibility(View.INVISIBLE);
                menuState = 0;
                if (activeStickerView != null) {
                    activeStickerView.setInEdit(false);
                }
                if (activeTextView != null) {
                    activeTextView.setInEdit(false);
                }
                final Dialog exitDialog = new Dialog(ColorsView.this);
                exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                exitDialog.setContentView(R.layout.exit);
                TextView textView = exitDialog.findViewById(R.id.textView);
                textView.setText("Do you want to save this Image ?");
                textView.setGravity(Gravity.CENTER);
                exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                exitDialog.setCancelable(true);
                Button noButton = exitDialog.findViewById(R.id.button1);
                Button cancelButton = exitDialog.findViewById(R.id.button2);
                Button confirmButton = exitDialog.findViewById(R.id.button);
                // Saves, then starts SplashActivity with CLEAR_TOP and NEW_TASK and finishes this
                // activity.
                confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveImage();
                        exitDialog.cancel();
                        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
                // Starts SplashActivity without saving. This button does not call finish, unlike
                // the save button.
                noButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        skipSavePrompt = false;
                        exitDialog.cancel();
                        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.cancel();
                    }
                });
                exitDialog.show();
            }
        });
        // Adds a text sticker, after an ad when one is loaded.
        fontButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitialAd();
                            addTextView();
                        }
                    });
                    interstitialAd.show();
                } else {
                    addTextView();
                }
            }
        });
        // Toggles bottomSaveLayout and bgScrollView together, based on whether the bottom layout
        // is hidden right now.
        bgStickersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadSecondInterstitialAd();
                            if (bottomSaveLayout.getVisibility() == View.INVISIBLE) {
                                bottomSaveLayout.setVisibility(View.VISIBLE);
                                bgScrollView.setVisibility(View.VISIBLE);
                            } else {
                                bottomSaveLayout.setVisibility(View.INVISIBLE);
                                bgScrollView.setVisibility(View.INVISIBLE);
                            }
                        }
                    });
                    interstitialAd.show();
                } else {
                    if (bottomSaveLayout.getVisibility() == View.INVISIBLE) {
                        bottomSaveLayout.setVisibility(View.VISIBLE);
                        bgScrollView.setVisibility(View.VISIBLE);
                    } else {
                        bottomSaveLayout.setVisibility(View.INVISIBLE);
                        bgScrollView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // Replaces the effect image with the none drawable, as both its bitmap and its background.
        // The steps after the if/else run on every tap, so the change shows at once even while an
        // ad is displayed.
        noneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadThirdInterstitialAd();
                            bottomSaveLayout.setVisibility(View.INVISIBLE);
                            currentBitmap = BitmapFactory.decodeResource(getResources(),
                                    R.drawable.none);
                            mainImageView.setImageBitmap(currentBitmap);
                            mainImageView.setBackgroundResource(R.drawable.none);
                        }
                    });
                    interstitialAd.show();
                } else {
                    bottomSaveLayout.setVisibility(View.INVISIBLE);
                    currentBitmap = BitmapFactory.decodeResource(getResources(),
                            R.drawable.none);
                    mainImageView.setImageBitmap(currentBitmap);
                    mainImageView.setBackgroundResource(R.drawable.none);
                }
                bottomSaveLayout.setVisibility(View.INVISIBLE);
                currentBitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.none);
                mainImageView.setImageBitmap(currentBitmap);
                mainImageView.setBackgroundResource(R.drawable.none);
            }
        });
        // Shares through EditorState.bitmap: the saveLayout snapshot is stored there before
        // shareView starts.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitialAd();
                            if (activeStickerView != null) {
                                activeStickerView.setInEdit(false);
                            }
                            if (activeTextView != null) {
                                activeTextView.setInEdit(false);
                            }
                            // The drawing cache is turned on only while the snapshot bitmap is
                            // taken, then turned off again.
                            saveLayout.setDrawingCacheEnabled(true);
                            EditorState.bitmap = Bitmap.createBitmap(saveLayout.getDrawingCache());
                            saveLayout.setDrawingCacheEnabled(false);
                            startActivity(new Intent(getApplicationContext(), shareView.class));
                        }
                    });
                    interstitialAd.show();
                } else {
                    if (activeStickerView != null) {
                        activeStickerView.setInEdit(false);
                    }
                    if (activeTextView != null) {
                        activeTextView.setInEdit(false);
                    }
                    saveLayout.setDrawingCacheEnabled(true);
                    EditorState.bitmap = Bitmap.createBitmap(saveLayout.getDrawingCache());
                    saveLayout.setDrawingCacheEnabled(false);
                    startActivity(new Intent(getApplicationContext(), shareView.class));
                }
            }
        });
        // Shows the sticker menu when the background layout is open (menuState 1, so this switches
        // panels) or when nothing is open (menuState 0 and the menu is hidden). In any other state
        // it closes every panel and resets menuState to 0.
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadSecondInterstitialAd();
                            if (activeStickerView != null) {
                                activeStickerView.setInEdit(false);
                            }
                            if (activeTextView != null) {
                                activeTextView.setInEdit(false);
                            }
                            moreButton.setBackgroundResource(R.drawable.bgstickers);
                            bgButton.setBackgroundResource(0);
                            if ((menuState == 1 && bgLayout.getVisibility() == View.VISIBLE) ||
                                    (menuState == 0 && stickerMenuScroll.getVisibility() == View.INVISIBLE)) {
                                stickerPanel.setVisibility(View.VISIBLE);
                                stickerMenuScroll.setVisibility(View.VISIBLE);
                                bgLayout.setVisibility(View.INVISIBLE);
                                bottomSaveLayout.setVisibility(View.INVISIBLE);
                                stickerScrollView2.setVisibility(View.INVISIBLE);
                                menuState = 1;
                            } else {
                                stickerPanel.setVisibility(View.INVISIBLE);
                                stickerMenuScroll.setVisibility(View.INVISIBLE);
                                moreButton.setBackgroundResource(0);
                                bgLayout.setVisibility(View.INVISIBLE);
                                bottomSaveLayout.setVisibility(View.INVISIBLE);
                                stickerScrollView2.setVisibility(View.INVISIBLE);
                                menuState = 0;
                            }
                        }
                    });
                    interstitialAd.show();
                } else {
                    if (activeStickerView != null) {
                        activeStickerView.setInEdit(false);
                    }
                    if (activeTextView != null) {
                        activeTextView.setInEdit(false);
                    }
                    moreButton.setBackgroundResource(R.drawable.bgstickers);
                    bgButton.setBackgroundResource(0);
                    if ((menuState == 1 && bgLayout.getVisibility() == View.VISIBLE)
                            || (menuState == 0 && stickerMenuScroll.getVisibility() == View.INVISIBLE)) {
                        stickerPanel.setVisibility(View.VISIBLE);
                        stickerMenuScroll.setVisibility(View.VISIBLE);
                        bgLayout.setVisibility(View.INVISIBLE);
                        bottomSaveLayout.setVisibility(View.INVISIBLE);
                        stickerScrollView2.setVisibility(View.INVISIBLE);
                        menuState = 1;
                    } else {
                        stickerPanel.setVisibility(View.INVISIBLE);
                        stickerMenuScroll.setVisibility(View.INVISIBLE);
                        moreButton.setBackgroundResource(0);
                        bgLayout.setVisibility(View.INVISIBLE);
                        bottomSaveLayout.setVisibility(View.INVISIBLE);
                        stickerScrollView2.setVisibility(View.INVISIBLE);
                        menuState = 0;
                    }
                }
            }
        });
        // Clears the handed-over effect bitmap, so a later onCreate does not show it again.
        SharedData.effectBitmap = null;
    }


    /**
     * The camera and gallery both use request code 1; fromGallery tells onActivityResult which one
     * produced the result.
     */
    @SuppressLint("WrongConstant")
    public void onCamera(View v) {
        bottomSaveLayout.setVisibility(View.INVISIBLE);
        fromGallery = false;
        startActivityForResult(buildCameraIntent(), 1);
    }

    public void onGallery(View v) {
        bottomSaveLayout.setVisibility(View.INVISIBLE);
        fromGallery = true;
        startActivityForResult(buildGalleryIntent(), 1);
    }

    /**
     * Builds a chooser over every activity that handles image capture. At least one such activity
     * must exist, because the list's last element is read without a size check.
     */
    public Intent buildCameraIntent() {
        final Uri imageUri = getTempImageUri();
        final List<Intent> cameraIntents = new ArrayList<>();
        final PackageManager packageManager = getPackageManager();
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final List<ResolveInfo> resolvedActivities = packageManager.queryIntentActivities(captureIntent, 0);
        for (final ResolveInfo resolvedActivity : resolvedActivities) {
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(resolvedActivity.activityInfo.packageName, resolvedActivity
                    .activityInfo.name));
            intent.setPackage(resolvedActivity.activityInfo.packageName);
            // The output file extra is added only when an external cache directory exists. Without
            // it, the capture app returns its result in its own way.
            if (imageUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            }
            cameraIntents.add(intent);
        }

        // The documents UI activity becomes the chooser's main intent when present; otherwise the
        // last resolved activity does.
        Intent photoPickerIntent = cameraIntents.get(cameraIntents.size() - 1);
        for (final Intent intent : cameraIntents) {
            if (intent.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                photoPickerIntent = intent;
                break;
            }
        }
        // Removing the main intent from the extra list keeps it from appearing twice in the
        // chooser.
        cameraIntents.remove(photoPickerIntent);
        final Intent chooserIntent = Intent.createChooser(photoPickerIntent, "Select source");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents
                .size()]));
        return chooserIntent;
    }

    /**
     * Every capture uses the same file name in the external cache, so a new capture replaces the
     * previous one. The result is null when external storage is unavailable.
     */
    private Uri getTempImageUri() {
        final File tempFolder = getExternalCacheDir();
        return tempFolder != null ? Uri.fromFile(new File(tempFolder.getPath(), " img.jpg")) : null;
    }

    // Camera results come back without data, so the temporary capture file is used for them
    public Uri resolveImageUri(final Intent intent) {
        // A null intent, or one without data, also counts as a camera result and resolves to the
        // temporary file.
        final boolean isCameraAction = intent == null || intent.getData() == null ||
                (intent.getAction() != null && intent.getAction().equals(MediaStore.ACTION_IMAGE_CAPTURE));
        return isCameraAction ? getTempImageUri() : intent.getData();
    }

    /**
     * Same chooser structure as the camera intent, built over ACTION_GET_CONTENT handlers limited
     * to image types.
     */
    public Intent buildGalleryIntent() {
        final Uri imageUri = getTempImageUri();
        final List<Intent> galleryIntents = new ArrayList<>();
        final PackageManager packageManager = getPackageManager();
        final Intent addActionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        addActionIntent.setType("image/*");
        final List<ResolveInfo> resolvedActivities = packageManager.queryIntentActivities(addActionIntent, 0);
        for (final ResolveInfo resolvedActivity : resolvedActivities) {
            final Intent intent = new Intent(addActionIntent);
            intent.setComponent(new ComponentName(resolvedActivity.activityInfo.packageName, resolvedActivity
                    .activityInfo.name));
            intent.setPackage(resolvedActivity.activityInfo.packageName);
            galleryIntents.add(intent);
        }

        Intent photoPickerIntent = galleryIntents.get(galleryIntents.size() - 1);
        for (final Intent intent : galleryIntents) {
            if (intent.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                photoPickerIntent = intent;
                break;
            }
        }
        galleryIntents.remove(photoPickerIntent);
        final Intent chooserIntent = Intent.createChooser(photoPickerIntent, "Select source");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, galleryIntents.toArray(new Parcelable[galleryIntents
                .size()]));
        return chooserIntent;
    }

    /**
     * Request code 1 retries the camera and request code 2 retries the gallery once the helper
     * reports that permission was granted.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (PermissionHelper.isGranted(this, grantResults)) {
                onCamera(cameraButton);
            }
        } else if (requestCode == 2) {
            if (PermissionHelper.isGrantedOrExplain(this, getWindow().getDecorView(), grantResults)) {
                onGallery(galleryButton);
            }
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the current image unchanged.
        if (resultCode == Activity.RESULT_OK) {
            final Uri selectedImage = resolveImageUri(data);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
            // The orientation is read from the file's bounds before the full bitmap is decoded.
            int orientation = getImageOrientation(selectedImage);
            transformMatrix = new Matrix();
            try {
                Bitmap bitmap;
                bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImage);
                bitmapWidth = bitmap.getWidth();
                bitmapHeight = bitmap.getHeight();
                // Rotation applies only on screens of at least 720x1280. On smaller screens, every
                // photo keeps its decoded orientation.
                if (screenWidth >= 720 && screenHeight >= 1280) {
                    if (fromGallery) {
                        transformMatrix.postRotate(0);
                    } else {
                        // A landscape camera photo is turned 90 degrees; for example, 4000x3000
                        // becomes 3000x4000 before scaling.
                        if (orientation == 1) {
                            transformMatrix.postRotate(90);
                        } else {
                            transformMatrix.postRotate(0);

                        }
                    }
                }
                currentBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, transformMatrix,
                        false);
                // The copy gives a mutable ARGB_8888 bitmap before scaling.
                currentBitmap = currentBitmap.copy(Bitmap.Config.ARGB_8888, true);
                // A 3000x4000 result has a ratio of 0.75, so it is scaled to 525x700.
                currentBitmap = scaleBitmap(currentBitmap, 700);

            } catch (IOException e) {
                e.printStackTrace();
            }
            mainImageView.setImageBitmap(currentBitmap);
        }
    }

    // Returns 2 for a portrait image, 1 for landscape or when the file cannot be read
    private int getImageOrientation(Uri imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        int result = 1;
        try {
            // inJustDecodeBounds fills only outWidth and outHeight, without allocating pixels. The
            // path is taken from the URI, so a URI with no file path falls back to landscape.
            BitmapFactory.decodeFile(new File(imagePath.getPath()).getAbsolutePath(), options);
            int imageHeight = options.outHeight;
            int imageWidth = options.outWidth;
            if (imageHeight > imageWidth) {
                result = 2;
            } else {
                result = 1;
            }
        } catch (Exception e) {
            result = 1;
        }
        return result;
    }

    /**
     * Wrapping the bitmap with the activity's resources gives the drawable the screen's density.
     */
    private void setMainImage(Bitmap bitmap) {
        mainImageView.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
    }

    // Scales the bitmap so that its longer side equals maxDim, keeping the aspect ratio
    public Bitmap scaleBitmap(Bitmap input, int maxDim) {
        // A square image has ratio 1 and takes the second branch, so it becomes maxDim by maxDim.
        // A 1600x900 image at 700 becomes 700x393, because the cast truncates 393.75.
        float ratio = (float) input.getWidth() / input.getHeight();
        int newWidth, newHeight;
        if (ratio > 1) {
            newWidth = maxDim;
            newHeight = (int) (maxDim / ratio);
        } else {
            newHeight = maxDim;
            newWidth = (int) (maxDim * ratio);
        }
        return Bitmap.createScaledBitmap(input, newWidth, newHeight, true);
    }

    /**
     * Mirror of the more button: it opens the background layout when the sticker menu is open or
     * when nothing is open, and otherwise closes every panel. The same tap again therefore closes
     * the layout.
     */
    @SuppressLint("WrongConstant")
    public void bgs_onclick(View v) {
        fontButton.setBackgroundResource(0);
        bgStickersButton.setBackgroundResource(0);
        bgButton.setBackgroundResource(R.drawable.bgstickers);
        moreButton.setBackgroundResource(0);
        if (((menuState == 0 && bgLayout.getVisibility() == View.INVISIBLE) || (menuState == 1 &&
                stickerMenuScroll.getVisibility() == View.VISIBLE))) {
            stickerPanel.setVisibility(View.VISIBLE);
            stickerMenuScroll.setVisibility(View.INVISIBLE);
            bgLayout.setVisibility(View.VISIBLE);
            stickerScrollView2.setVisibility(View.INVISIBLE);
            menuState = 1;
        } else {
            stickerPanel.setVisibility(View.INVISIBLE);
            stickerMenuScroll.setVisibility(View.INVISIBLE);
            bgLayout.setVisibility(View.INVISIBLE);
            bottomSaveLayout.setVisibility(View.INVISIBLE);
            bgButton.setBackgroundResource(0);
            stickerScrollView2.setVisibility(View.INVISIBLE);
            menuState = 0;
        }
    }

    /**
     * Opens a full-screen dialog with a transparent background, showing the given drawable ids in
     * a three-column grid under the given title.
     */
    private void showStickerDialog(int[] drawables, String title) {
        stickerDialog = new Dialog(this, R.style.dialog_style);
        stickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        stickerDialog.setContentView(R.layout.recycle);
        stickerDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        stickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        stickerDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        stickerDialog.setCancelable(true);
        // A touch outside the grid does not close the dialog, but the back key and the back button
        // do.
        stickerDialog.setCanceledOnTouchOutside(false);
        stickerDialog.show();
        TextView titleView = stickerDialog.findViewById(R.id.txtTitle);
        titleView.setText(title);
        LinearLayout backButton = stickerDialog.findViewById(R.id.imgBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerDialog.cancel();
            }
        });
        stickerRecycler = stickerDialog.findViewById(R.id.recycler_view);
        stickerAdapter = new StickerAdapter(drawables);
        stickerRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        stickerRecycler.setAdapter(stickerAdapter);
        // Adding the click listener after the adapter is created lets each grid tap place a
        // sticker.
        setStickerClickListener();
        stickerDialog.show();
    }
    /**
     * Each category icon selects its title and drawable array, scrolls the menu to center the
     * icon, hides the other panels and opens the grid.
     */
    @SuppressLint("WrongConstant")
    public void btm_onclick(View v) {
        if (v.getId() == R.id.sticker1) {
            stickerCategory = "Fun Stickers";
            // Centering the icon: with left 600, width 120 and a menu 1080 wide, the offset is 600
            // - 540 + 60 = 120.
            scrollOffset = stickerIcon1.getLeft() - stickerMenuScroll.getWidth() / 2 + stickerIcon1.getWidth() / 2;
            stickerMenuScroll.smoothScrollTo(scrollOffset, 0);
            stickerScrollView2.setVisibility(View.INVISIBLE);
            bgLayout.setVisibility(View.INVISIBLE);
            showStickerDialog(funDrawables, stickerCategory);
        }
        if (v.getId() == R.id.sticker2) {
            stickerCategory = "Crown Photos";
            scrollOffset = stickerIcon2.getLeft() - stickerMenuScroll.getWidth() / 2 + stickerIcon2.getWidth() / 2;
            stickerMenuScroll.smoothScrollTo(scrollOffset, 0);
            bgLayout.setVisibility(View.INVISIBLE);
            stickerScrollView2.setVisibility(View.INVISIBLE);
            showStickerDialog(crownDrawables, stickerCategory);
        }
        if (v.getId() == R.id.sticker3) {
            stickerCategory = "Glass Photos";
            scrollOffset = stickerIcon3.getLeft() - stickerMenuScroll.getWidth() / 2 + stickerIcon3.getWidth() / 2;
            stickerMenuScroll.smoothScrollTo(scrollOffset, 0);
            bgLayout.setVisibility(View.INVISIBLE);
            stickerScrollView2.setVisibility(View.INVISIBLE);
            showStickerDialog(glassDrawables, stickerCategory);
        }
        if (v.getId() == R.id.sticker4) {
            stickerCategory = "Love Photos";
            scrollOffset = stickerIcon4.getLeft() - stickerMenuScroll.getWidth() / 2 + stickerIcon4.getWidth() / 2;
            stickerMenuScroll.smoothScrollTo(scrollOffset, 0);
            bgLayout.setVisibility(View.INVISIBLE);
            stickerScrollView2.setVisibility(View.INVISIBLE);
            showStickerDialog(loveDrawables, stickerCategory);
        }

        if (v.getId() == R.id.sticker5) {
            stickerCategory = "Beard Photos";
            scrollOffset = stickerIcon5.getLeft() - stickerMenuScroll.getWidth() / 2 + stickerIcon5.getWidth() / 2;
            stickerMenuScroll.smoothScrollTo(scrollOffset, 0);
            bgLayout.setVisibility(View.INVISIBLE);
            stickerScrollView2.setVisibility(View.INVISIBLE);
            showStickerDialog(beardDrawables, stickerCategory);
        }

        if (v.getId() == R.id.sticker6) {
            stickerCategory = "Hair Photos";
            scrollOffset = stickerIcon6.getLeft() - stickerMenuScroll.getWidth() / 2 + stickerIcon6.getWidth() / 2;
            stickerMenuScroll.smoothScrollTo(scrollOffset, 0);
            bgLayout.setVisibility(View.INVISIBLE);
            stickerScrollView2.setVisibility(View.INVISIBLE);
            showStickerDialog(hairDrawables, stickerCategory);
        }

        if (v.getId() == R.id.sticker7) {
            stickerCategory = "Hat Photos";
            scrollOffset = stickerIcon7.getLeft() - stickerMenuScroll.getWidth() / 2 + stickerIcon7.getWidth() / 2;
            stickerMenuScroll.smoothScrollTo(scrollOffset, 0);
            bgLayout.setVisibility(View.INVISIBLE);
            stickerScrollView2.setVisibility(View.INVISIBLE);
            showStickerDialog(hatDrawables, stickerCategory);
        }

        if (v.getId() == R.id.sticker9) {
            stickerCategory = "W Hat Photos";
            scrollOffset = stickerIcon9.getLeft() - stickerMenuScroll.getWidth() / 2 + stickerIcon9.getWidth() / 2;
            stickerMenuScroll.smoothScrollTo(scrollOffset, 0);
            bgLayout.setVisibility(View.INVISIBLE);
            stickerScrollView2.setVisibility(View.INVISIBLE);
            showStickerDialog(wHatDrawables, stickerCategory);
        }

        if (v.getId() == R.id.sticker10) {
            stickerCategory = "Carnival Photos";
            scrollOffset = stickerIcon10.getLeft() - stickerMenuScroll.getWidth() / 2 + stickerIcon10.getWidth() / 2;
            stickerMenuScroll.smoothScrollTo(scrollOffset, 0);
            bgLayout.setVisibility(View.INVISIBLE);
            stickerScrollView2.setVisibility(View.INVISIBLE);
            showStickerDialog(carnivalDrawables, stickerCategory);
        }
        if (v.getId() == R.id.sticker18) {
            stickerCategory = "Girls Photo";
            scrollOffset = stickerIcon18.getLeft() - stickerMenuScroll.getWidth() / 2 + stickerIcon18.getWidth() / 2;
            stickerMenuScroll.smoothScrollTo(scrollOffset, 0);
            bgLayout.setVisibility(View.INVISIBLE);
            stickerScrollView2.setVisibility(View.INVISIBLE);
            showStickerDialog(girlDrawables, stickerCategory);
        }
    }

    /**
     * Each background button starts MybgActivity with its own session id from 1 to 4.
     */
    public void btmbg_onclick(View view) {
        if (view.getId() == R.id.bgsticker1) {
            bgSessionId = 1;
            Intent intent = new Intent(getApplicationContext(), MybgActivity.class);
            intent.putExtra("EXTRA_SESSION_ID", bgSessionId);
            startActivity(intent);
        }
        if (view.getId() == R.id.bgsticker2) {
            bgSessionId = 2;
            bgIntent = new Intent(getApplicationContext(),
                    MybgActivity.class);
            bgIntent.putExtra("EXTRA_SESSION_ID", bgSessionId);
            startActivity(bgIntent);
        }
        if (view.getId() == R.id.bgsticker3) {
            bgSessionId = 3;
            bgIntent = new Intent(getApplicationContext(),
                    MybgActivity.class);
            bgIntent.putExtra("EXTRA_SESSION_ID", bgSessionId);
            startActivity(bgIntent);
        }
        if (view.getId() == R.id.bgsticker4) {
            bgSessionId = 4;
            bgIntent = new Intent(getApplicationContext(),
                    MybgActivity.class);
            bgIntent.putExtra("EXTRA_SESSION_ID", bgSessionId);
            startActivity(bgIntent);
        }
    }

    /**
     * Closes every panel and resets menuState to 0 before the normal back handling with its save
     * prompt.
     */
    public void BackPressed(View view) {
        bgButton.setBackgroundResource(0);
        moreButton.setBackgroundResource(0);
        stickerMenuScroll.setVisibility(View.INVISIBLE);
        bgLayout.setVisibility(View.INVISIBLE);
        stickerPanel.setVisibility(View.INVISIBLE);
        stickerScrollView2.setVisibility(View.INVISIBLE);
        bgScrollView.setVisibility(View.INVISIBLE);
        bottomSaveLayout.setVisibility(View.INVISIBLE);
        menuState = 0;
        onBackPressed();
    }
    /**
     * bgScrollView and bgLayout are the background panels; statusBarHeight is set from
     * getStatusBarHeight in onCreate.
     */
    HorizontalScrollView bgScrollView;
    LinearLayout bgLayout;
    int statusBarHeight;

    /**
     * Creates a sticker for the chosen drawable id, adds it over the photo, selects it and closes
     * the grid dialog, which must still exist when an item is tapped.
     */
    private void addStickerView(int drawableId) {
        @SuppressLint("ResourceType") final StickerView sticker = new StickerView(this);
        sticker.setImageResource(drawableId);
        sticker.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                // The view is removed from both the tracking list and the photo's parent
                // container.
                stickerViews.remove(sticker);
                ViewGroup parent = (ViewGroup) baseImageView.getParent();
                parent.removeView(sticker);
            }

            @Override
            public void onEdit(StickerView stickerView) {
                if (activeTextView != null) {
                    activeTextView.setInEdit(false);
                }
                activeStickerView.setInEdit(false);
                activeStickerView = stickerView;
                activeStickerView.setInEdit(true);
            }

            @Override
            public void onTop(StickerView stickerView) {
                // Moves the sticker to the end of stickerViews unless it is already last. Only the
                // list order changes here; the views in canvasParent keep their order.
                int position = stickerViews.indexOf(stickerView);
                if (position != stickerViews.size() - 1) {
                    StickerView sticker = (StickerView) stickerViews.remove(position);
                    stickerViews.add(stickerViews.size(), sticker);
                }
            }
        });
        // Match-parent params make the sticker view as large as the container that holds the
        // photo.
        canvasParent.addView(sticker, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        stickerViews.add(sticker);
        selectStickerView(sticker);
        stickerDialog.cancel();
    }

    /**
     * Clears edit mode on both current selections before marking the given sticker as active.
     */
    private void selectStickerView(StickerView stickerView) {
        if (activeStickerView != null) {
            activeStickerView.setInEdit(false);
        }
        if (activeTextView != null) {
            activeTextView.setInEdit(false);
        }
        activeStickerView = stickerView;
        activeStickerView.setInEdit(true);
    }

    private void setStickerClickListener() {
        stickerAdapter.setOnItemClickListener(new StickerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The adapter maps the grid position back to a drawable id from the array passed
                // to showStickerDialog.
                addStickerView(stickerAdapter.getItem(position));

            }
        });
    }

    /**
     * Looks up the platform's status bar dimension by name and returns 0 when the resource is
     * missing.
     */
    private int getStatusBarHeight() {
        int resId = getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resId > 0) {
            return getResources().getDimensionPixelSize(resId);
        }
        return 0;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onBackPressed() {
        // Both SharedData flags are set before the dialog appears, so they stay set even if the
        // user cancels.
        SharedData.editorBackPressed = true;
        SharedData.editorClosed = true;
        if (skipSavePrompt) {
            finish();
        } else {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.exit);
            TextView text = dialog.findViewById(R.id.textView);
            text.setText("Do you want to save this Image ?");
            text.setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final Button noButton = dialog.findViewById(R.id.button1);
            Button cancelButton = dialog.findViewById(R.id.button2);
            Button confirmButton = dialog.findViewById(R.id.button);
            // Saves, closes the dialog and finishes. The no button finishes without saving, and
            // cancel only closes the dialog.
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
                    skipSavePrompt = false;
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

    /**
     * Creates a black text sticker, opens the text dialog on it, then adds it over the photo and
     * selects it. The dialog's listener sets the text later.
     */
    private void addTextView() {
        stickerScrollView2.setVisibility(View.INVISIBLE);
        final TextStickerView textSticker = new TextStickerView(this, Color.BLACK, 0L);
        textSticker.setImageResource(R.drawable.tr);
        textSticker.setOperationListener(new TextStickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                stickerViews.remove(textSticker);
                ViewGroup parent = (ViewGroup) baseImageView.getParent();
                parent.removeView(textSticker);
            }

            @Override
            public void onEdit(TextStickerView stickerView) {
                if (activeStickerView != null) {
                    activeStickerView.setInEdit(false);
                }
                // Switches the selection to the tapped text view; the sticker's edit mode is
                // turned off first.
                activeTextView.setInEdit(false);
                activeTextView = stickerView;
                activeTextView.setInEdit(true);
            }

            @Override
            public void onTextEdit(TextStickerView stickerView) {
                // Opens the text dialog on this view, so its listener updates the view when
                // editing is confirmed.
                textDialog.setTextView(stickerView);
                textDialog.show();
            }

            @Override
            public void onTop(TextStickerView stickerView) {
                // Moves the text view to the end of stickerViews unless it is already last; only
                // the list order changes.
                int position = stickerViews.indexOf(stickerView);
                if (position != stickerViews.size() - 1) {
                    TextStickerView sticker = (TextStickerView) stickerViews.remove(position);
                    stickerViews.add(stickerViews.size(), sticker);
                }
            }
        });
        textDialog.setTextView(textSticker);
        textDialog.show();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        stickerViews.add(textSticker);
        canvasParent.addView(textSticker, params);
        selectTextView(textSticker);
    }

    /**
     * Counterpart of selectStickerView for text: both selections are cleared before this view is
     * marked active.
     */
    private void selectTextView(TextStickerView stickerView) {
        if (activeStickerView != null) {
            activeStickerView.setInEdit(false);
        }
        if (activeTextView != null) {
            activeTextView.setInEdit(false);
        }
        activeTextView = stickerView;
        activeTextView.setInEdit(true);
    }

    /**
     * Returns the saved file's absolute path, or null when the folder cannot be created or the
     * write fails. Edit mode is turned off first, so the capture shows stickers and text as they
     * look when not selected.
     */
    public String saveImage() {
        if (activeTextView != null) {
            activeTextView.setInEdit(false);
        }
        if (activeStickerView != null) {
            activeStickerView.setInEdit(false);
        }
        saveLayout.setDrawingCacheEnabled(true);
        File myDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                AppConfig.folderName);
        // The folder is a named subdirectory of the public Pictures directory; if mkdirs fails,
        // nothing is written.
        if (!myDir.exists()) {
            if (!myDir.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }
        // Names follow IMG_ plus yyyyMMdd_HHmmss plus .jpg. Two saves in the same second get the
        // same name, and the second one replaces the first file.
        File file = new File(myDir.getPath() + File.separator + "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format
                (new Date()) + ".jpg");
        Log.e("PATH", file.getAbsolutePath());
        saveLayout.setDrawingCacheEnabled(true);
        savedBitmap = saveLayout.getDrawingCache();
        // try-with-resources closes the stream on both success and failure. The JPEG is written at
        // quality 100.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            savedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            saveLayout.setDrawingCacheEnabled(false);
            fos.flush();
        } catch (FileNotFoundException e) {
            Log.e("GREC", e.getMessage(), e);
            return null;
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
            return null;
        }
        // The toast and savedImagePath are updated only after a successful write.
        Toast.makeText(getApplicationContext(), "Saved Successfully", Toast.LENGTH_SHORT).show();
        savedImagePath = file.getAbsolutePath();
        // Asks the media scanner to index the new file so gallery apps can see it; the callback
        // only logs the path and URI.
        MediaScannerConnection.scanFile(
                context, new String[]{file.getAbsolutePath()},
                null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });
        return file.getAbsolutePath();
    }

    /**
     * Mirrors the base image left to right with a -1 horizontal scale. The view's drawable must be
     * a BitmapDrawable, or the cast fails.
     */
    public void onClickFaceFlip(View view) {
        Matrix matrix = new Matrix();
        matrix.postScale(-1, 1);
        Bitmap bitmap = ((BitmapDrawable) baseImageView.getDrawable()).getBitmap();
        Bitmap flippedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        baseImageView.setImageBitmap(flippedBitmap);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false leaves the event unconsumed by this listener.
        return false;
    }


    /**
     * The three loaders differ only in their ad unit string. Each one replaces interstitialAd with
     * a new instance and starts loading it.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(ColorsView.this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    private void loadSecondInterstitialAd() {
        interstitialAd = new InterstitialAd(ColorsView.this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen1));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    private void loadThirdInterstitialAd() {
        interstitialAd = new InterstitialAd(ColorsView.this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen2));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    class OpacityListener extends OpacityDetector.Listener {
        private OpacityListener() {
        }

        @Override
        public boolean onDrag(OpacityDetector detector) {
            // The drag delta is added, then clamped to 0..255: 250 plus 20 becomes 255, and 10
            // minus 30 becomes 0.
            opacity += detector.getDragDelta();
            if (opacity > 255) {
                opacity = 255;
            } else if (opacity < 0) {
                opacity = 0;
            }
            return true;
        }
    }

    class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private ScaleListener() {
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The pinch factor is multiplied in, then clamped to 0.1..10: 8 times 1.5 would give
            // 12, which becomes 10.
            scaleFactor *= detector.getScaleFactor();
            scaleFactor = Math.max(0.1f, Math.min(scaleFactor, 10.0f));
            return true;
        }
    }

    class RotateListener extends RotateDetector.Listener {
        private RotateListener() {
        }

        @Override
        public boolean onRotate(RotateDetector detector) {
            // The delta is subtracted, so the image turns opposite to the sign that the detector
            // reports.
            rotationAngle -= detector.getRotationDelta();
            return true;
        }
    }

    class MoveListener extends MoveDetector.Listener {
        private MoveListener() {
        }

        @Override
        public boolean onMove(MoveDetector detector) {
            // The focus delta moves the image center directly; the touch listener applies it on
            // the same event.
            PointF pointF = detector.getFocusDelta();
            centerX += pointF.x;
            centerY += pointF.y;
            return true;
        }
    }
}

/*
 * Runs the editor's screens under Robolectric and checks what each one hands to the next. The
 * start screen's gallery or camera result becomes a crop intent, cropping fits the picture into
 * EditorState.bitmap and opens the eraser, the eraser passes its result to the composer, and the
 * composer and share screens work on that same static bitmap. Because the screens share pictures
 * through static fields, clearState resets them before each test. Touches are sent as raw
 * MotionEvents, and the main looper is drained after setup so queued work has run before the
 * checks.
 */
package com.lanteno.airplane.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppConfig;
import unnamed.EditorState;
import unnamed.SharedData;
import unnamed.StickerView;
import unnamed.TextStickerView;

/** The photo's way through the screens: start, crop, eraser, composer, share and the pickers. */
@RunWith(RobolectricTestRunner.class)
public class PhotoFlowTest {

    @Before
    public void clearState() {
        // The screens pass pictures through these static fields, so a value left by one test would
        // otherwise be seen by the next.
        EditorState.bitmap = null;
        SharedData.effectBitmap = null;
    }

    private static Bitmap photo(int width, int height) {
        // Solid green lets later checks compare a pixel with Color.GREEN and see an erased one as
        // alpha 0.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        return bitmap;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted(Activity activity) {
        // Each call takes the next recorded intent off the list and gives null when none is left,
        // so a second call shows how many screens were started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startScreenHandsGalleryPhotoToCrop() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        splash.onGallery(null);
        Intent pick = nextStarted(splash);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        Uri uri = Uri.parse("content://media/external/images/1");
        // Hands the pick intent back as if the gallery had returned this content uri.
        shadowOf(splash).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));

        Intent crop = nextStarted(splash);
        assertEquals(Imgcrop.class.getName(), crop.getComponent().getClassName());
        assertEquals(uri.toString(), crop.getStringExtra("crop"));
    }

    @Test
    public void startScreenKeepsCameraPhotoForCrop() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        splash.onCamera(null);
        Intent pick = nextStarted(splash);
        // The camera answer is a bitmap in the data extra with no uri, so the crop intent is
        // expected to point at a file the start screen wrote, checked below to be non-empty.
        shadowOf(splash).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", photo(40, 30)));

        Uri saved = Uri.parse(nextStarted(splash).getStringExtra("crop"));
        assertTrue(new File(saved.getPath()).length() > 0);
    }

    @Test
    public void cropStoresScaledPhotoAndStartsEditorOnce() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "portrait.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo(100, 200).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Imgcrop.class)
                .putExtra("crop", Uri.fromFile(file).toString());
        Imgcrop crop = Robolectric.buildActivity(Imgcrop.class, intent).setup().get();

        crop.onCropImageClick(null);

        // The larger side is fitted to 500 px.
        assertEquals(250, EditorState.bitmap.getWidth());
        // The 200 px side becomes 500, a factor of 2.5, so the 100 px side becomes 250.
        assertEquals(500, EditorState.bitmap.getHeight());
        assertEquals(ImageEditorActivity1.class.getName(), nextStarted(crop).getComponent().getClassName());
        // Null here means the crop click started the editor only once.
        assertNull(nextStarted(crop));
    }

    @Test
    public void cropKeepsTheDraggedWindowAndIgnoresATap() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wide.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo(800, 400).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Imgcrop.class)
                .putExtra("crop", Uri.fromFile(file).toString());
        Imgcrop crop = Robolectric.buildActivity(Imgcrop.class, intent).setup().get();
        View cropView = crop.findViewById(R.id.CropImageView);
        // Image points for the drag start, drag end and tap, mapped below through the view's image
        // matrix so each touch lands on that pixel of the 800x400 photo.
        float[] points = {0, 0, 400, 400, 100, 100};
        ((android.widget.ImageView) cropView).getImageMatrix().mapPoints(points);

        touch(cropView, MotionEvent.ACTION_DOWN, points[0], points[1]);
        touch(cropView, MotionEvent.ACTION_UP, points[2], points[3]);
        // A tap makes no window, so the dragged one stays.
        touch(cropView, MotionEvent.ACTION_DOWN, points[4], points[5]);
        touch(cropView, MotionEvent.ACTION_UP, points[4], points[5]);
        crop.onCropImageClick(null);

        // The 400x400 window dragged from (0, 0) to (400, 400) has 400 as its larger side, which
        // is fitted to 500 on both sides.
        assertEquals(500, EditorState.bitmap.getWidth());
        assertEquals(500, EditorState.bitmap.getHeight());
    }

    private static void touch(View view, int action, float x, float y) {
        // Zero down and event times are enough here; dispatchTouchEvent passes the event to any
        // touch listener as well as onTouchEvent, and recycle returns it to the pool.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void eraserHandsItsResultToComposer() {
        EditorState.bitmap = photo(120, 80);
        ImageEditorActivity1 editor = Robolectric.setupActivity(ImageEditorActivity1.class);
        // Drains work queued on the main looper during setup before any view is used.
        idle();

        editor.findViewById(R.id.imgDone).performClick();

        // The result may be scaled, but the 120x80 aspect ratio must hold: for a height of 80 the
        // width must be 120, give or take 1 for rounding.
        assertEquals(120 * EditorState.bitmap.getHeight() / 80, EditorState.bitmap.getWidth(), 1);
        assertEquals(ColorsView.class.getName(), nextStarted(editor).getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void eraserStepLightsUndoWhichRestoresThePicture() {
        EditorState.bitmap = photo(120, 80);
        ImageEditorActivity1 editor = Robolectric.setupActivity(ImageEditorActivity1.class);
        idle();
        View undo = editor.findViewById(R.id.imgundo);
        // Nothing has been drawn yet, so undo must start disabled.
        assertFalse(undo.isEnabled());
        int centerX = editor.editorView.getWidth() / 2;
        int centerY = editor.editorView.getHeight() / 2 + 20;
        // The middle pixel of the result image, which the tap near the view's centre is expected
        // to erase.
        int imageX = editor.editorView.getResultBitmap().getWidth() / 2;
        int imageY = editor.editorView.getResultBitmap().getHeight() / 2;

        touch(editor.editorView, MotionEvent.ACTION_DOWN, centerX, centerY);
        touch(editor.editorView, MotionEvent.ACTION_UP, centerX, centerY);

        assertEquals(0, Color.alpha(editor.editorView.getResultBitmap().getPixel(imageX, imageY)));
        assertTrue(undo.isEnabled());
        assertFalse(editor.findViewById(R.id.imgredo).isEnabled());
        undo.performClick();
        // Undo must bring back the original green, not just some opaque colour.
        assertEquals(Color.GREEN, editor.editorView.getResultBitmap().getPixel(imageX, imageY));
        assertTrue(editor.findViewById(R.id.imgredo).isEnabled());
    }

    @Test
    public void eraserOffsetLabelShowsHalfTheProgress() {
        EditorState.bitmap = photo(120, 80);
        ImageEditorActivity1 editor = Robolectric.setupActivity(ImageEditorActivity1.class);
        idle();

        android.widget.SeekBar offset = editor.findViewById(R.id.sb_Offset);
        // 40 / 2 = 20 is the label the screen is expected to show.
        offset.setProgress(40);

        assertEquals("20", ((android.widget.TextView) editor.findViewById(R.id.txtOffsetCount)).getText().toString());
    }

    @Test
    public void composerSharesItsPictureAndAddsTappedSticker() {
        EditorState.bitmap = photo(60, 60);
        ColorsView composer = Robolectric.setupActivity(ColorsView.class);

        composer.btm_onclick(composer.findViewById(R.id.sticker2));
        // The sticker grid lives in a dialog; the third crown is tapped there.
        RecyclerView stickers = (RecyclerView) org.robolectric.shadows.ShadowDialog
                .getLatestDialog().findViewById(R.id.recycler_view);
        // Without measure and layout the RecyclerView creates no item views, and
        // findViewHolderForAdapterPosition would return null.
        stickers.measure(0, 0);
        stickers.layout(0, 0, 600, 600);
        stickers.findViewHolderForAdapterPosition(2).itemView.performClick();

        ViewGroup canvas = (ViewGroup) composer.findViewById(R.id.iv_back_img).getParent();
        // The newest view added to the canvas is its last child, which should be the sticker just
        // tapped.
        View added = canvas.getChildAt(canvas.getChildCount() - 1);
        assertTrue(added instanceof StickerView);

        composer.findViewById(R.id.textfont).performClick();
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Clicks, in order, the first view in the dialog whose text contains each word, ending
        // with OK; the checks below expect the red colour, the large size and the chosen typeface
        // to reach the new text sticker.
        for (String word : new String[] {"Red", "Light", "Large", "OK"}) {
            ArrayList<View> found = new ArrayList<>();
            dialog.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
        }
        TextStickerView text = (TextStickerView) canvas.getChildAt(canvas.getChildCount() - 1);
        // textPaint is private, so it is read by reflection to see what the dialog applied.
        Paint paint = (Paint) ReflectionHelpers.getField(text, "textPaint");
        assertSame(ColorsView.fontTypeface, paint.getTypeface());
        assertEquals(72f, paint.getTextSize(), 0f);
        assertEquals(Color.RED, paint.getColor());

        // Sharing must store a new bitmap in EditorState.bitmap, so the old reference is kept to
        // compare identity rather than content.
        Bitmap before = EditorState.bitmap;
        composer.findViewById(R.id.ivshare).performClick();
        assertEquals(shareView.class.getName(), nextStarted(composer).getComponent().getClassName());
        assertNotNull(EditorState.bitmap);
        assertTrue(before != EditorState.bitmap);
    }

    @Test
    public void backgroundPickerSendsChoiceToComposer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MybgActivity.class)
                .putExtra("EXTRA_SESSION_ID", 3);
        MybgActivity picker = Robolectric.buildActivity(MybgActivity.class, intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.recycler_view);
        // Laid out as above so the grid has item views to click.
        grid.measure(0, 0);
        grid.layout(0, 0, 600, 600);

        // Choosing item 1 must set SharedData.effectBitmap, start the composer and close the
        // picker.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertNotNull(SharedData.effectBitmap);
        Intent back = nextStarted(picker);
        assertEquals(ColorsView.class.getName(), back.getComponent().getClassName());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void shareScreenSavesIntoTheFolderMyPhotosLists() {
        EditorState.bitmap = photo(60, 40);
        shareView share = Robolectric.setupActivity(shareView.class);

        // saveImage returns the written file's path, which must sit in the app's folder under the
        // public Pictures directory and be the first file My Photos lists.
        String path = share.saveImage();

        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                AppConfig.folderName);
        assertEquals(folder, new File(path).getParentFile());
        assertEquals(new File(path), MyPhotoActivity.listPhotos().get(0));
        MyPhotoActivity photos = Robolectric.setupActivity(MyPhotoActivity.class);
        // One saved photo gives one grid item.
        assertEquals(1, ((RecyclerView) photos.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void shareScreenAsksForStorageBeforeOpeningMyPhotos() {
        EditorState.bitmap = photo(60, 40);
        shareView share = Robolectric.setupActivity(shareView.class);
        // Only the camera permission is granted, so storage access is still missing when the
        // folder button is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);

        share.findViewById(R.id.ivfolder).performClick();

        assertEquals(112, shadowOf(share).getLastRequestedPermission().requestCode);
        // The permission dialog is all that opens; My Photos waits.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(share).getAction());
        assertNull(nextStarted(share));
    }

    @Test
    public void shareScreenStyleStartsFromTheShownPhoto() {
        EditorState.bitmap = photo(60, 40);
        shareView share = Robolectric.setupActivity(shareView.class);

        // Applies filter 0 to the photo shown on screen.
        share.onFilterSelected(0, null);

        android.widget.ImageView shown = share.findViewById(R.id.iv_back_img);
        Bitmap styled = ((android.graphics.drawable.BitmapDrawable) shown.getDrawable()).getBitmap();
        // The width staying 60 shows the styled image came from the 60x40 photo.
        assertSame(60, styled.getWidth());
        int pixel = styled.getPixel(10, 10);
        // The input is pure green, red 0 and green 255, so equal red and green channels show the
        // style changed the pixel.
        assertEquals(Color.red(pixel), Color.green(pixel));
    }
}

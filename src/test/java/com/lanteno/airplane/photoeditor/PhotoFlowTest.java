package com.lanteno.airplane.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConfig;
import unnamed.EditorState;
import unnamed.SharedData;
import unnamed.StickerView;

/** The photo's way through the screens: start, crop, eraser, composer, share and the pickers. */
@RunWith(RobolectricTestRunner.class)
public class PhotoFlowTest {

    @Before
    public void clearState() {
        EditorState.bitmap = null;
        SharedData.effectBitmap = null;
    }

    private static Bitmap photo(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        return bitmap;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startScreenHandsGalleryPhotoToCrop() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        splash.onGallery(null);
        Intent pick = nextStarted(splash);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        Uri uri = Uri.parse("content://media/external/images/1");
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
        assertEquals(500, EditorState.bitmap.getHeight());
        assertEquals(ImageEditorActivity1.class.getName(), nextStarted(crop).getComponent().getClassName());
        assertNull(nextStarted(crop));
    }

    @Test
    public void eraserHandsItsResultToComposer() {
        EditorState.bitmap = photo(120, 80);
        ImageEditorActivity1 editor = Robolectric.setupActivity(ImageEditorActivity1.class);
        idle();

        editor.findViewById(R.id.imgDone).performClick();

        assertEquals(120 * EditorState.bitmap.getHeight() / 80, EditorState.bitmap.getWidth(), 1);
        assertEquals(ColorsView.class.getName(), nextStarted(editor).getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void eraserOffsetLabelShowsHalfTheProgress() {
        EditorState.bitmap = photo(120, 80);
        ImageEditorActivity1 editor = Robolectric.setupActivity(ImageEditorActivity1.class);
        idle();

        android.widget.SeekBar offset = editor.findViewById(R.id.sb_Offset);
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
        stickers.measure(0, 0);
        stickers.layout(0, 0, 600, 600);
        stickers.findViewHolderForAdapterPosition(2).itemView.performClick();

        ViewGroup canvas = (ViewGroup) composer.findViewById(R.id.iv_back_img).getParent();
        View added = canvas.getChildAt(canvas.getChildCount() - 1);
        assertTrue(added instanceof StickerView);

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
        grid.measure(0, 0);
        grid.layout(0, 0, 600, 600);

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

        String path = share.saveImage();

        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                AppConfig.folderName);
        assertEquals(folder, new File(path).getParentFile());
        assertEquals(new File(path), MyPhotoActivity.listPhotos().get(0));
        MyPhotoActivity photos = Robolectric.setupActivity(MyPhotoActivity.class);
        assertEquals(1, ((RecyclerView) photos.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void shareScreenStyleStartsFromTheShownPhoto() {
        EditorState.bitmap = photo(60, 40);
        shareView share = Robolectric.setupActivity(shareView.class);

        share.onStickerSelected(0, null);

        android.widget.ImageView shown = share.findViewById(R.id.iv_back_img);
        Bitmap styled = ((android.graphics.drawable.BitmapDrawable) shown.getDrawable()).getBitmap();
        assertSame(60, styled.getWidth());
        int pixel = styled.getPixel(10, 10);
        assertEquals(Color.red(pixel), Color.green(pixel));
    }
}

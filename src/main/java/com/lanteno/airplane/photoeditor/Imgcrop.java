/*
 * Shows a full-screen, title-less crop view for the image whose Uri string arrives in the "crop"
 * extra. Tapping crop stores a copy scaled so its longer side is 500 px in EditorState.bitmap and
 * opens the eraser editor, leaving this screen on the back stack. A permission result whose first
 * entry is granted reloads the image.
 */
package com.lanteno.airplane.photoeditor;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.theartofdev.edmodo.cropper.CropImageView;

import unnamed.EditorState;

public class Imgcrop extends Activity {
    private CropImageView cropView;
    private Uri cropUri;
    private float targetRatio = 1f;
    Intent launchIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_imgcrop);
        cropView = findViewById(R.id.CropImageView);
        // The extra's string is parsed into a Uri, and the image then loads asynchronously.
        cropUri = Uri.parse(getIntent().getStringExtra("crop"));
        cropView.setImageUriAsync(cropUri);
    }

    public void onCropImageClick(View view) {
        // Cleared first so a null crop leaves null in EditorState rather than an earlier bitmap.
        EditorState.bitmap = null;
        Bitmap cropped = cropView.getCroppedImage();
        if (cropped != null) {
            EditorState.bitmap = scaleBitmap(cropped, 500);
        }

        // The editor is started even when the crop returned null.
        launchIntent = new Intent(getApplicationContext(), ImageEditorActivity1.class);
        startActivity(launchIntent);
    }


    /**
     * targetRatio is 1, so a landscape image gets its width fixed at wantedWidth and a portrait one
     * its height, e.g. 1000x2000 at 500 gives 250x500.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth) {
        float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
        int width = wantedWidth;
        int height;

        // Landscape example: 2000x1000 gives ratio 2 and so 500x250; a ratio of exactly 1 takes
        // the else branch and gives 500x500.
        if (ratio > targetRatio) {
            height = (int) (wantedWidth / ratio);
        } else {
            width = (int) (wantedWidth * ratio);
            height = wantedWidth;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Retries loading only when a crop Uri is set and the first permission was granted.
        if (this.cropUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            cropView.setImageUriAsync(this.cropUri);
        } else {
            Toast.makeText(this, "Required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }
}

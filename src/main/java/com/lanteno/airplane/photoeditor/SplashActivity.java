package com.lanteno.airplane.photoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start screen: the user picks a photo from the gallery or takes one with the camera, and it
 * goes to Imgcrop under the "crop" extra.
 */
public class SplashActivity extends Activity {
    static final int PICK_GALLERY = 1;
    static final int PICK_CAMERA = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
    }

    public void onGallery(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_GALLERY);
    }

    public void onCamera(View view) {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), PICK_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Uri photo = requestCode == PICK_GALLERY ? data.getData() : saveCameraPhoto(data);
        if (photo != null) {
            startActivity(new Intent(this, Imgcrop.class).putExtra("crop", photo.toString()));
        }
    }

    /** The camera hands back a small bitmap; it is stored in the cache so Imgcrop can load it. */
    private Uri saveCameraPhoto(Intent data) {
        Bundle extras = data.getExtras();
        Bitmap bitmap = extras == null ? null : (Bitmap) extras.get("data");
        if (bitmap == null) {
            return null;
        }
        File file = new File(getCacheDir(), "camera.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.e("SplashActivity", "Could not keep the camera photo", e);
            return null;
        }
        return Uri.fromFile(file);
    }
}

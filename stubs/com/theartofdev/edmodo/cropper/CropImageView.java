package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the image cropper library, which no registry serves. It shows the image and crops
 * it to the crop window, drawn as a plain frame: the whole image at first, then the rectangle
 * between a drag's start and end points. There are no handles.
 */
public class CropImageView extends ImageView {
    private Bitmap bitmap;
    private final Rect cropRect = new Rect();
    private final Paint framePaint = new Paint();
    private float startX;
    private float startY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
        framePaint.setColor(Color.WHITE);
    }

    /** Loads the image at uri and shows it; an unreadable image leaves the view empty. */
    public void setImageUriAsync(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            bitmap = null;
        }
        if (bitmap != null) {
            cropRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        setImageBitmap(bitmap);
    }

    /** The part of the image inside the crop window, or null when no image is loaded. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
    }

    /** A drag sets the crop window to the image part between its start and its current point. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startX = event.getX();
            startY = event.getY();
            return true;
        }
        Matrix toImage = new Matrix();
        getImageMatrix().invert(toImage);
        float[] points = {startX, startY, event.getX(), event.getY()};
        toImage.mapPoints(points);
        Rect window = new Rect(clamp(Math.min(points[0], points[2]), bitmap.getWidth()),
                clamp(Math.min(points[1], points[3]), bitmap.getHeight()),
                clamp(Math.max(points[0], points[2]), bitmap.getWidth()),
                clamp(Math.max(points[1], points[3]), bitmap.getHeight()));
        if (!window.isEmpty()) {
            cropRect.set(window);
            invalidate();
        }
        return true;
    }

    private static int clamp(float value, int max) {
        return Math.max(0, Math.min(max, Math.round(value)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            RectF frame = new RectF(cropRect);
            getImageMatrix().mapRect(frame);
            frame.offset(getPaddingLeft(), getPaddingTop());
            canvas.drawRect(frame, framePaint);
        }
    }
}

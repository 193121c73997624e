/*
 * Draws a string centred on the sticker's bitmap after the base sticker's own drawing, using one
 * Paint whose colour, typeface and size each setter changes before calling invalidate so the view
 * redraws. Operation callbacks from the base sticker are passed on to a text-specific listener,
 * with this view given in place of the base type, and a tap while editing goes to that listener's
 * onTextEdit.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A sticker that shows text over its image. Tapping it while it is being edited asks for new
 * text.
 */
public class TextStickerView extends StickerView {
    /**
     * Centre alignment makes the x passed to drawText the middle of the text, so drawContent only
     * needs half the bitmap width.
     */
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private OperationListener textListener;

    public TextStickerView(Context context, int textColor, long createdAt) {
        super(context);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(48f);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextcolor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setTextFont(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    public void setFontSize(float size) {
        textPaint.setTextSize(size);
        invalidate();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        super.drawContent(canvas);
        // Ascent is negative, so this moves the baseline down by half the text's height to centre
        // it vertically; with ascent -44 and descent 12 the baseline lands 16 px below the
        // bitmap's middle.
        float y = bitmap.getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, bitmap.getWidth() / 2f, y, textPaint);
    }

    public void setOperationListener(final OperationListener listener) {
        // Kept for onTapInEdit, since the wrapper registered below forwards only delete, edit and
        // top.
        this.textListener = listener;
        super.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                listener.onDeleteClick();
            }

            @Override
            public void onEdit(StickerView stickerView) {
                listener.onEdit(TextStickerView.this);
            }

            @Override
            public void onTop(StickerView stickerView) {
                listener.onTop(TextStickerView.this);
            }
        });
    }

    @Override
    protected void onTapInEdit() {
        if (textListener != null) {
            textListener.onTextEdit(this);
        }
    }

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(TextStickerView stickerView);

        void onTextEdit(TextStickerView stickerView);

        void onTop(TextStickerView stickerView);
    }
}

/*
 * Builds a small form in code for the text of a text sticker and the choice of colour, font and
 * size. The chosen values live in static fields read through static getters, so they outlast the
 * dialog and are shared by every instance. Colour, font and size change as soon as their buttons
 * are tapped, while the text is stored only when OK is pressed, and is then handed to the listener
 * together with the sticker set through setTextView.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.lanteno.airplane.photoeditor.ColorsView;

/**
 * Asks for a text sticker's text, colour, font and size. The last choices are kept for the whole app, so the
 * next sticker starts with them.
 */
public class TextDialog extends Dialog {
    /**
     * The name and value arrays are paired by index and must stay the same length.
     */
    private static final String[] COLOR_NAMES = {"Black", "White", "Red", "Blue"};
    private static final int[] COLORS = {Color.BLACK, Color.WHITE, Color.RED, Color.BLUE};
    private static final String[] SIZE_NAMES = {"Small", "Medium", "Large"};
    private static final float[] SIZES = {32f, 48f, 72f};

    /**
     * Static, so any later dialog or sticker reads the last values set by any instance.
     */
    private static String inputText = "";
    private static int textColor = Color.BLACK;
    private static Typeface typeface = Typeface.DEFAULT;
    private static float textSize = 48f;

    private final EditText input;
    private OnTextSetListener listener;
    private View textView;

    public TextDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        input = new EditText(context);
        input.setHint("Text");
        root.addView(input);
        LinearLayout colors = new LinearLayout(context);
        for (int i = 0; i < COLORS.length; i++) {
            // Copied to a final local so each button's lambda keeps its own colour rather than the
            // loop index.
            final int color = COLORS[i];
            Button button = new Button(context);
            button.setText(COLOR_NAMES[i]);
            button.setOnClickListener(v -> textColor = color);
            colors.addView(button);
        }
        root.addView(colors);
        LinearLayout fonts = new LinearLayout(context);
        Button plainFont = new Button(context);
        plainFont.setText("Plain");
        plainFont.setOnClickListener(v -> typeface = Typeface.DEFAULT);
        fonts.addView(plainFont);
        Button lightFont = new Button(context);
        lightFont.setText("Light");
        // Reads ColorsView.fontTypeface at the moment of the tap, so the value it holds then is
        // the one kept.
        lightFont.setOnClickListener(v -> typeface = ColorsView.fontTypeface);
        fonts.addView(lightFont);
        root.addView(fonts);
        LinearLayout sizes = new LinearLayout(context);
        for (int i = 0; i < SIZES.length; i++) {
            final float size = SIZES[i];
            Button button = new Button(context);
            button.setText(SIZE_NAMES[i]);
            button.setOnClickListener(v -> textSize = size);
            sizes.addView(button);
        }
        root.addView(sizes);
        Button done = new Button(context);
        done.setText("OK");
        done.setOnClickListener(v -> submit());
        root.addView(done);
        setContentView(root);
    }

    public static String getInputText() {
        return inputText;
    }

    public static int getTextColor() {
        return textColor;
    }

    public static Typeface getTypeface() {
        return typeface;
    }

    public static float getTextSize() {
        return textSize;
    }

    public void setOnTextSetListener(OnTextSetListener listener) {
        this.listener = listener;
    }

    /** The sticker the text goes to. */
    public void setTextView(View textView) {
        this.textView = textView;
        // Starts from the sticker's current text when it is a TextStickerView; otherwise the field
        // is emptied.
        input.setText(textView instanceof TextStickerView ? ((TextStickerView) textView).getText() : "");
    }

    /** Keeps the entered text and hands it to the listener with the sticker. */
    void submit() {
        // Surrounding spaces are dropped, and an empty result is still stored and passed on.
        inputText = input.getText().toString().trim();
        // Without a sticker set through setTextView the text is kept but no listener is called;
        // the dialog still closes.
        if (listener != null && textView != null) {
            listener.onTextSet(textView, inputText);
        }
        dismiss();
    }

    public interface OnTextSetListener {
        void onTextSet(View view, String text);
    }
}

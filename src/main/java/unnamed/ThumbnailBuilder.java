package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/** Makes the clickable previews of the filters. */
public class ThumbnailBuilder {
    private final Context context;

    public ThumbnailBuilder(Context context) {
        this.context = context;
    }

    /** A view of image through filter (or as it is, for a null filter) that calls listener. */
    public ImageView createThumbnail(Bitmap image, FilterGroup.Filter filter, View.OnClickListener listener) {
        ImageView view = new ImageView(context);
        view.setImageBitmap(filter == null ? image : filter.apply(image));
        view.setOnClickListener(listener);
        return view;
    }
}

package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/** Renders an image through a filter. */
public class FilterRenderer {
    private Bitmap image;
    private FilterGroup filter;
    private Bitmap bitmap;

    public FilterRenderer(Context context) {
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public void setFilter(FilterGroup filter) {
        this.filter = filter;
    }

    public void render() {
        bitmap = filter == null ? image : filter.apply(image);
    }

    /** The rendered image, or null before render. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}

package unnamed;

import android.graphics.Bitmap;
import java.util.ArrayList;
import java.util.List;

/** Filters applied one after another, in the order they were added. */
public class FilterGroup {
    private final List<Filter> filters = new ArrayList<>();

    public void addFilter(Filter filter) {
        filters.add(filter);
    }

    public Bitmap apply(Bitmap source) {
        Bitmap result = source;
        for (Filter filter : filters) {
            result = filter.apply(result);
        }
        return result;
    }

    /** Makes a new image from a source image, which it leaves unchanged. */
    public interface Filter {
        Bitmap apply(Bitmap source);
    }
}

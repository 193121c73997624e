/*
 * Abstract media value, with a nested MediaInfo that describes a drawable, its URI and a scale
 * factor.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class Media {
  public abstract static class MediaInfo {
    public abstract Drawable getDrawable();
    public abstract Uri getUri();
    public abstract double getScale();
  }

  protected abstract Object getValue();
}

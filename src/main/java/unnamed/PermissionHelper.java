package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

/** Checks the answers to a permission request. */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** True when there is at least one answer and every permission was granted. */
    public static boolean isGranted(Activity activity, int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Like isGranted, but tells the user why the permission is needed when it was refused. */
    public static boolean isGrantedOrExplain(Activity activity, View view, int[] grantResults) {
        if (isGranted(activity, grantResults)) {
            return true;
        }
        Toast.makeText(activity, "The photos can't be opened without this permission", Toast.LENGTH_LONG).show();
        return false;
    }
}

/*
 * Forwards to ActivityCompat.requestPermissions; the answer returns to the activity's
 * onRequestPermissionsResult with the same request code, which tells requests apart.
 */
package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** {@link ActivityCompat#requestPermissions} under a decompiled name. */
public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}

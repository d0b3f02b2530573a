/*
 * Static-only helper with a private constructor; zaa compares the running device's SDK level with
 * TIRAMISU.
 */
package com.google.android.gms.internal.base;

import android.os.Build;

/** Play services' platform-version check under its decompiled name: true from Android 13 (API 33). */
final class zan {
    private zan() {
    }

    static boolean zaa() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}

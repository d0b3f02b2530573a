/*
 * Exposes the id-first child-view lookup as the single static a, which forwards to ViewFinder
 * unchanged.
 */
package unnamed;

import android.view.View;

/** Short decompiled name of {@link ViewFinder#findChildViewById}. */
public final class x41 {
    private x41() {
    }

    public static <T extends View> T a(int id, View rootView) {
        return ViewFinder.findChildViewById(id, rootView);
    }
}

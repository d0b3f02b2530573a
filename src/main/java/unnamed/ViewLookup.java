/*
 * Repeats the id-first child-view lookup under more static names, each forwarding to
 * ViewFinder.findChildViewById, so all of them return the same view for the same id and root.
 */
package unnamed;

import android.view.View;

/** {@link ViewFinder#findChildViewById} under the name some decompiled files use. */
public class ViewLookup {
    protected ViewLookup() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewFinder.findChildViewById(id, rootView);
    }

    public static <T extends View> T findChildView(int id, View rootView) {
        return ViewFinder.findChildViewById(id, rootView);
    }

    public static <T extends View> T find(int id, View rootView) {
        return ViewFinder.findChildViewById(id, rootView);
    }
}

/*
 * Fetches a required view by id. If the view is absent, it throws NullPointerException naming the
 * id's resource, so the missing view is identified.
 */
package unnamed;

import android.view.View;

/** Required-view lookup of the bindings that inflate their own layout. */
final class BindingViews {
    private BindingViews() {
    }

    static <T extends View> T require(View root, int id) {
        T view = ViewFinder.findChildViewById(id, root);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}

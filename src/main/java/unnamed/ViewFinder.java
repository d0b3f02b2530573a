/*
 * Looks up a view among the descendants of a root view by id, taking the id first and the root
 * second. Every alias ends in the one call to androidx ViewBindings.findChildViewById, with the
 * arguments put back in that library's order, so the names cannot behave differently.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a child view of a binding's root by id ({@code ViewBindings.findChildViewById}); the
 * decompiled callers pass the id first. The same lookup is also spelt x41.a, ViewBindingUtils,
 * ViewLookup and unnamed.ViewBindings.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * T is inferred at the call site and the cast to it is unchecked, so asking for the wrong view
     * type fails where the caller uses the result, not here.
     */
    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findById(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T find(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findViewById(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}

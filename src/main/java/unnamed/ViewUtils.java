/*
 * Forwards showing, hiding and click wiring of a view to ViewExtensions unchanged; the click
 * action is a raw Function1 and is passed on as given.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * The view helpers of {@link ViewExtensions} under the name some decompiled files use; ClickUtils,
 * ViewClickUtils and ClickExtensions are the same helpers under other names.
 */
public class ViewUtils {
    protected ViewUtils() {
    }

    public static void show(View view) {
        ViewExtensions.show(view);
    }

    public static void hide(View view) {
        ViewExtensions.hide(view);
    }

    public static void setOnClick(View view, Function1 action) {
        ViewExtensions.setOnClick(view, action);
    }
}

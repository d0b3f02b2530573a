/*
 * Each instance is fixed to one index at construction. onClick finishes the held activity only for
 * index 2, and every other index leaves the tap doing nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** Click listener told apart by index. 2: the camera screen's cancel icon closes the screen. */
public final class ViewClickListener implements View.OnClickListener {
    private final Activity activity;
    private final int index;

    public ViewClickListener(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 2) {
            activity.finish();
        }
    }
}

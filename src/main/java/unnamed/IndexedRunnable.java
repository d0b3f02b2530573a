/*
 * For action 5, it sets the paywall activity's exitPending flag and then makes the cancel text
 * visible. Other actions do nothing.
 */
package unnamed;

import com.base.billing.SubscriptionActivity;

/** Case 5, posted 5 s after the paywall opens: from then on Cancel and Back may leave it. */
public final class IndexedRunnable implements Runnable {
    private final SubscriptionActivity activity;
    private final int action;

    public IndexedRunnable(SubscriptionActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        if (action == 5) {
            // The flag is set before the view shows, so a tap on Cancel right after it appears
            // already finds it true.
            activity.exitPending = true;
            ViewUtils.show(activity.binding.tvCancel);
        }
    }
}

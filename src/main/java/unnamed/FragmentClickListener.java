/*
 * Opens the subscription screen when the listener was built with action 7 and the fragment is
 * still attached. Any other action does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.base.billing.SubscriptionActivity;

/** Case 7: the collection tab's premium picture opens the paywall. */
public final class FragmentClickListener implements View.OnClickListener {
    private final Fragment fragment;
    private final int action;

    public FragmentClickListener(Fragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // getContext returns null once the fragment is detached, and the Intent needs a context,
        // so late clicks are dropped.
        if (action == 7 && fragment.getContext() != null) {
            fragment.startActivity(new Intent(fragment.getContext(), SubscriptionActivity.class));
        }
    }
}

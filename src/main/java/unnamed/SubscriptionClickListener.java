/*
 * Each paywall view gets its own instance built with an action index, and onClick switches on that
 * index to close the screen, start a purchase or open a link in the browser. Purchases read
 * lastOffer or selectedOffer from the activity at click time, so whichever plan is set at that
 * moment is the one bought.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.base.billing.SubscriptionActivity;
import com.vision.stampsnap.identifier.R;

/**
 * The paywall's clicks, told apart by the index SubscriptionActivity gives: 0 Cancel, 1 Confirm
 * (buys the selected plan), 2 privacy policy, 3 terms of use, 4 the special offer's close, 6 the
 * special offer's Confirm (buys the offered plan).
 */
public final class SubscriptionClickListener implements View.OnClickListener {
    private final SubscriptionActivity activity;
    private final int action;

    public SubscriptionClickListener(SubscriptionActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Index 5, and any index not listed, matches no case, so the tap does nothing.
        switch (action) {
            case 0:
            case 4:
                activity.exitOnBack();
                break;
            case 1:
                // If no offer is loaded yet, the tap does nothing rather than passing null to
                // billing.
                if (activity.lastOffer != null) {
                    activity.launchBillingFlow(activity.lastOffer);
                }
                break;
            case 2:
                openLink(activity.getString(R.string.privacy_url));
                break;
            case 3:
                openLink(activity.getString(R.string.terms_url));
                break;
            case 6:
                if (activity.selectedOffer != null) {
                    activity.launchBillingFlow(activity.selectedOffer);
                }
                break;
        }
    }

    private void openLink(String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}

/*
 * Handles taps on the settings rows. Each instance holds the fragment and a fixed action index. On
 * a tap, onClick reads the fragment's activity and then opens the subscription activity, requests
 * and launches the Play in-app review flow, or opens a URL taken from string resources through an
 * ACTION_VIEW intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.base.billing.SubscriptionActivity;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.obnevia.stamp.project.ui.main.setting.SettingFragment;
import com.vision.stampsnap.identifier.R;

/**
 * The settings rows, told apart by the index SettingFragment gives: 0 the premium row opens the
 * paywall, 1 asks for an in-app review, 2 opens the privacy policy and 3 the terms of use.
 */
public final class SettingClickListener implements View.OnClickListener {
    private final SettingFragment fragment;
    /**
     * Fixed at construction; a value outside 0 to 3 matches no case, so a tap on that row does
     * nothing.
     */
    private final int action;

    public SettingClickListener(SettingFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Read on every tap rather than stored, since a fragment that is not attached returns null
        // here; in that case the tap ends with nothing started.
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        switch (action) {
            case 0:
                fragment.startActivity(new Intent(activity, SubscriptionActivity.class));
                break;
            case 1:
                // As on the main screen: the flow launches only when the request succeeds.
                ReviewManager reviewManager = ReviewManagerFactory.create(activity);
                reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        reviewManager.launchReviewFlow(activity, task.getResult());
                    }
                });
                break;
            case 2:
                openLink(activity, activity.getString(R.string.privacy_url));
                break;
            case 3:
                openLink(activity, activity.getString(R.string.terms_url));
                break;
        }
    }

    /**
     * The activity starts the intent, so the link opens in whichever app handles ACTION_VIEW for
     * the parsed URI, outside this app's own screens.
     */
    static void openLink(FragmentActivity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}

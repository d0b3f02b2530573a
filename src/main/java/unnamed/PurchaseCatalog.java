/*
 * Defines the fixed list of three purchase options: a free-trial subscription, a monthly
 * subscription and a one-time in-app purchase.
 */
package unnamed;

import com.obnevia.stamp.project.IdentifyStampApp;
import com.vision.stampsnap.identifier.R;

import java.util.List;

/**
 * Static configuration of available subscription and in-app purchase options.
 */
public final class PurchaseCatalog {
    public static final PurchaseCatalog INSTANCE = new PurchaseCatalog();

    /**
     * Built once during class initialization, so the application instance must already exist when
     * PurchaseCatalog is first touched. The labels and product keys are read from string resources
     * at that moment and never re-read. Only the free-trial entry passes true for the boolean
     * argument.
     */
    public static final List<PurchaseOption> subscriptions = CollectionHelpers.listOf(new PurchaseOption[]{
            new PurchaseOption(PurchaseType.Subscription,
                    "3 Day Free Trial",
                    IdentifyStampApp.Companion.getInstance().getString(R.string.cancel_anytime),
                    true,
                    IdentifyStampApp.Companion.getInstance().getString(R.string.subs_free_trial_key)
            ),
            new PurchaseOption(PurchaseType.Subscription,
                    "Monthly",
                    IdentifyStampApp.Companion.getInstance().getString(R.string.save_10),
                    false,
                    IdentifyStampApp.Companion.getInstance().getString(R.string.subs_monthly)
            ),
            new PurchaseOption(PurchaseType.InApp,
                    "Lifetime",
                    IdentifyStampApp.Companion.getInstance().getString(R.string.one_time),
                    false,
                    IdentifyStampApp.Companion.getInstance().getString(R.string.subs_in_app)
            )
    });

    private PurchaseCatalog() {
    }
}

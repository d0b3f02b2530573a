/*
 * Receives the billing library's acknowledgement result for one purchase. When the result's a is
 * 0, it sets the premium flag in BillingPref. It then passes the flag read back from BillingPref,
 * not a literal true, to purchaseEvents.b. Any other value of a changes nothing.
 */
package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.base.billing.BillingManager;
import com.base.billing.BillingPref;

/** Answer to a purchase's acknowledgement: once Play took it, the user is premium and told so. */
public final class AcknowledgeCallback implements AcknowledgePurchaseResponseListener {
    public final int kind;
    public final BillingManager manager;
    public final Purchase purchase;

    public AcknowledgeCallback(int kind, BillingManager manager, Purchase purchase) {
        this.kind = kind;
        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        if (result.a == 0) {
            BillingPref.INSTANCE.setPremium(true);
            manager.purchaseEvents.b(BillingPref.INSTANCE.isPremium());
        }
    }
}

/*
 * One class answers both kinds of Play query for the billing manager, told apart by the kind it
 * was built with. Purchase answers, whatever the kind, go straight to
 * checkHasPurchaseAcknowledged. Product-detail answers are matched to the manager's purchase
 * options by product id. Each match gets its details and is added to manager.products, and
 * refreshProducts runs once afterwards.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.base.billing.BillingManager;

import java.util.List;

/**
 * The billing manager's answers from Play: kinds 0 and 1 are the owned subscriptions and in-app
 * purchases, kinds 2 and 3 the product details of the catalogue's subscriptions and in-app
 * products, which are attached to their plans and published.
 */
public final class BillingResponseListener implements PurchasesResponseListener, ProductDetailsResponseListener {
    public final BillingManager manager;
    public final int kind;

    public BillingResponseListener(BillingManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        manager.checkHasPurchaseAcknowledged(result, purchases);
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> productDetails) {
        // Stops when result.a is nonzero or no list came back, so neither products nor
        // refreshProducts change.
        if (result.a != 0 || productDetails == null) {
            return;
        }
        // Any kind other than 2 reads the in-app list.
        List<PurchaseOption> options = kind == 2 ? manager.getSubscriptionProducts() : manager.getInAppProducts();
        for (ProductDetails details : productDetails) {
            for (PurchaseOption option : options) {
                if (option.productId.equals(details.getProductId())) {
                    option.productDetails = details;
                    manager.products.add(option);
                }
            }
        }
        manager.refreshProducts();
    }
}

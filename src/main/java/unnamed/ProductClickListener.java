/*
 * Fixes the adapter, plan and position when the listener is made, so a click reports that position
 * even if the list moved since; each click calls onItemClick once.
 */
package unnamed;

import android.view.View;

import com.base.billing.ProductAdapter;

/** A plan row's click: hands the plan and its position to the adapter's onItemClick. */
public final class ProductClickListener implements View.OnClickListener {
    private final ProductAdapter adapter;
    private final PurchaseOption option;
    private final int position;

    public ProductClickListener(ProductAdapter adapter, PurchaseOption option, int position) {
        this.adapter = adapter;
        this.option = option;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.onItemClick.invoke(option, position);
    }
}

/*
 * RecyclerView list adapter for Price rows on the detail screen. Each row shows an image loaded
 * with Glide, a title, and either the price or a subscribe prompt depending on purchase state. Row
 * views are checked by hand when a holder is created. The row root gets a PriceBuyClickHandler,
 * which reads the holder's position at tap time and passes that price's buy URL to buyUrlCallback.
 * List diffs run on the single background thread set up in createConfig.
 */
package com.obnevia.stamp.project.ui.detail;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.base.billing.BillingPref;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.obnevia.stamp.project.data.model.Price;
import com.obnevia.stamp.project.utils.StampUtils;
import com.vision.stampsnap.identifier.R;

import java.util.concurrent.Executors;

import unnamed.ItemPriceBinding;
import unnamed.ModuleInitializer;
import unnamed.NullChecks;
import unnamed.PriceDiffCallback;
import unnamed.Unit;
import unnamed.ViewBindings;
import unnamed.ViewUtils;

public final class PriceAdapter extends ListAdapter {

    /**
     * Receives a buy URL string when a row is tapped; it is set once in the constructor and read
     * by PriceBuyClickHandler.
     */
    public final ModuleInitializer<String, Unit> buyUrlCallback;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        NullChecks.checkParameter(parent, "parent");
        // Inflated with the parent for layout params but not attached, because RecyclerView
        // attaches row views itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price, parent, false);
        // missingId is set before each lookup, so a null result throws with the name of the first
        // absent view. Example: if imgThumb and tvName exist but tvPrice does not, the message
        // names tvPrice.
        int missingId = R.id.imgThumb;
        final ShapeableImageView imgThumb = (ShapeableImageView) ViewBindings.findChildViewById(R.id.imgThumb, view);
        if (imgThumb != null) {
            missingId = R.id.tvName;
            final TextView tvName = (TextView) ViewBindings.findChildViewById(R.id.tvName, view);
            if (tvName != null) {
                missingId = R.id.tvPrice;
                final TextView tvPrice = (TextView) ViewBindings.findChildViewById(R.id.tvPrice, view);
                if (tvPrice != null) {
                    missingId = R.id.tvViewOn;
                    final TextView tvViewOn = (TextView) ViewBindings.findChildViewById(R.id.tvViewOn, view);
                    if (tvViewOn != null) {
                        final ItemPriceBinding inflate = new ItemPriceBinding((CardView) view, imgThumb, tvName, tvPrice, tvViewOn);
                        final PriceViewHolder priceViewHolder = new PriceViewHolder(inflate);
                        final CardView root = priceViewHolder.binding.root;
                        NullChecks.checkExpression(root, "binding.root");
                        // The click handler is bound once per holder, not on each bind, so it has
                        // to look up the position at click time instead of capturing it here.
                        ViewUtils.setOnClick(root, new PriceBuyClickHandler(priceViewHolder, this));
                        return priceViewHolder;
                    }
                }
            }
        }
        final String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Diff work goes to a new single-thread executor instead of the differ's default background
     * executor; each adapter instance creates its own thread.
     */
    private static AsyncDifferConfig createConfig() {
        final AsyncDifferConfig.Builder builder = new AsyncDifferConfig.Builder<>(PriceDiffCallback.INSTANCE);
        builder.setBackgroundThreadExecutor(Executors.newSingleThreadExecutor());
        return builder.build();
    }

    public PriceAdapter(final OpenBuyUrlHandler buyUrlCallback) {
        super(createConfig());
        this.buyUrlCallback = buyUrlCallback;
    }

    public final class PriceViewHolder extends RecyclerView.ViewHolder {
        //region -------------------------- Properties -------------------------------

        public final ItemPriceBinding binding;

        //endregion -----------------------------------------------------------------

        //region -------------------------- Constructor ------------------------------

        public PriceViewHolder(@NonNull final ItemPriceBinding binding) {
            // The card root becomes the holder's itemView.
            super(binding.root);
            this.binding = binding;
        }

        //endregion -----------------------------------------------------------------
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final PriceViewHolder holder = (PriceViewHolder) viewHolder;
        NullChecks.checkParameter(holder, "holder");
        // The position from RecyclerView indexes the differ's current list, and the cast assumes
        // every item is a Price.
        Object object = getCurrentList().get(position);
        NullChecks.checkExpression(object, "currentList[position]");
        final Price price = (Price)object;
        final ItemPriceBinding binding = holder.binding;
        Glide.with(binding.imgThumb.getContext()).load(price.getImg()).into(binding.imgThumb);
        binding.tvName.setText(price.getTitle());
        // Users who have not purchased see a subscribe prompt, read through BillingPref's context,
        // in place of the real price.
        String price2 = StampUtils.isPurchased() ? price.getPrice() : BillingPref.INSTANCE.getContext().getString(R.string.please_subscribe_to_get_price);
        final TextView tvPrice = binding.tvPrice;
        tvPrice.setText(price2);
        float textSize;
        // The price text gets the pad_8 dimension as its size and the prompt gets pad_4.
        if (StampUtils.isPurchased()) {
            textSize = BillingPref.INSTANCE.getContext().getResources().getDimension(R.dimen.pad_8);
        } else {
            textSize = BillingPref.INSTANCE.getContext().getResources().getDimension(R.dimen.pad_4);
        }
        // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
        // scaling it by density a second time.
        tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

}

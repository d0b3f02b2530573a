/*
 * Binds PurchaseOption entries to premium product cards in a RecyclerView. onCreateViewHolder
 * inflates item_premium_product and checks every required child view before building the binding.
 * onBindViewHolder highlights the selected card, attaches a ProductClickListener and fills in the
 * name, price and description. Subscription cards take their pricing from the offer chosen by
 * BillingManager.getLongestOffer, while in-app cards use the one-time purchase price.
 */
package com.base.billing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.vision.stampsnap.identifier.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DefinitionFactoryHolder;
import unnamed.ItemPremiumProductBinding;
import unnamed.PricingUtils;
import unnamed.ProductClickListener;
import unnamed.PurchaseOption;
import unnamed.PurchaseType;
import unnamed.ScopedFactoryFunction;
import unnamed.Unit;
import unnamed.ViewFinder;

/**
 * Recycler adapter showing the purchasable products.
 *
 * Subscriptions show their free trial or billing period with the price; in-app products show
 * their name and one-time price. The selected card is highlighted and clicks are forwarded.
 */
public final class ProductAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ScopedFactoryFunction<PurchaseOption, Integer, Unit> onItemClick;
    /**
     * Products currently shown.
     */
    public List<PurchaseOption> items;

    /**
     * ViewHolder holding the item binding.
     */
    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final ItemPremiumProductBinding binding;

        public ProductViewHolder(ItemPremiumProductBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public ProductAdapter(SubscriptionActivity context, ScopedFactoryFunction<PurchaseOption, Integer, Unit> onItemClick) {
        super();
        this.context = context;
        this.onItemClick = onItemClick;
        // Starts as the same DefinitionFactoryHolder.INSTANCE object that BillingManager uses as
        // its fallback list.
        items = DefinitionFactoryHolder.INSTANCE;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is not attached to parent, because RecyclerView attaches it itself; parent
        // still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_premium_product, parent, false);

        // missingId is advanced before each lookup, so when a lookup fails it names the view that
        // was missing. Example: if tvBadge is absent, the exception reports the resource name of
        // R.id.tvBadge.
        int missingId = R.id.clProduct;
        ConstraintLayout clProduct = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clProduct, view);
        if (clProduct != null) {
            missingId = R.id.imgSelect;
            ImageView imgSelect = (ImageView) ViewFinder.findChildViewById(R.id.imgSelect, view);
            if (imgSelect != null) {
                missingId = R.id.linearLayout;
                // linearLayout must exist, but it is not kept in the binding.
                if (ViewFinder.findChildViewById(R.id.linearLayout, view) != null) {
                    missingId = R.id.tvBadge;
                    TextView tvBadge = (TextView) ViewFinder.findChildViewById(R.id.tvBadge, view);
                    if (tvBadge != null) {
                        missingId = R.id.tvProductDes;
                        TextView tvProductDes = (TextView) ViewFinder.findChildViewById(R.id.tvProductDes, view);
                        if (tvProductDes != null) {
                            missingId = R.id.tvProductName;
                            TextView tvProductName = (TextView) ViewFinder.findChildViewById(R.id.tvProductName, view);
                            if (tvProductName != null) {
                                missingId = R.id.tvProductPrice;
                                TextView tvProductPrice = (TextView) ViewFinder.findChildViewById(R.id.tvProductPrice, view);
                                if (tvProductPrice != null) {
                                    // The inflated root must itself be a ConstraintLayout, or this
                                    // cast throws ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    ItemPremiumProductBinding binding = new ItemPremiumProductBinding(
                                        root, clProduct, imgSelect, tvBadge, tvProductDes, tvProductName, tvProductPrice);
                                    return new ProductViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }

        String missingName = view.getResources().getResourceName(missingId);
        // Thrown instead of returning a holder, so a layout that lacks any required view fails
        // when the first card is created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder viewHolder = (ProductViewHolder) holder;
        PurchaseOption product = items.get(position);
        ItemPremiumProductBinding binding = viewHolder.binding;

        // A new listener is set on every bind, carrying the position at bind time, so a recycled
        // view never keeps the previous item's listener.
        binding.rootView.setOnClickListener(new ProductClickListener(this, product, position));
        ConstraintLayout clProduct = (ConstraintLayout) binding.clProduct;
        // Selection state comes from each option itself; the adapter keeps no selected index.
        if (product.isSelected) {
            clProduct.setBackgroundResource(R.drawable.bg_inapp_selected);
        } else {
            clProduct.setBackgroundResource(R.drawable.bg_inapp_unselect);
        }
        ImageView imgSelect = (ImageView) binding.imgSelect;
        if (product.isSelected) {
            imgSelect.setImageResource(R.drawable.ic_inapp_selected);
        } else {
            imgSelect.setImageResource(R.drawable.ic_inapp_unselect);
        }

        TextView tvProductName = binding.tvProductName;
        TextView tvProductPrice = (TextView) binding.tvProductPrice;
        TextView tvProductDes = binding.tvProductDes;

        // Any type other than PurchaseType.Subscription, InApp included, takes the one-time price
        // branch below.
        if (product.type == PurchaseType.Subscription) {
            ProductDetails productDetails = product.productDetails;
            // Without product details or a qualifying offer nothing below is set, so a recycled
            // card keeps its previous texts and badge.
            if (productDetails != null) {
                ProductDetails.SubscriptionOfferDetails maxByOffer = BillingManager.getLongestOffer(productDetails);
                if (maxByOffer != null) {
                    // This phase supplies the price and period text on both the trial card and the
                    // regular card.
                    ProductDetails.PricingPhase pricingPhase = PricingUtils.getPricingPhase(maxByOffer);
                    if (product.hasFreeTrial()) {
                        // Trial length in days, read from the first pricing phase of the first offer
                        int trialDays = 0;
                        if (product.hasFreeTrial()) {
                            String trialPeriod = null;
                            ProductDetails trialDetails = product.productDetails;
                            if (trialDetails != null) {
                                // The trial length comes from the first offer's first phase, not
                                // from the offer chosen above.
                                List offers = trialDetails.h;
                                if (offers != null) {
                                    ProductDetails.SubscriptionOfferDetails firstOffer =
                                        (ProductDetails.SubscriptionOfferDetails) offers.get(0);
                                    if (firstOffer != null) {
                                        ProductDetails.PricingPhases phases = firstOffer.b;
                                        if (phases != null) {
                                            ArrayList phaseList = phases.a;
                                            if (phaseList != null) {
                                                ProductDetails.PricingPhase firstPhase =
                                                    (ProductDetails.PricingPhase) phaseList.get(0);
                                                if (firstPhase != null) {
                                                    trialPeriod = firstPhase.c;
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            if (trialPeriod != null) {
                                // Only P1D, P3D and P7D are recognised; any other value, or none,
                                // leaves trialDays at 0, and the name then shows "0". Example:
                                // "P3D" gives 3, which is passed as the string "3" to
                                // free_trial_name.
                                switch (trialPeriod) {
                                    case "P1D":
                                        trialDays = 1;
                                        break;
                                    case "P3D":
                                        trialDays = 3;
                                        break;
                                    case "P7D":
                                        trialDays = 7;
                                        break;
                                }
                            }
                        }

                        Object[] nameArgs = new Object[]{String.valueOf(trialDays)};
                        tvProductName.setText(context.getString(R.string.free_trial_name, nameArgs));

                        String price = "";
                        if (pricingPhase != null) {
                            String formattedPrice = pricingPhase.a;
                            if (formattedPrice != null) {
                                price = formattedPrice;
                            }
                        }
                        Object[] descriptionArgs = new Object[2];
                        descriptionArgs[0] = price;
                        descriptionArgs[1] = PricingUtils.getPeriodText(pricingPhase, context);
                        // The price and the period text from PricingUtils.getPeriodText fill
                        // free_trial_description. tvProductDes is not set on the trial card.
                        String description = context.getString(R.string.free_trial_description, descriptionArgs);
                        // This second format pass has no arguments, so any %% left in the
                        // translated text becomes %, and a remaining specifier that needs an
                        // argument would throw.
                        String formattedDescription = String.format(description, Arrays.copyOf(new Object[0], 0));
                        tvProductPrice.setText(formattedDescription);
                    } else {
                        String billingPeriod = null;
                        if (pricingPhase != null) {
                            billingPeriod = pricingPhase.c;
                        }

                        String periodName = "";
                        if (billingPeriod != null) {
                            // ISO 8601 billing periods of one month, one week or one year are
                            // matched; any other period leaves the name empty.
                            switch (billingPeriod) {
                                case "P1M":
                                    periodName = context.getString(R.string.monthly);
                                    break;
                                case "P1W":
                                    periodName = context.getString(R.string.weekly);
                                    break;
                                case "P1Y":
                                    periodName = context.getString(R.string.yearly);
                                    break;
                            }
                        }

                        tvProductName.setText(periodName);
                        String price = "";
                        if (pricingPhase != null) {
                            String formattedPrice = pricingPhase.a;
                            if (formattedPrice != null) {
                                price = formattedPrice;
                            }
                        }

                        tvProductPrice.setText(price);
                        // The description is filled from product.description through inapp_desc,
                        // the same way as on in-app cards.
                        tvProductDes.setText(context.getString(R.string.inapp_desc, product.description));
                    }

                    View tvBadge = binding.tvBadge;
                    // Badge visibility is set only on subscription cards; in-app cards leave
                    // tvBadge as the recycled view had it.
                    tvBadge.setVisibility(!product.showBadge ? View.GONE : View.VISIBLE);
                }
            }
        } else {
            // In-app cards show the configured name instead of a billing period.
            tvProductName.setText(product.name);
            String price = "";
            ProductDetails productDetails = product.productDetails;
            if (productDetails != null) {
                ProductDetails.OneTimePurchaseOfferDetails offerDetails = productDetails.getOneTimePurchaseOfferDetails();
                if (offerDetails != null) {
                    // Missing details or a missing offer give an empty price rather than leaving
                    // the previous card's price.
                    String formattedPrice = offerDetails.a;
                    if (formattedPrice != null) {
                        price = formattedPrice;
                    }
                }
            }

            tvProductPrice.setText(price);
            tvProductDes.setText(context.getString(R.string.inapp_desc, product.description));
        }
    }
}

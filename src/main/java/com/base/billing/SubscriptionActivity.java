/*
 * Runs a subscription screen. onCreate inflates and verifies the layout, wires click listeners and
 * the product list, and starts collecting BillingManager's streams. launchBillingFlow turns a
 * chosen PurchaseOption into a Play Billing purchase. The selected index in offerIndexFlow is set
 * through OfferIndexSetter from the adapter and combined with BillingManager.productsFlow before
 * it reaches SpecialOfferUpdater and PremiumProductsUpdater. When the launching Intent carries a
 * KEY_CLASS extra, the shared BillingTimer drives the special offer text through onTick and hides
 * the panel in onFinish. A back press goes through exitOnBack, which acts only once exitPending is
 * true.
 */
package com.base.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.base.ads.InterstitialAdManager;
import com.google.android.gms.internal.play_billing.zzm;
import com.google.android.gms.internal.play_billing.zzu;
import com.obnevia.stamp.project.utils.StampUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.ActivitySubscriptionBinding;
import unnamed.AdManagerProvider;
import unnamed.BaseActivity;
import unnamed.Checks;
import unnamed.CollectionUtils;
import unnamed.CombinedFlow;
import unnamed.EventFlow;
import unnamed.IndexedRunnable;
import unnamed.LambdaBase;
import unnamed.LayoutSpecialOfferBinding;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ListUtils;
import unnamed.NoArgFunction;
import unnamed.PurchaseOption;
import unnamed.ReadOnlyStateFlow;
import unnamed.SqlPlaceholderUtils;
import unnamed.SubscriptionClickListener;
import unnamed.ViewBindingUtils;
import unnamed.ViewUtils;

/**
 * Implements BillingTimer.TimerListener so the shared BillingTimer can call onTick and onFinish on
 * this activity. In this class the activity registers itself only in onCreate, and only when a
 * KEY_CLASS extra is present.
 */
public final class SubscriptionActivity extends BaseActivity implements BillingTimer.TimerListener {

    public static final Companion Companion = new Companion(0);
    /**
     * Assigned once in onCreate, after every required view has been found. Reads before that point
     * go through Checks.throwUninitialized rather than failing on a plain null.
     */
    public ActivitySubscriptionBinding binding;
    /**
     * Same object as binding.layoutSpecialOffer, kept in its own field so the timer callbacks can
     * reach the special offer views. onTick and onFinish throw if they run before onCreate assigns
     * it.
     */
    public LayoutSpecialOfferBinding specialOfferBinding;
    /**
     * Gate for exitOnBack. While it is false, a back press does nothing, because onBackPressed
     * never falls back to the default handling.
     */
    public boolean exitPending;
    public PurchaseOption selectedOffer;
    public PurchaseOption lastOffer;
    /**
     * The shared BillingManager.INSTANCE. onCreate and launchBillingFlow read its billingClient,
     * productsFlow and purchaseEventsFlow directly, so its client must exist before this screen
     * opens.
     */
    public final BillingManager billingManager;
    /**
     * Holds the list adapter that AdapterProvider builds. onCreate reads it once, when it attaches
     * the adapter to rvProductItems.
     */
    public final LazyValue<ProductAdapter> adapterLazy;
    /**
     * Index of the option picked in the list, starting at 0. OfferIndexSetter writes it, and
     * onCreate pairs it with the product list to mark the selected plan.
     */
    public final MutableStateFlow<Integer> offerIndexFlow;
    /**
     * Class to open when the screen is left. It starts as an empty string, but onCreate overwrites
     * it with the KEY_CLASS extra, which is null when the extra is absent. exitOnBack treats null
     * and empty alike as no target, while the special offer panel and the timer only look for
     * non-null.
     */
    public String targetClassName;

    public SubscriptionActivity() {
        BillingManager.Companion.getClass();
        billingManager = BillingManager.INSTANCE;
        // Local factory for the adapter. Each invoke creates a ProductAdapter bound to this
        // activity, together with an OfferIndexSetter. Every (option, index) pair the adapter
        // passes to that setter ends up in offerIndexFlow.
        final class AdapterProvider extends LambdaBase<ProductAdapter> implements NoArgFunction<ProductAdapter> {
            @Override
            public final ProductAdapter invoke() {
                SubscriptionActivity activity = SubscriptionActivity.this;
                OfferIndexSetter offerIndexSetter = new OfferIndexSetter(SubscriptionActivity.this);
                return new ProductAdapter(SubscriptionActivity.this, offerIndexSetter);
            }

            public AdapterProvider() {
                super(0);
            }
        }
        // The LazyValue is created in the constructor, but its value is only requested in
        // onCreate, so no adapter exists before the views do.
        adapterLazy = LazyFactory.create(LazyMode.NONE, new AdapterProvider());
        // The first option, index 0, counts as selected until the adapter reports another.
        offerIndexFlow = SqlPlaceholderUtils.stateFlowOf(0);
        // This empty default only lasts until onCreate replaces it with the KEY_CLASS extra.
        targetClassName = "";
    }

    /**
     * Timer callback carrying the time left in milliseconds. It formats that count with
     * StampUtils.formatDuration and shows the result in the special offer's tvContent through the
     * this_offer_expires_in string.
     */
    @Override
    public final void onTick(long millis) {
        LayoutSpecialOfferBinding offerBinding = specialOfferBinding;
        // The timer is started only after specialOfferBinding has been assigned in onCreate, so
        // this throw is reached only if a tick arrives before that assignment.
        if (offerBinding == null) {
            Checks.throwUninitialized("specialOfferBinding");
            throw null;
        }
        // getString receives a single format argument: the formatted duration.
        Object[] args = new Object[1];
        StampUtils.INSTANCE.getClass();
        args[0] = StampUtils.formatDuration(millis);
        String text = getString(com.vision.stampsnap.identifier.R.string.this_offer_expires_in, args);
        offerBinding.tvContent.setText(text);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Lets the window extend past the screen decorations.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        LayoutInflater layoutInflater = getLayoutInflater();
        // The special offer uses it when a target class is given.
        int visibility = View.VISIBLE;
        // Inflated without a parent and left unattached. setContentView attaches it only after
        // every lookup below has succeeded.
        View rootView = layoutInflater.inflate(com.vision.stampsnap.identifier.R.layout.activity_subscription, null, false);
        // viewId ends up holding the id of the missing view and is used for the error message
        // after the block. It starts as clInfo because clInfo is the first lookup. candidateId
        // holds the id about to be looked up, and each failing else branch copies it into viewId.
        int viewId = com.vision.stampsnap.identifier.R.id.clInfo;
        // Binds every required view; the first missing one is reported by its resource name.
        l1:
        {
            // Root views are checked first. Most of them, such as clInfo, the icons and the
            // images, only have to exist: their lookup results are not stored in the binding.
            if (ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.clInfo, rootView) != null) {
                int candidateId = com.vision.stampsnap.identifier.R.id.cvConfirm;
                CardView confirmButton = ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.cvConfirm, rootView);
                if (confirmButton != null) {
                    // Worked case: if icCoins is missing, candidateId already holds icCoins, so
                    // its else branch copies icCoins into viewId. Control then leaves the labelled
                    // block, and the message ends with the resource name of icCoins.
                    candidateId = com.vision.stampsnap.identifier.R.id.icChanges;
                    if (ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.icChanges, rootView) != null) {
                        candidateId = com.vision.stampsnap.identifier.R.id.icCoins;
                        if (ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.icCoins, rootView) != null) {
                            candidateId = com.vision.stampsnap.identifier.R.id.icScanner;
                            if (ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.icScanner, rootView) != null) {
                                candidateId = com.vision.stampsnap.identifier.R.id.imgStamp;
                                if (ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.imgStamp, rootView) != null) {
                                    candidateId = com.vision.stampsnap.identifier.R.id.imgThumb;
                                    if (ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.imgThumb, rootView) != null) {
                                        candidateId = com.vision.stampsnap.identifier.R.id.imgTitle;
                                        if (ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.imgTitle, rootView) != null) {
                                            // The included special offer layout is then searched
                                            // in its own subtree. Several ids also exist at the
                                            // root, so these lookups must use specialOfferView and
                                            // not rootView, or they would find the root's views
                                            // instead.
                                            View specialOfferView = ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.layoutSpecialOffer, rootView);
                                            if (specialOfferView != null) {
                                                if (ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.clInfo, specialOfferView) != null) {
                                                    CardView specialConfirmButton = ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.cvConfirm, specialOfferView);
                                                    if (specialConfirmButton != null) {
                                                        // Lookups without an else branch, such as cvInfo,
                                                        // imgCancel and linearLayoutPolicy, set viewId
                                                        // before the lookup. A failure then simply falls
                                                        // through to the special offer error with the right
                                                        // id already in place.
                                                        viewId = com.vision.stampsnap.identifier.R.id.cvInfo;
                                                        if (ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.cvInfo, specialOfferView) != null) {
                                                            if (ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.icChanges, specialOfferView) != null) {
                                                                if (ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.icCoins, specialOfferView) != null) {
                                                                    if (ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.icScanner, specialOfferView) != null) {
                                                                        viewId = com.vision.stampsnap.identifier.R.id.imgCancel;
                                                                        ImageView specialCancelImage = ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.imgCancel, specialOfferView);
                                                                        if (specialCancelImage != null) {
                                                                            if (ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.imgStamp, specialOfferView) != null) {
                                                                                if (ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.imgTitle, specialOfferView) != null) {
                                                                                    viewId = com.vision.stampsnap.identifier.R.id.linearLayoutPolicy;
                                                                                    if (ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.linearLayoutPolicy, specialOfferView) != null) {
                                                                                        candidateId = com.vision.stampsnap.identifier.R.id.llPrice;
                                                                                        // From llPrice onward, each failure copies
                                                                                        // candidateId into viewId and drops out to the error
                                                                                        // that is resolved through specialOfferView.
                                                                                        if (ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.llPrice, specialOfferView) == null) {
                                                                                            viewId = candidateId;
                                                                                        } else {
                                                                                            candidateId = com.vision.stampsnap.identifier.R.id.tvBadge;
                                                                                            if (ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.tvBadge, specialOfferView) == null) {
                                                                                                viewId = candidateId;
                                                                                            } else {
                                                                                                candidateId = com.vision.stampsnap.identifier.R.id.tvChanges;
                                                                                                if (ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.tvChanges, specialOfferView) == null) {
                                                                                                    viewId = candidateId;
                                                                                                } else {
                                                                                                    candidateId = com.vision.stampsnap.identifier.R.id.tvCoins;
                                                                                                    if (ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.tvCoins, specialOfferView) == null) {
                                                                                                        viewId = candidateId;
                                                                                                    } else {
                                                                                                        candidateId = com.vision.stampsnap.identifier.R.id.tvContent;
                                                                                                        TextView specialContentText = ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.tvContent, specialOfferView);
                                                                                                        if (specialContentText == null) {
                                                                                                            viewId = candidateId;
                                                                                                        } else {
                                                                                                            candidateId = com.vision.stampsnap.identifier.R.id.tvPrice;
                                                                                                            TextView specialPriceText = ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.tvPrice, specialOfferView);
                                                                                                            if (specialPriceText == null) {
                                                                                                                viewId = candidateId;
                                                                                                            } else {
                                                                                                                candidateId = com.vision.stampsnap.identifier.R.id.tvPriceLess;
                                                                                                                TextView specialPriceLessText = ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.tvPriceLess, specialOfferView);
                                                                                                                if (specialPriceLessText == null) {
                                                                                                                    viewId = candidateId;
                                                                                                                } else {
                                                                                                                    candidateId = com.vision.stampsnap.identifier.R.id.tvPriceMore;
                                                                                                                    TextView specialPriceMoreText = ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.tvPriceMore, specialOfferView);
                                                                                                                    if (specialPriceMoreText != null) {
                                                                                                                        candidateId = com.vision.stampsnap.identifier.R.id.tvPrivacy;
                                                                                                                        if (ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.tvPrivacy, specialOfferView) != null) {
                                                                                                                            candidateId = com.vision.stampsnap.identifier.R.id.tvScanner;
                                                                                                                            if (ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.tvScanner, specialOfferView) != null) {
                                                                                                                                candidateId = com.vision.stampsnap.identifier.R.id.tvTermOfUse;
                                                                                                                                if (ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.tvTermOfUse, specialOfferView) != null) {
                                                                                                                                    if (ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.tvTitle, specialOfferView) != null) {
                                                                                                                                        // The included layout's root must be a
                                                                                                                                        // ConstraintLayout. Any other root type fails here
                                                                                                                                        // with a ClassCastException instead of the
                                                                                                                                        // missing-view message.
                                                                                                                                        ConstraintLayout specialOfferLayout = (ConstraintLayout) specialOfferView;
                                                                                                                                        // Only the panel root, its confirm card, its cancel
                                                                                                                                        // image and four text views are kept. Every other
                                                                                                                                        // special offer view checked above only has to
                                                                                                                                        // exist.
                                                                                                                                        LayoutSpecialOfferBinding specialOffer = new LayoutSpecialOfferBinding(specialOfferLayout, specialConfirmButton, specialCancelImage, specialContentText, specialPriceText, specialPriceLessText, specialPriceMoreText);
                                                                                                                                        // Root checks resume here. If linearLayoutPolicy is
                                                                                                                                        // missing, viewId still holds linearLayoutPolicy
                                                                                                                                        // from the special offer checks, so the message
                                                                                                                                        // still names the right id.
                                                                                                                                        if (ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.linearLayoutPolicy, rootView) != null) {
                                                                                                                                            viewId = com.vision.stampsnap.identifier.R.id.rvProductItems;
                                                                                                                                            RecyclerView productItemsList = ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.rvProductItems, rootView);
                                                                                                                                            if (productItemsList != null) {
                                                                                                                                                viewId = com.vision.stampsnap.identifier.R.id.tvCancel;
                                                                                                                                                TextView cancelText = ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.tvCancel, rootView);
                                                                                                                                                if (cancelText != null) {
                                                                                                                                                    if (ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.tvChanges, rootView) != null) {
                                                                                                                                                        if (ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.tvCoins, rootView) != null) {
                                                                                                                                                            if (ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.tvContent, rootView) != null) {
                                                                                                                                                                TextView privacyText = ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.tvPrivacy, rootView);
                                                                                                                                                                if (privacyText != null) {
                                                                                                                                                                    if (ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.tvScanner, rootView) != null) {
                                                                                                                                                                        TextView termsText = ViewBindingUtils.findChildViewById(com.vision.stampsnap.identifier.R.id.tvTermOfUse, rootView);
                                                                                                                                                                        if (termsText != null) {
                                                                                                                                                                            ConstraintLayout rootLayout;
                                                                                                                                                                            // The root must be a ConstraintLayout as well.
                                                                                                                                                                            // rootLayout and layout2 refer to the same view.
                                                                                                                                                                            ConstraintLayout layout2 = rootLayout = (ConstraintLayout) rootView;
                                                                                                                                                                            // The binding keeps the root, the confirm card, the
                                                                                                                                                                            // nested special offer binding, the product list,
                                                                                                                                                                            // and the cancel, privacy and terms texts that later
                                                                                                                                                                            // receive click listeners.
                                                                                                                                                                            binding = new ActivitySubscriptionBinding(rootLayout, confirmButton, specialOffer, productItemsList, cancelText, privacyText, termsText);
                                                                                                                                                                            // The content view is set only now, once every
                                                                                                                                                                            // lookup has succeeded.
                                                                                                                                                                            setContentView(layout2);
                                                                                                                                                                            ActivitySubscriptionBinding binding = this.binding;
                                                                                                                                                                            if (binding == null) {
                                                                                                                                                                                Checks.throwUninitialized("binding");
                                                                                                                                                                                throw null;
                                                                                                                                                                            }
                                                                                                                                                                            LayoutSpecialOfferBinding specialOfferBinding = binding.layoutSpecialOffer;
                                                                                                                                                                            Checks.checkExpressionNotNull(specialOfferBinding, "binding.layoutSpecialOffer");
                                                                                                                                                                            // Copied out of the binding so that onTick and
                                                                                                                                                                            // onFinish, which run outside onCreate, can reach
                                                                                                                                                                            // the panel.
                                                                                                                                                                            this.specialOfferBinding = specialOfferBinding;
                                                                                                                                                                            // Assigns and tests in one step. targetClassName
                                                                                                                                                                            // becomes the extra or null, and the timer starts
                                                                                                                                                                            // whenever the extra is non-null, even if it is
                                                                                                                                                                            // empty.
                                                                                                                                                                            if ((targetClassName = getIntent().getStringExtra("KEY_CLASS")) != null) {
                                                                                                                                                                                BillingTimer.INSTANCE.getClass();
                                                                                                                                                                                // If BillingTimer is already running, it is
                                                                                                                                                                                // restarted from its stored remainingMillis with
                                                                                                                                                                                // this activity as the listener, so the countdown
                                                                                                                                                                                // carries on rather than resetting. Otherwise a new
                                                                                                                                                                                // countdown of 3600000 ms, which is one hour,
                                                                                                                                                                                // begins.
                                                                                                                                                                                if (BillingTimer.isTimerRunning) {
                                                                                                                                                                                    BillingTimer.startTimer(BillingTimer.remainingMillis, this);
                                                                                                                                                                                } else {
                                                                                                                                                                                    BillingTimer.startTimer(3600000L, this);
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                            // A null billingClient throws through
                                                                                                                                                                            // Checks.throwUninitialized, which stops onCreate
                                                                                                                                                                            // after the content view is already set but before
                                                                                                                                                                            // any listeners or streams are attached.
                                                                                                                                                                            BillingManager manager = billingManager;
                                                                                                                                                                            BillingClient billingClient = manager.billingClient;
                                                                                                                                                                            if (billingClient == null) {
                                                                                                                                                                                Checks.throwUninitialized("billingClient");
                                                                                                                                                                                throw null;
                                                                                                                                                                            }
                                                                                                                                                                            int connectionState = billingClient.b();
                                                                                                                                                                            // Stands in for the non-null case in the visibility
                                                                                                                                                                            // choice for the special offer root further down.
                                                                                                                                                                            int one = 1;
                                                                                                                                                                            // The toast appears only when the call above returns
                                                                                                                                                                            // 0, and the screen opens either way.
                                                                                                                                                                            if ((connectionState != 0 ? 1 : 0) == 0) {
                                                                                                                                                                                Toast.makeText(this, getResources().getString(com.vision.stampsnap.identifier.R.string.please_login_google_play_to_continue), Toast.LENGTH_LONG).show();
                                                                                                                                                                            }
                                                                                                                                                                            Looper mainLooper = Looper.getMainLooper();
                                                                                                                                                                            // Posts an IndexedRunnable, created with this
                                                                                                                                                                            // activity and tag 5, to the main looper. It runs
                                                                                                                                                                            // 5000 ms, or 5 s, after onCreate reaches this
                                                                                                                                                                            // point.
                                                                                                                                                                            new Handler(mainLooper).postDelayed(new IndexedRunnable(this, 5), 5000L);
                                                                                                                                                                            ActivitySubscriptionBinding bindingRef = this.binding;
                                                                                                                                                                            if (bindingRef == null) {
                                                                                                                                                                                Checks.throwUninitialized("binding");
                                                                                                                                                                                throw null;
                                                                                                                                                                            }
                                                                                                                                                                            // Each clickable view gets its own
                                                                                                                                                                            // SubscriptionClickListener, told apart by its tag.
                                                                                                                                                                            // The tags are 0 for tvCancel, 1 for cvConfirm, 2
                                                                                                                                                                            // for tvPrivacy and 3 for tvTermOfUse, and later 4
                                                                                                                                                                            // and 6 for the special offer's cancel image and
                                                                                                                                                                            // confirm card.
                                                                                                                                                                            SubscriptionClickListener cancelListener = new SubscriptionClickListener(this, 0);
                                                                                                                                                                            bindingRef.tvCancel.setOnClickListener(cancelListener);
                                                                                                                                                                            SubscriptionClickListener confirmListener = new SubscriptionClickListener(this, 1);
                                                                                                                                                                            bindingRef.cvConfirm.setOnClickListener(confirmListener);
                                                                                                                                                                            SubscriptionClickListener privacyListener = new SubscriptionClickListener(this, 2);
                                                                                                                                                                            bindingRef.tvPrivacy.setOnClickListener(privacyListener);
                                                                                                                                                                            SubscriptionClickListener termsListener = new SubscriptionClickListener(this, 3);
                                                                                                                                                                            bindingRef.tvTermOfUse.setOnClickListener(termsListener);
                                                                                                                                                                            RecyclerView productItems = bindingRef.rvProductItems;
                                                                                                                                                                            // Tells RecyclerView that changes to the adapter's
                                                                                                                                                                            // contents do not change the list's own size, so it
                                                                                                                                                                            // can skip re-measuring itself when items change.
                                                                                                                                                                            productItems.setHasFixedSize(true);
                                                                                                                                                                            Context context = productItems.getContext();
                                                                                                                                                                            // A vertical list, not reversed.
                                                                                                                                                                            productItems.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                                                                                                                                                                            // Reading adapterLazy here is what makes
                                                                                                                                                                            // AdapterProvider create the ProductAdapter and its
                                                                                                                                                                            // OfferIndexSetter.
                                                                                                                                                                            productItems.setAdapter((ProductAdapter) adapterLazy.getValue());
                                                                                                                                                                            // With nested scrolling off, the list does not take
                                                                                                                                                                            // part in nested scrolling with a scrolling parent.
                                                                                                                                                                            productItems.setNestedScrollingEnabled(false);
                                                                                                                                                                            LayoutSpecialOfferBinding specialOfferRef = bindingRef.layoutSpecialOffer;
                                                                                                                                                                            View specialRoot = specialOfferRef.rootView;
                                                                                                                                                                            // Fails with the given expression text if the
                                                                                                                                                                            // included layout has no root view.
                                                                                                                                                                            Checks.checkExpressionNotNull(specialRoot, "layoutSpecialOffer.root");
                                                                                                                                                                            // Hidden as GONE when targetClassName is null,
                                                                                                                                                                            // otherwise VISIBLE. An empty string still shows
                                                                                                                                                                            // the offer.
                                                                                                                                                                            specialRoot.setVisibility((targetClassName == null ? 0 : one) == 0 ? View.GONE : visibility);
                                                                                                                                                                            TextView oldPriceText = specialOfferRef.tvPriceMore;
                                                                                                                                                                            // 16 is Paint.STRIKE_THRU_TEXT_FLAG, so tvPriceMore
                                                                                                                                                                            // is drawn struck through. OR-ing it in keeps the
                                                                                                                                                                            // flags already set on the text view.
                                                                                                                                                                            oldPriceText.setPaintFlags(oldPriceText.getPaintFlags() | 16);
                                                                                                                                                                            SubscriptionClickListener specialCancelListener = new SubscriptionClickListener(this, 4);
                                                                                                                                                                            specialOfferRef.imgCancel.setOnClickListener(specialCancelListener);
                                                                                                                                                                            // The special offer's own confirm card gets tag 6,
                                                                                                                                                                            // separate from the main confirm card's tag 1.
                                                                                                                                                                            specialOfferRef.cvConfirm.setOnClickListener(new SubscriptionClickListener(this, 6));
                                                                                                                                                                            // Turns the current index and product list into
                                                                                                                                                                            // SelectedPlanMarker.mark(index, list), which is the
                                                                                                                                                                            // value handed on for each combination.
                                                                                                                                                                            Function3 selectedPlanMarker = (index, list, continuation) -> SelectedPlanMarker.INSTANCE.mark((Integer) index, (List) list);
                                                                                                                                                                            MutableStateFlow indexFlow = offerIndexFlow;
                                                                                                                                                                            ReadOnlyStateFlow productsFlow = manager.productsFlow;
                                                                                                                                                                            // Takes offerIndexFlow and productsFlow together
                                                                                                                                                                            // with the marker. A new selection and a new product
                                                                                                                                                                            // list both go through the same mark function.
                                                                                                                                                                            CombinedFlow combinedFlow = new CombinedFlow(indexFlow, productsFlow, selectedPlanMarker);
                                                                                                                                                                            SpecialOfferUpdater specialOfferUpdater = new SpecialOfferUpdater(this, null);
                                                                                                                                                                            // The updaters are nested: SpecialOfferUpdater wraps
                                                                                                                                                                            // the combined flow, and PremiumProductsUpdater
                                                                                                                                                                            // wraps that. Only the outermost flow is passed to
                                                                                                                                                                            // launchIn, with this activity's lifecycle scope.
                                                                                                                                                                            kotlinx.coroutines.flow.c specialOfferFlow = new kotlinx.coroutines.flow.c(specialOfferUpdater, combinedFlow);
                                                                                                                                                                            PremiumProductsUpdater premiumProductsUpdater = new PremiumProductsUpdater(this, null);
                                                                                                                                                                            SqlPlaceholderUtils.launchIn(new kotlinx.coroutines.flow.c(premiumProductsUpdater, specialOfferFlow), SqlPlaceholderUtils.lifecycleScopeOf(this));
                                                                                                                                                                            SubscriptionRefresher subscriptionRefresher = new SubscriptionRefresher(this, null);
                                                                                                                                                                            EventFlow purchaseEventsFlow = manager.purchaseEventsFlow;
                                                                                                                                                                            // Purchase events from BillingManager are launched
                                                                                                                                                                            // separately, with SubscriptionRefresher, in the
                                                                                                                                                                            // same lifecycle scope.
                                                                                                                                                                            SqlPlaceholderUtils.launchIn(new kotlinx.coroutines.flow.c(subscriptionRefresher, purchaseEventsFlow), SqlPlaceholderUtils.lifecycleScopeOf(this));
                                                                                                                                                                            // The only successful exit. Every other path out of
                                                                                                                                                                            // the nested checks ends in a thrown
                                                                                                                                                                            // NullPointerException.
                                                                                                                                                                            return;
                                                                                                                                                                        }
                                                                                                                                                                        // Root views missing after the special offer was
                                                                                                                                                                        // bound set viewId in these branches and then break
                                                                                                                                                                        // out to the root-level error.
                                                                                                                                                                        viewId = com.vision.stampsnap.identifier.R.id.tvTermOfUse;
                                                                                                                                                                    } else {
                                                                                                                                                                        viewId = com.vision.stampsnap.identifier.R.id.tvScanner;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    viewId = com.vision.stampsnap.identifier.R.id.tvPrivacy;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                viewId = com.vision.stampsnap.identifier.R.id.tvContent;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            viewId = com.vision.stampsnap.identifier.R.id.tvCoins;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        viewId = com.vision.stampsnap.identifier.R.id.tvChanges;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                        // Reached only when a root view after the special
                                                                                                                                        // offer panel is missing. It skips the special offer
                                                                                                                                        // error, so the message is resolved through
                                                                                                                                        // rootView's resources.
                                                                                                                                        break l1;
                                                                                                                                    }
                                                                                                                                    // tvTitle inside the panel has no candidateId step,
                                                                                                                                    // so its id is set here directly.
                                                                                                                                    viewId = com.vision.stampsnap.identifier.R.id.tvTitle;
                                                                                                                                } else {
                                                                                                                                    viewId = candidateId;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                viewId = candidateId;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            viewId = candidateId;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        viewId = candidateId;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    viewId = candidateId;
                                                                                }
                                                                            } else {
                                                                                viewId = com.vision.stampsnap.identifier.R.id.imgStamp;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        viewId = com.vision.stampsnap.identifier.R.id.icScanner;
                                                                    }
                                                                } else {
                                                                    viewId = com.vision.stampsnap.identifier.R.id.icCoins;
                                                                }
                                                            } else {
                                                                viewId = com.vision.stampsnap.identifier.R.id.icChanges;
                                                            }
                                                        }
                                                    } else {
                                                        viewId = com.vision.stampsnap.identifier.R.id.cvConfirm;
                                                    }
                                                }
                                                // End point for failures inside the special offer
                                                // panel. The id is turned into its resource name
                                                // through the panel view's resources, and the error
                                                // is a NullPointerException carrying that name.
                                                String message = "Missing required view with ID: ".concat(specialOfferView.getResources().getResourceName(viewId));
                                                throw new NullPointerException(message);
                                            } else {
                                                // layoutSpecialOffer itself is missing, so the
                                                // root-level error below reports it.
                                                viewId = com.vision.stampsnap.identifier.R.id.layoutSpecialOffer;
                                            }
                                        } else {
                                            viewId = candidateId;
                                        }
                                    } else {
                                        viewId = candidateId;
                                    }
                                } else {
                                    viewId = candidateId;
                                }
                            } else {
                                viewId = candidateId;
                            }
                        } else {
                            viewId = candidateId;
                        }
                    } else {
                        viewId = candidateId;
                    }
                } else {
                    viewId = candidateId;
                }
            }
        }
        // End point for failures at the root. For example, a missing imgThumb leaves imgThumb in
        // viewId, and the message ends with that id's resource name.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }

    /**
     * Called for every back press. It does nothing until exitPending is true. After that, a
     * non-empty targetClassName shows the InterstitialAdManager's ad with NavigateToClassAction as
     * the follow-up, and any other value finishes the activity directly.
     */
    public final void exitOnBack() {
        if (exitPending) {
            String className = targetClassName;
            // The ternary yields 0 only for a non-null, non-empty name. For example,
            // "ProfileScreen" gives 0 and takes the ad path, while null or "" gives 1 and the
            // activity just finishes.
            if ((className != null && className.length() != 0 ? 0 : 1) == 0) {
                // A blank Intent. NavigateToClassAction sets the class name on it, starts it and
                // finishes this activity, so nothing is finished on this path until that action
                // runs.
                Intent intent = new Intent();
                AdManagerProvider.get(InterstitialAdManager.Companion).show(this, new NavigateToClassAction(intent, this));
            } else {
                finish();
            }
        }
    }

    /**
     * Builds BillingFlowParams for one product and starts the purchase through BillingManager's
     * client. A PurchaseOption whose productDetails is null is ignored without any message, and
     * the builder checks below throw IllegalArgumentException on bad input.
     */
    public final void launchBillingFlow(PurchaseOption purchaseOption) {
        ProductDetails productDetails = purchaseOption.productDetails;
        if (productDetails != null) {
            BillingManager manager = billingManager;
            manager.getClass();
            String offerToken = new String();
            Iterable offers = productDetails.h;
            if (offers != null) {
                // The offers are first copied into a list sized by CollectionUtils.sizeOrDefault.
                // Only a non-empty copy is scanned.
                ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(offers));
                for (ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails : (Iterable<ProductDetails.SubscriptionOfferDetails>) offers) {
                    list.add(subscriptionOfferDetails);
                }
                if (!list.isEmpty()) {
                    // Uses the offer token of the highest-priced pricing phase.
                    long biggestPrice = 0;
                    // Every pricing phase of every offer is compared. For example, with phases
                    // priced 0 and 5 in the first offer and 3 in the second, 5 beats 0 and 3 does
                    // not beat 5, so the first offer's token is used.
                    for (ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails : (ArrayList<ProductDetails.SubscriptionOfferDetails>) list) {
                        for (ProductDetails.PricingPhase pricingPhase : (ArrayList<ProductDetails.PricingPhase>) subscriptionOfferDetails.b.a) {
                            long price = pricingPhase.b;
                            // The comparison is strict, so a tie keeps the earlier offer. A phase
                            // priced 0 or less never replaces the starting value, which leaves
                            // offerToken at its initial value if every price is 0.
                            if (price > biggestPrice) {
                                biggestPrice = price;
                                offerToken = subscriptionOfferDetails.a;
                                Checks.checkExpressionNotNull(offerToken, "biggestPricedOffer.offerToken");
                            }
                        }
                    }
                }
            }
            // The steps that follow enforce, according to their messages, a non-empty product list
            // without null entries, one product type and one package name, before the flow
            // parameters are filled in.
            BillingFlowParams.Builder builder = new BillingFlowParams.Builder(0);
            BillingFlowParams.ProductDetailsParams.Builder productParamsBuilder = new BillingFlowParams.ProductDetailsParams.Builder(0);
            productParamsBuilder.a = productDetails;
            if (productDetails.a() != null) {
                productDetails.a().getClass();
                productParamsBuilder.b = productDetails.a().b;
            }
            productParamsBuilder.b = offerToken;
            zzm.zzc(productParamsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.");
            zzm.zzc(productParamsBuilder.b, "offerToken is required for constructing ProductDetailsParams.");
            // A one-element list holding this product and the token chosen above.
            List list = ListUtils.listOf(new BillingFlowParams.ProductDetailsParams(productParamsBuilder));
            // The list is copied into the builder, and hasProducts records that it is non-empty.
            // An empty list throws straight away.
            boolean hasProducts = !(builder.a = new ArrayList(list)).isEmpty();
            if (!hasProducts) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            // The first entry is the reference for the type and package checks below.
            BillingFlowParams.ProductDetailsParams firstParams = (BillingFlowParams.ProductDetailsParams) builder.a.get(0);
            // With a single entry only the null check applies, because the type comparison starts
            // at index 1.
            for (int index = 0; index < builder.a.size(); index++) {
                BillingFlowParams.ProductDetailsParams productParams = (BillingFlowParams.ProductDetailsParams) builder.a.get(index);
                if (productParams == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                if (index != 0) {
                    ProductDetails other = productParams.a;
                    // Entries after the first must have the same type as the first, unless their
                    // type is play_pass_subs.
                    if (!other.d.equals(firstParams.a.d) && !other.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }
            }
            String packageName = firstParams.a.b.optString("packageName");
            for (BillingFlowParams.ProductDetailsParams productParams : (ArrayList<BillingFlowParams.ProductDetailsParams>) builder.a) {
                // Every entry's packageName must equal the first entry's, unless either one is
                // play_pass_subs. With a single entry, the product is only compared with itself.
                if (!firstParams.a.d.equals("play_pass_subs") && !productParams.a.d.equals("play_pass_subs") && !packageName.equals(productParams.a.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }
            BillingFlowParams flowParams = new BillingFlowParams(0);
            // Set from whether the first product's packageName is non-empty. hasProducts is
            // already known to be true at this point.
            flowParams.a = hasProducts && !((BillingFlowParams.ProductDetailsParams) builder.a.get(0)).a.b.optString("packageName").isEmpty();
            flowParams.b = null;
            flowParams.c = null;
            BillingFlowParams.SubscriptionUpdateParams.Builder updateBuilder = builder.b;
            updateBuilder.getClass();
            int oldSkuFlag;
            if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) {
                oldSkuFlag = 0;
            } else {
                oldSkuFlag = 1;
            }
            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
            if (oldSkuFlag != 0 && hasExternalTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            if (!updateBuilder.a && oldSkuFlag == 0 && !hasExternalTransactionId) {
                throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
            }
            // The update parameters are filled with null strings and zero ints.
            BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams(0);
            updateParams.a = null;
            updateParams.c = 0;
            updateParams.d = 0;
            updateParams.b = null;
            flowParams.d = updateParams;
            flowParams.f = new ArrayList();
            flowParams.g = false;
            ArrayList productList = builder.a;
            flowParams.e = productList != null ? zzu.zzj(productList) : zzu.zzk();
            // The client is read again and null-checked before both the readiness check and the
            // launch.
            BillingClient billingClient = manager.billingClient;
            if (billingClient == null) {
                Checks.throwUninitialized("billingClient");
                throw null;
            }
            // When c() returns false, only an error is logged, and launchBillingFlow below is
            // still called.
            if (!billingClient.c()) {
                Log.e("BillingUtils", "launchBillingFlow: BillingClient is not ready");
            }
            BillingClient launchClient = manager.billingClient;
            if (launchClient == null) {
                Checks.throwUninitialized("billingClient");
                throw null;
            }
            // Opens the purchase screen over this activity, using the parameters built above.
            launchClient.launchBillingFlow(this, flowParams);
        }
    }

    @Override
    public final void onFinish() {
        LayoutSpecialOfferBinding offerBinding = specialOfferBinding;
        if (offerBinding == null) {
            Checks.throwUninitialized("specialOfferBinding");
            throw null;
        }
        ConstraintLayout root = offerBinding.rootView;
        Checks.checkExpressionNotNull(root, "specialOfferBinding.root");
        ViewUtils.hide(root);
    }

    @Override
    public final void onBackPressed() {
        exitOnBack();
    }

    /**
     * Holds no state. The int constructor ignores its argument and delegates to the private one,
     * and the static Companion field is created through it.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }
}

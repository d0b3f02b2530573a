/*
 * Drives the home screen: it inflates and checks the layout, fills a vertical list of valuable
 * stamps and a horizontal list of articles from HomeViewModel, and routes taps to other screens.
 * The view model is resolved through Koin using the owner, store and factory providers in this
 * package, all built around one FragmentOwnerProvider. setupObservers first launches the two loads
 * against the view model, then collects the stamp, article and purchase flows in the fragment's
 * lifecycle scope. The fragment also listens to BillingTimer, showing a countdown while it ticks
 * and hiding it on finish. Article taps, stamp taps and a successful 1001 result show an
 * interstitial before navigating.
 */
package com.obnevia.stamp.project.ui.main.home;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.base.ads.InterstitialAdManager;
import com.base.billing.BillingTimer;
import com.obnevia.stamp.project.ui.detection.DetectionActivity;
import com.obnevia.stamp.project.utils.StampUtils;
import com.vision.stampsnap.identifier.R;

import org.koin.core.scope.Scope;

import unnamed.ArticleAdapter;
import unnamed.BaseFragment;
import unnamed.FragmentHomeBinding;
import unnamed.HomeClickListener;
import unnamed.AdManagerProvider;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBinding;
import unnamed.x41;
import unnamed.KoinScopeUtils;
import kotlin.jvm.internal.Reflection;

/**
 * As a TimerListener it is registered with BillingTimer only in onResume, and only when a timer is
 * already running.
 */
final public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements BillingTimer.TimerListener {
    /**
     * Both reads in setupObservers go through getValue on this same Lazy, so they get one
     * HomeViewModel instance.
     */
    public final Lazy viewModel;
    /**
     * The adapters live as long as the fragment instance, not its view. Their click callbacks stay
     * bound to this fragment, and setupViews attaches them to the lists.
     */
    public final StampAdapter stampAdapter;
    public final ArticleAdapter articleAdapter;

    static {
        new Companion();
    }

    public HomeFragment() {
        // One owner producer feeds both the store lookup and the factory, so HomeViewModel is kept
        // in this fragment's store and built against this fragment.
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        Scope scope = KoinScopeUtils.getScope(this);
        ViewModelStoreOwnerProvider ownerProducerProvider = new ViewModelStoreOwnerProvider(ownerProducer);

        // Qualifier and parameters are both null, so the factory asks the fragment's Koin scope
        // for HomeViewModel with no qualifier and no arguments.
        HomeViewModelCreator paramProduce = new HomeViewModelCreator(ownerProducer, null, null, scope);

        // The store provider wraps the owner provider, which wraps ownerProducer. Each step
        // derives the next object from the previous one when it is invoked.
        viewModel = KoinScopeUtils.viewModel(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreProvider(ownerProducerProvider), paramProduce);
        // Each adapter gets a callback bound to this fragment that shows an interstitial before
        // opening the tapped stamp or article.
        stampAdapter = new StampAdapter(new ItemStampClickAdapter(this));
        articleAdapter = new ArticleAdapter(new ArticleClickAdapter(this));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated layout root itself is returned
        // and becomes the binding's root.
        View root = inflater.inflate(R.layout.fragment_home, null, false);
        // Each lookup records its id so that a missing view can be reported by name.
        int missingId;
        // Any null lookup breaks out to the error path below. Lookups run in this order, so when
        // several views are absent the first one listed is the one reported.
        findViews:
        {
            missingId = R.id.clError;
            ConstraintLayout clError = (ConstraintLayout) x41.a(missingId, root);
            if (clError == null) {
                break findViews;
            }
            missingId = R.id.clErrorValuable;
            ConstraintLayout clErrorValuable = (ConstraintLayout) x41.a(missingId, root);
            if (clErrorValuable == null) {
                break findViews;
            }
            missingId = R.id.clPremium;
            ConstraintLayout clPremium = (ConstraintLayout) x41.a(missingId, root);
            if (clPremium == null) {
                break findViews;
            }
            missingId = R.id.clPremiumButton;
            ConstraintLayout clPremiumButton = (ConstraintLayout) x41.a(missingId, root);
            if (clPremiumButton == null) {
                break findViews;
            }
            missingId = R.id.clToolBar;
            // Views like this one are checked for presence but not passed to the binding. Code
            // that needs them later must look them up again, as setupListeners does for tvRetry.
            if ((ConstraintLayout) x41.a(missingId, root) == null) {
                break findViews;
            }
            missingId = R.id.cvIdentify;
            CardView cvIdentify = (CardView) x41.a(missingId, root);
            if (cvIdentify == null) {
                break findViews;
            }
            missingId = R.id.cvShareApp;
            CardView cvShareApp = (CardView) x41.a(missingId, root);
            if (cvShareApp == null) {
                break findViews;
            }
            missingId = R.id.edtSearch;
            EditText edtSearch = (EditText) x41.a(missingId, root);
            if (edtSearch == null) {
                break findViews;
            }
            missingId = R.id.flBannerAdSecond;
            FrameLayout flBannerAdSecond = (FrameLayout) x41.a(missingId, root);
            if (flBannerAdSecond == null) {
                break findViews;
            }
            missingId = R.id.imageView4;
            if ((ImageView) x41.a(missingId, root) == null) {
                break findViews;
            }
            missingId = R.id.imgError;
            if ((ImageView) x41.a(missingId, root) == null) {
                break findViews;
            }
            missingId = R.id.imgErrorValuable;
            if ((ImageView) x41.a(missingId, root) == null) {
                break findViews;
            }
            missingId = R.id.imgIdentify;
            if ((ImageView) x41.a(missingId, root) == null) {
                break findViews;
            }
            missingId = R.id.imgPremium;
            ImageView imgPremium = (ImageView) x41.a(missingId, root);
            if (imgPremium == null) {
                break findViews;
            }
            missingId = R.id.imgPremiumBanner;
            if ((ImageView) x41.a(missingId, root) == null) {
                break findViews;
            }
            missingId = R.id.imgShare;
            if ((ImageView) x41.a(missingId, root) == null) {
                break findViews;
            }
            missingId = R.id.lavProgress;
            if ((LottieAnimationView) x41.a(missingId, root) == null) {
                break findViews;
            }
            missingId = R.id.llCountdown;
            LinearLayout llCountdown = (LinearLayout) x41.a(missingId, root);
            if (llCountdown == null) {
                break findViews;
            }
            missingId = R.id.pbExplore;
            ProgressBar pbExplore = (ProgressBar) x41.a(missingId, root);
            if (pbExplore == null) {
                break findViews;
            }
            missingId = R.id.pbValuable;
            ProgressBar pbValuable = (ProgressBar) x41.a(missingId, root);
            if (pbValuable == null) {
                break findViews;
            }
            missingId = R.id.rvExplore;
            RecyclerView rvExplore = (RecyclerView) x41.a(missingId, root);
            if (rvExplore == null) {
                break findViews;
            }
            missingId = R.id.rvValuable;
            RecyclerView rvValuable = (RecyclerView) x41.a(missingId, root);
            if (rvValuable == null) {
                break findViews;
            }
            missingId = R.id.tvAppName;
            if ((TextView) x41.a(missingId, root) == null) {
                break findViews;
            }
            missingId = R.id.tvCountDown;
            TextView tvCountDown = (TextView) x41.a(missingId, root);
            if (tvCountDown == null) {
                break findViews;
            }
            missingId = R.id.tvError;
            if ((TextView) x41.a(missingId, root) == null) {
                break findViews;
            }
            missingId = R.id.tvErrorValuable;
            if ((TextView) x41.a(missingId, root) == null) {
                break findViews;
            }
            missingId = R.id.tvExplore;
            if ((TextView) x41.a(missingId, root) == null) {
                break findViews;
            }
            missingId = R.id.tvExploreAll;
            TextView tvExploreAll = (TextView) x41.a(missingId, root);
            if (tvExploreAll == null) {
                break findViews;
            }
            missingId = R.id.tvPremiumMessage;
            if ((TextView) x41.a(missingId, root) == null) {
                break findViews;
            }
            missingId = R.id.tvPremiumTitle;
            if ((TextView) x41.a(missingId, root) == null) {
                break findViews;
            }
            missingId = R.id.tvRetry;
            if ((TextView) x41.a(missingId, root) == null) {
                break findViews;
            }
            missingId = R.id.tvUpgrade;
            if ((TextView) x41.a(missingId, root) == null) {
                break findViews;
            }
            missingId = R.id.tvValuable;
            TextView tvValuable = (TextView) x41.a(missingId, root);
            if (tvValuable == null) {
                break findViews;
            }
            missingId = R.id.tvValuableAll;
            TextView tvValuableAll = (TextView) x41.a(missingId, root);
            if (tvValuableAll == null) {
                break findViews;
            }
            // The root is cast to ConstraintLayout, so the layout's top element must be one or
            // this cast throws.
            return new FragmentHomeBinding((ConstraintLayout) root, clError, clErrorValuable, clPremium,
                    clPremiumButton, cvIdentify, cvShareApp, edtSearch, flBannerAdSecond, imgPremium,
                    llCountdown, pbExplore, pbValuable, rvExplore, rvValuable, tvCountDown, tvExploreAll,
                    tvValuable, tvValuableAll);
        }
        // Reached only through a break. getResourceName turns the recorded id into its
        // package-qualified resource name, so a missing rvExplore is reported by name instead of a
        // raw integer.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupObservers() {
       // Both loads are launched against the view model's scope rather than the fragment's, so
       // they are not tied to this view's lifecycle.
       HomeViewModel vm = (HomeViewModel) viewModel.getValue();
       KoinScopeUtils.launch(KoinScopeUtils.viewModelScope(vm), null, new ValuableStampsLoader(vm, null), 3);
       KoinScopeUtils.launch(KoinScopeUtils.viewModelScope(vm), null, new ArticlesLoader(vm, null), 3);
        // Each collector receives this fragment so it can update the views; collection runs in the
        // fragment's lifecycle scope.
        KoinScopeUtils.collectIn(new kotlinx.coroutines.flow.c(new PurchaseStateCollector(this, null), StampUtils.purchasedFlow), KoinScopeUtils.getLifecycleScope(this));
        // getValue on the same Lazy returns the instance whose loads were just launched, so these
        // flows carry those results.
        HomeViewModel listenViewModel = (HomeViewModel) viewModel.getValue();
        KoinScopeUtils.collectIn(new kotlinx.coroutines.flow.c(new ValuableStampsCollector(this, null), listenViewModel.valuableStamps), KoinScopeUtils.getLifecycleScope(this));
        KoinScopeUtils.collectIn(new kotlinx.coroutines.flow.c(new ArticlesCollector(this, null), listenViewModel.articles), KoinScopeUtils.getLifecycleScope(this));
    }

    @Override
    public final void setupListeners() {
        FragmentHomeBinding binding = getBinding();
        // Every listener is the same class, told apart only by the integer from 0 to 7 passed with
        // this fragment.
        binding.imgPremium.setOnClickListener(new HomeClickListener(this, 0));
        binding.clPremium.setOnClickListener(new HomeClickListener(this, 1));
        binding.edtSearch.setOnClickListener(new HomeClickListener(this, 2));
        binding.cvShareApp.setOnClickListener(new HomeClickListener(this, 3));
        binding.cvIdentify.setOnClickListener(new HomeClickListener(this, 4));
        binding.tvExploreAll.setOnClickListener(new HomeClickListener(this, 5));
        binding.tvValuableAll.setOnClickListener(new HomeClickListener(this, 6));
        // tvRetry is not a binding field, so it is found on the root view. The presence check in
        // inflateBinding ensures findViewById finds it.
        binding.rootView.findViewById(R.id.tvRetry).setOnClickListener(new HomeClickListener(this, 7));
    }

    @Override
    public final void setupViews() {
        FragmentHomeBinding binding = getBinding();

        RecyclerView rvValuable = binding.rvValuable;
        // The valuable-stamp list uses a LinearLayoutManager with its default vertical
        // orientation.
        rvValuable.setAdapter(stampAdapter);
        rvValuable.setLayoutManager(new LinearLayoutManager(rvValuable.getContext()));

        RecyclerView rvExplore = binding.rvExplore;
        rvExplore.setAdapter(articleAdapter);
        // Articles scroll horizontally, and false keeps the normal, non-reversed item order.
        rvExplore.setLayoutManager(new LinearLayoutManager(rvExplore.getContext(), LinearLayoutManager.HORIZONTAL, false));

        // Glide is tied to this fragment, so the animated GIF load follows the fragment's
        // lifecycle.
        Glide.with(this).asGif().load(com.vision.stampsnap.identifier.R.drawable.ic_premium)

        .into(binding.imgPremium);
    }

    @Override
    public final void onFinish() {
        View llCountdown = getBinding().llCountdown;
        // GONE removes the countdown row from layout, so it takes no space once the timer ends.
        llCountdown.setVisibility(View.GONE);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        FragmentHomeBinding binding = getBinding();

        // Each tick makes the row visible again, which also brings it back after onFinish hid it
        // if a timer starts again.
        binding.llCountdown.setVisibility(View.VISIBLE);

        String timeText = StampUtils.formatDuration(millisUntilFinished);

        binding.tvCountDown.setText(timeText);
    }

    @Override
    public final void onResume() {
        // A timer that is already running is restarted from its stored remaining time with this
        // fragment as listener. This reattaches the countdown each time the fragment resumes.
        if (BillingTimer.isTimerRunning) {
            BillingTimer.startTimer(BillingTimer.remainingMillis, this);
        }
        super.onResume();
    }

    // Request 1001 comes from the search and valuable-stamp screens; a successful result opens detection.
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both conditions must hold. Any other request or result code, including a cancelled 1001,
        // goes to the superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            FragmentActivity activity = getActivity();
            // With no activity the result is dropped, and the superclass is not called either.
            if (activity != null) {
                // Starts detection when the interstitial flow invokes it; it returns Unit.INSTANCE as its
                // unit result.
                class StartDetectionAction extends Lambda implements Function0 {
                    final FragmentActivity activity;

                    @Override
                    public Object invoke() {
                        launchDetection();
                        return Unit.INSTANCE;
                    }

                    public final void launchDetection() {
                        // startActivity here belongs to the enclosing HomeFragment, so the
                        // fragment must still be attached when the action runs.
                        startActivity(new Intent(activity, DetectionActivity.class));
                    }

                    public StartDetectionAction(FragmentActivity activity) {
                        super(0);
                        this.activity = activity;
                    }
                }
                // Unlike DetectionActivityLauncher, this action captures only the activity and
                // reaches the fragment through the enclosing instance.
                AdManagerProvider.get(InterstitialAdManager.Companion)
                        .showInterstitial(activity, new StartDetectionAction(activity));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}

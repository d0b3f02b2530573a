/*
 * Shows the stamp history list, with an empty-state layout and a search card. The constructor
 * wires the view model: ViewModelFactoryProvider wraps this fragment, OwnerProducer and
 * ViewModelStoreProvider reach its ViewModelStore, and ViewModelLazyCreator builds the factory in
 * the fragment's Koin scope. onStart launches LoadHistoriesTask in the view model's scope, and
 * observeViewModel collects the histories flow into HistoriesCollector. The adapter's
 * HistoryItemClickHandler leads to the detail screen. An OK result with code 1001 shows an
 * interstitial ad and hands it a callback that opens DetectionActivity.
 */
package com.obnevia.stamp.project.ui.main.favorite.histories;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.ads.InterstitialAdManager;
import com.obnevia.stamp.project.ui.detection.DetectionActivity;

import kotlinx.coroutines.flow.Flow;

import unnamed.AdManagerProvider;
import unnamed.BaseFragment;
import unnamed.ClassReferences;
import unnamed.ClickListener;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.HistoriesBinding;
import unnamed.KoinScopeUtils;
import unnamed.LambdaBase;
import unnamed.LazyViewModel;
import unnamed.ScopeDsl;
import unnamed.Unit;
import unnamed.ViewBinding;
import unnamed.ViewFinder;

public final class HistoryFragment extends BaseFragment<HistoriesBinding> {
    public static final int DEFAULT_ZERO;

    /**
     * Read through getValue in onStart and observeViewModel; its store and factory come from the
     * suppliers built in the constructor.
     */
    public final LazyViewModel viewModel;

    /**
     * Created once per fragment with a click handler bound to this fragment, and attached to
     * rvHistory in setupRecyclerView.
     */
    public final HistoriesAdapter adapter;

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }

    static {
        DEFAULT_ZERO = 0;
        new Companion(0);
    }

    public HistoryFragment() {
        // The same ViewModelFactoryProvider feeds both the store path, through OwnerProducer, and
        // the factory path, so store and saved-state registry both derive from this fragment.
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this);
        ScopeDsl garden = KoinScopeUtils.scopeOf(this);
        OwnerProducer ownerProducer = new OwnerProducer(viewModelFactoryProvider);
        // Qualifier and parameters are null, so HistoriesViewModel is resolved by its class alone
        // within this fragment's scope.
        ViewModelLazyCreator viewModelLazyCreator = new ViewModelLazyCreator(viewModelFactoryProvider, null, null, garden);
        this.viewModel = KoinScopeUtils.lazyViewModel(this, ClassReferences.of(HistoriesViewModel.class), new ViewModelStoreProvider(ownerProducer), viewModelLazyCreator);
        this.adapter = new HistoriesAdapter(new HistoryItemClickHandler(this));
    }

    // Binds the views of fragment_histories and fails with the id of the first missing view
    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        // Inflated without a parent and not attached; the root must be a ConstraintLayout for the
        // cast on success.
        View view = inflater.inflate(com.vision.stampsnap.identifier.R.layout.fragment_histories, null, false);
        // missingId moves to the next id before each lookup, so when a check fails it already
        // names that view; for example, if clEmpty and cvSearch are found but imgEmpty is not, the
        // message ends with imgEmpty's resource name.
        int missingId = com.vision.stampsnap.identifier.R.id.clEmpty;
        if (ViewFinder.findViewById(com.vision.stampsnap.identifier.R.id.clEmpty, view) != null) {
            missingId = com.vision.stampsnap.identifier.R.id.cvSearch;
            CardView cvSearch = (CardView) ViewFinder.findViewById(com.vision.stampsnap.identifier.R.id.cvSearch, view);
            if (cvSearch != null) {
                missingId = com.vision.stampsnap.identifier.R.id.imgEmpty;
                if (ViewFinder.findViewById(com.vision.stampsnap.identifier.R.id.imgEmpty, view) != null) {
                    missingId = com.vision.stampsnap.identifier.R.id.nsvEmpty;
                    NestedScrollView nsvEmpty = (NestedScrollView) ViewFinder.findViewById(com.vision.stampsnap.identifier.R.id.nsvEmpty,
                            view);
                    if (nsvEmpty != null) {
                        missingId = com.vision.stampsnap.identifier.R.id.rvHistory;
                        RecyclerView rvHistory = (RecyclerView) ViewFinder.findViewById(com.vision.stampsnap.identifier.R.id.rvHistory, view);
                        if (rvHistory != null) {
                            missingId = com.vision.stampsnap.identifier.R.id.tvEmpty;
                            if (ViewFinder.findViewById(com.vision.stampsnap.identifier.R.id.tvEmpty, view) != null) {
                                missingId = com.vision.stampsnap.identifier.R.id.tvSearch;
                                if (ViewFinder.findViewById(com.vision.stampsnap.identifier.R.id.tvSearch, view) != null) {
                                    // clEmpty, imgEmpty, tvEmpty and tvSearch are only checked for
                                    // presence; the binding keeps the root, cvSearch, nsvEmpty and
                                    // rvHistory.
                                    return new HistoriesBinding((ConstraintLayout) view, cvSearch, nsvEmpty, rvHistory);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeViewModel() {
        // Each list of histories emitted by the view model goes to HistoriesCollector,
        // collected in this fragment's lifecycle scope.
        Flow histories = ((HistoriesViewModel) this.viewModel.getValue()).histories;
        HistoriesCollector action = new HistoriesCollector(this, null);
        KoinScopeUtils.collectIn(new kotlinx.coroutines.flow.c(action, histories), KoinScopeUtils.lifecycleScope(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 is the request code used when opening detail and search; any other result goes to
        // super.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            // Without a host activity the OK result is dropped, and super is not called either.
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity != null) {
                final class ShowDetectionAction extends LambdaBase implements Function0 {
                    @Override
                    public Object invoke() {
                        showDetection();
                        return Unit.INSTANCE;
                    }

                    public final void showDetection() {
                        HistoryFragment.this.startActivity(new Intent(HistoryFragment.this.getContext(), DetectionActivity.class));
                    }

                    public ShowDetectionAction() {
                        super(0);
                    }
                }
                // The detection screen is opened by ShowDetectionAction, which the ad manager
                // receives as its callback together with the activity.
                AdManagerProvider.get(InterstitialAdManager.Companion).showAd(fragmentActivity, new ShowDetectionAction());
                return;
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onStart() {
        HistoriesViewModel historiesViewModel = (HistoriesViewModel) this.viewModel.getValue();
        // Load failures reach the user as a toast of the exception's toString().
        final class ShowLoadError extends LambdaBase implements Function1 {
            @Override
            public Object invoke(Object value) {
                invoke((Exception) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Exception it) {
                HistoryFragment.this.toast(it.toString());
            }

            public ShowLoadError() {
                super(1);
            }
        }
        ShowLoadError onError = new ShowLoadError();
        // A new load is launched on every onStart, before super.onStart, in the view model's
        // scope.
        KoinScopeUtils.launch(KoinScopeUtils.viewModelScope(historiesViewModel), null, new LoadHistoriesTask(historiesViewModel, onError, null), 3);
        super.onStart();
    }

    @Override
    public final void setupListeners() {
        getBinding().cvSearch.setOnClickListener(new ClickListener(this, 11));
    }

    @Override
    public final void setupRecyclerView() {
        HistoriesBinding binding = getBinding();
        HistoriesAdapter historiesAdapter = this.adapter;
        RecyclerView recyclerView = binding.rvHistory;
        recyclerView.setAdapter(historiesAdapter);
        // A LinearLayoutManager built with only a context lays the histories out as a vertical
        // list.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }
}

/*
 * Shows the user's custom stamp collections in a list and routes taps to small callback classes in
 * this package. The fragment inflates and checks its layout, attaches the adapter, collects the
 * view model's customCollections, and wires the two create views to a click listener. Tapping a
 * row shows an interstitial and opens the collection screen for a result; a RESULT_OK answer shows
 * another interstitial and then opens detection. Rename and save go through MainViewModel, which
 * is taken from the host activity's store, so the fragment shares it with the activity.
 */
package com.obnevia.stamp.project.ui.main.collection.custom;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.ads.InterstitialAdManager;
import com.obnevia.stamp.project.ui.detection.DetectionActivity;
import com.obnevia.stamp.project.ui.main.MainViewModel;
import com.vision.stampsnap.identifier.R;

import java.util.Iterator;

import unnamed.AdManagerProvider;
import unnamed.BaseFragment;
import unnamed.CustomCollectionAdapter;
import unnamed.FragmentCollectionCustomBinding;
import unnamed.SharedClickListener;
import kotlin.Unit;
import unnamed.i40;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBinding;
import kotlin.collections.ArraysKt;
import unnamed.x41;
import unnamed.KoinScopeUtils;
import kotlin.jvm.internal.Reflection;

public final class CustomCollectionFragment extends BaseFragment<FragmentCollectionCustomBinding> {
    public static final int ACCESS_MARKER;
    /**
     * Row taps go to ItemClickHandler and option taps to OptionsClickHandler. Both are method
     * references bound to this fragment, which they cast back from their receiver.
     */
    public final CustomCollectionAdapter adapter = new CustomCollectionAdapter(new ItemClickHandler(this), new OptionsClickHandler(this));
    /**
     * Resolved lazily on the first getViewModel call. Store, extras and factory all come from
     * requireActivity, so that first call must happen while the fragment is attached.
     */
    public final Lazy viewModel = KoinScopeUtils.viewModel(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProducer(this), new CreationExtrasProducer((Function0) null, this), new ViewModelFactoryProducer(this));

    static {
        ACCESS_MARKER = 0;
        new Companion(0);
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel.getValue();
    }

    /**
     * Inflates with no parent, then checks ten view ids in a fixed order while remembering the id
     * being checked, so the first null lookup falls through to the throw. For example, if clEmpty
     * is found but clEmptyCreate is not, the exception names clEmptyCreate. Only the root and five
     * views are kept in the binding; the other five must exist but are not stored.
     */
    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        i40.f(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_collection_custom, null, false);
        // id of the view that is looked up; reported when it is missing
        int missingId = R.id.clEmpty;
        ConstraintLayout clEmpty = (ConstraintLayout) x41.a(R.id.clEmpty, view);
        if (clEmpty != null) {
            missingId = R.id.clEmptyCreate;
            ConstraintLayout clEmptyCreate = (ConstraintLayout) x41.a(R.id.clEmptyCreate, view);
            if (clEmptyCreate != null) {
                missingId = R.id.cvSearch;
                if (x41.a(R.id.cvSearch, view) != null) {
                    missingId = R.id.imgEmpty;
                    if (x41.a(R.id.imgEmpty, view) != null) {
                        missingId = R.id.rvCustomCollection;
                        RecyclerView rvCustomCollection = (RecyclerView) x41.a(R.id.rvCustomCollection, view);
                        if (rvCustomCollection != null) {
                            missingId = R.id.tvCreate;
                            TextView tvCreate = (TextView) x41.a(R.id.tvCreate, view);
                            if (tvCreate != null) {
                                missingId = R.id.tvCustomList;
                                TextView tvCustomList = (TextView) x41.a(R.id.tvCustomList, view);
                                if (tvCustomList != null) {
                                    missingId = R.id.tvEmpty;
                                    if (x41.a(R.id.tvEmpty, view) != null) {
                                        missingId = R.id.tvEmptyCreate;
                                        if (x41.a(R.id.tvEmptyCreate, view) != null) {
                                            missingId = R.id.tvEmptyMessage;
                                            if (x41.a(R.id.tvEmptyMessage, view) != null) {
                                                return new FragmentCollectionCustomBinding((NestedScrollView) view, clEmpty, clEmptyCreate, rvCustomCollection, tvCreate, tvCustomList);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the remembered id into
        // a readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * tvCreate and clEmptyCreate each get their own SharedClickListener built with the same
     * arguments, so both views trigger the same handling.
     */
    @Override
    public final void setupListeners() {
        FragmentCollectionCustomBinding binding = getBinding();
        View[] views = new View[2];
        TextView tvCreate = binding.tvCreate;
        i40.e(tvCreate, "tvCreate");
        views[0] = tvCreate;
        ConstraintLayout clEmptyCreate = binding.clEmptyCreate;
        i40.e(clEmptyCreate, "clEmptyCreate");
        views[1] = clEmptyCreate;
        for (Iterator iterator = ((Iterable) ArraysKt.asList(views)).iterator(); iterator.hasNext(); ) {
            ((View) iterator.next()).setOnClickListener(new SharedClickListener(this, 8));
        }
    }

    @Override
    public final void setupViews() {
        FragmentCollectionCustomBinding binding = getBinding();
        // Uses the adapter field created with the fragment, so the same adapter and its click
        // handlers are set again whenever the view is rebuilt. A LinearLayoutManager built from a
        // context lays the list out vertically.
        binding.rvCustomCollection.setAdapter(this.adapter);
        binding.rvCustomCollection.setLayoutManager(new LinearLayoutManager(binding.rvCustomCollection.getContext()));
    }

    @Override
    public final void observeData() {
        // Wraps customCollections with a CustomCollectionListener bound to this fragment and
        // collects the result in the scope returned by KoinScopeUtils.getLifecycleScope.
        KoinScopeUtils.collectIn(new kotlinx.coroutines.flow.c(new CustomCollectionListener(this, null), getViewModel().customCollections), KoinScopeUtils.getLifecycleScope(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 1011 is the request code OpenCollectionDetailAction uses.
        // On that result an interstitial is shown, then DetectionActivity starts. All other
        // results go to super.
        if (resultCode == Activity.RESULT_OK && requestCode == 1011) {
            // With no activity, neither the ad nor DetectionActivity is shown, yet the result
            // still counts as handled and super is not called.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // The action handed to showInterstitial. It starts DetectionActivity from this
                // fragment, using the captured activity as the Intent's context.
                final class StartDetectionAction extends Lambda implements Function0 {
                    final FragmentActivity activity;

                    StartDetectionAction(FragmentActivity act) {
                        super(0);
                        activity = act;
                    }

                    @Override
                    public Object invoke() {
                        startDetection();
                        return Unit.INSTANCE;
                    }

                    public final void startDetection() {
                        CustomCollectionFragment.this.startActivity(new Intent(activity, DetectionActivity.class));
                    }
                }
                AdManagerProvider.getInstance(InterstitialAdManager.Companion).showInterstitial(activity, new StartDetectionAction(activity));
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }
    }
}

/*
 * Lists the official collections and handles navigation from them. The constructor wires a lazily
 * resolved OfficialCollectionViewModel through the Koin provider chain in this package, and an
 * adapter whose taps go to OfficialCollectionClickHandler. observeCollections loads the repository
 * list into the view model's state flow, then collects that flow in the fragment's lifecycle
 * scope. Opening a collection uses request code 1011, and onActivityResult answers an OK result
 * for that code by showing an ad and then the detection screen.
 */
package com.obnevia.stamp.project.ui.main.collection.official;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.ads.InterstitialAdManager;
import com.obnevia.stamp.project.ui.detection.DetectionActivity;
import com.vision.stampsnap.identifier.R;

import org.koin.core.scope.Scope;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.AdManagerProvider;
import unnamed.BaseFragment;
import unnamed.FragmentCollectionOfficialBinding;
import unnamed.OfficialCollectionAdapter;
import unnamed.OfficialCollectionViewModel;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import unnamed.i40;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBinding;
import unnamed.x41;
import unnamed.KoinScopeUtils;
import kotlin.jvm.internal.Reflection;

public final class OfficialCollectionFragment extends BaseFragment<FragmentCollectionOfficialBinding> {
   public final OfficialCollectionAdapter adapter;
   /**
    * Resolved on the first getValue; later calls, such as the two in observeCollections, return
    * that same instance.
    */
   public final Lazy viewModel;

   public OfficialCollectionFragment() {
      // One owner provider feeds both the store producer and the factory, so the store and the
      // state registry used for the view model both come from this fragment.
      FragmentViewModelProvider ownerProvider = new FragmentViewModelProvider(this);
      Scope scope = KoinScopeUtils.getScope(this);
      ViewModelStoreOwnerProducer storeOwnerProducer = new ViewModelStoreOwnerProducer(ownerProvider);
      ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(ownerProvider, null, null, scope);
      this.viewModel = KoinScopeUtils.viewModel(this, Reflection.getOrCreateKotlinClass(OfficialCollectionViewModel.class), new ViewModelStoreProvider(storeOwnerProducer), factoryProvider);
      // The handler keeps this fragment as its receiver, so row taps call back into this instance.
      this.adapter = new OfficialCollectionAdapter(new OfficialCollectionClickHandler(this));
   }

   @Override
   public final ViewBinding createBinding(LayoutInflater inflater) {
      i40.f(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_collection_official, null, false);
      // id is set before each check, so when a check fails the exception below names the view that
      // failed; for example, a missing rvCollection reaches the throw with id equal to
      // R.id.rvCollection.
      int id = R.id.clEmpty;
      ConstraintLayout clEmpty = (ConstraintLayout) x41.a(R.id.clEmpty, view);
      if (clEmpty != null) {
         id = R.id.imgEmpty;
         // imgEmpty, tvEmpty and tvTitle are only checked for presence; the binding keeps only the
         // root, clEmpty and rvCollection.
         if ((ImageView) x41.a(R.id.imgEmpty, view) != null) {
            id = R.id.rvCollection;
            RecyclerView rvCollection = (RecyclerView) x41.a(R.id.rvCollection, view);
            if (rvCollection != null) {
               id = R.id.tvEmpty;
               if ((TextView) x41.a(R.id.tvEmpty, view) != null) {
                  id = R.id.tvTitle;
                  if ((TextView) x41.a(R.id.tvTitle, view) != null) {
                     return new FragmentCollectionOfficialBinding((NestedScrollView) view, clEmpty, rvCollection);
                  }
               }
            }
         }
      }
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void observeCollections() {
      Lazy viewModelLazy = this.viewModel;
      OfficialCollectionViewModel model = (OfficialCollectionViewModel) viewModelLazy.getValue();
      MutableStateFlow collectionsState = model.mutableCollections;
      List collections;
      // A failing repository read falls back to an empty list instead of propagating, so the state
      // is still set.
      try {
         collections = model.repository.getCollections();
      } catch (Exception e) {
         collections = CollectionsKt.emptyList();
      }
      // The state is set before collection starts, so the collector first sees the loaded list, or
      // an empty one after a failed read.
      collectionsState.setValue(collections);
      // Collection reads the read-only collections flow; CollectionsUpdateHandler handles each
      // list, and the work runs in the fragment's lifecycle scope.
      StateFlow collectionsFlow = ((OfficialCollectionViewModel) viewModelLazy.getValue()).collections;
      CollectionsUpdateHandler updateHandler = new CollectionsUpdateHandler(this, null);
      KoinScopeUtils.collectIn(new kotlinx.coroutines.flow.c(updateHandler, collectionsFlow), KoinScopeUtils.getLifecycleScope(this));
   }

   @Override
   public final void setupRecyclerView() {
      FragmentCollectionOfficialBinding binding = this.getBinding();
      OfficialCollectionAdapter collectionAdapter = this.adapter;
      RecyclerView recyclerView = binding.rvCollection;
      recyclerView.setAdapter(collectionAdapter);
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // A successful return from the collection detail screen shows an ad, then opens detection
      if (resultCode == Activity.RESULT_OK && requestCode == 1011) {
         FragmentActivity activity = this.getActivity();
         // Without an activity the OK result is used up and nothing is shown.
         if (activity != null) {
            final class OpenDetectionAction extends Lambda implements Function0 {
               @Override
               public Object invoke() {
                  openDetection();
                  return Unit.INSTANCE;
               }

               public final void openDetection() {
                  OfficialCollectionFragment.this.startActivity(new Intent(OfficialCollectionFragment.this.getContext(), DetectionActivity.class));
               }

               public OpenDetectionAction() {
                  super(0);
               }
            }
            // Detection opens through the action passed to showInterstitialAd, the same way a
            // collection is opened from a row tap.
            AdManagerProvider.get(InterstitialAdManager.Companion).showInterstitialAd(activity, new OpenDetectionAction());
         }
      } else {
         // Any other request code, or a result other than OK for 1011, goes to the base
         // implementation.
         super.onActivityResult(requestCode, resultCode, data);
      }
   }

   @Override
   public final void setupListeners() {}
}

/*
 * Screen listing valuable stamps. The view model is created lazily through Koin and kept in this
 * activity's own store. setupViews starts loading all valuable stamps and collects both the view
 * model's stamp state and the app-wide purchased flow. setupListeners attaches the adapter to the
 * list, setupObservers wires the back and retry views, and inflateBinding checks every required
 * child view. Item taps go through StampClickHandler to the ad manager and then to the detail
 * screen.
 */
package com.obnevia.stamp.project.ui.valuable;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevia.stamp.project.ui.base.BaseActivity;
import com.obnevia.stamp.project.ui.main.home.StampAdapter;
import com.obnevia.stamp.project.utils.StampUtils;
import com.vision.stampsnap.identifier.R;

import unnamed.ActivityValuableBinding;
import unnamed.BackClickListener;
import unnamed.Function0;
import unnamed.KoinScopeUtils;
import unnamed.Reflection;
import unnamed.ValuableViewModel;
import unnamed.ViewBindings;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import org.koin.core.scope.Scope;

public final class ValuableStampActivity extends BaseActivity<ActivityValuableBinding> {
   /**
    * The view model is resolved on the first getValue, so it is not built until setupViews asks
    * for it. Both later reads return that same instance.
    */
   public final ViewModelLazy viewModel;
   public final StampAdapter stampAdapter;

   public ValuableStampActivity() {
      // Supplies the ViewModelOwner from which the Koin factory reads the store and the
      // saved-state registry.
      Function0 ownerProvider = new ValuableStampViewModelOwnerProvider(this);
      Scope scope = KoinScopeUtils.getScope(this);
      // No qualifier and no parameters are passed, so Koin resolves ValuableViewModel by its class
      // alone.
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ValuableViewModel.class), new ValuableStampViewModelStoreProvider(this), new ValuableStampViewModelFactory(ownerProvider, null, null, scope));
      this.stampAdapter = new StampAdapter(new StampClickHandler(this));
   }

   @Override
   public final void setupViews() {
      ValuableViewModel model = (ValuableViewModel)this.viewModel.getValue();
      // Loading runs in the view model's own scope, not in the activity's lifecycle scope that the
      // collectors below use.
      KoinScopeUtils.launch(KoinScopeUtils.getViewModelScope(model), null, new GetAllValuableStampsRunner(model, null), 3);
      StateFlow stampsFlow = ((ValuableViewModel)this.viewModel.getValue()).stampsState;
      ListenVmCollector vmCollector = new ListenVmCollector(this, null);
      // The stamp-list state and the purchase status are each collected in the activity's
      // lifecycle scope.
      KoinScopeUtils.collectWith(new kotlinx.coroutines.flow.c(vmCollector, stampsFlow), KoinScopeUtils.getLifecycleScope(this));
      Flow purchasedFlow = StampUtils.purchasedFlow;
      ListenPremiumCollector premiumCollector = new ListenPremiumCollector(this, null);
      KoinScopeUtils.collectWith(new kotlinx.coroutines.flow.c(premiumCollector, purchasedFlow), KoinScopeUtils.getLifecycleScope(this));
   }

   @Override
   public final void setupListeners() {
      ActivityValuableBinding binding = this.getBinding();
      binding.rvStamps.setAdapter(this.stampAdapter);
      binding.rvStamps.setLayoutManager(new LinearLayoutManager(binding.rvStamps.getContext()));
   }

   @Override
   public final ActivityValuableBinding inflateBinding(LayoutInflater inflater) {
      // The view is inflated without a parent. The root must be a ConstraintLayout, because it is
      // cast to one when the binding is built.
      View rootView = inflater.inflate(R.layout.activity_valuable, null, false);
      // id always holds the view currently being checked, so a failed lookup falls through and
      // reports exactly that id.
      int id = R.id.clError;
      ConstraintLayout clError = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clError != null) {
         id = R.id.clToolBar;
         // The toolbar, error image, error text, retry and title views are only checked for
         // presence; the binding does not keep them.
         if (ViewBindings.findChildViewById(id, rootView) != null) {
            id = R.id.cvBack;
            CardView cvBack = (CardView) ViewBindings.findChildViewById(id, rootView);
            if (cvBack != null) {
               id = R.id.flBannerAd;
               FrameLayout flBannerAd = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
               if (flBannerAd != null) {
                  id = R.id.imgError;
                  if (ViewBindings.findChildViewById(id, rootView) != null) {
                     id = R.id.pbValuable;
                     ProgressBar pbValuable = (ProgressBar) ViewBindings.findChildViewById(id, rootView);
                     if (pbValuable != null) {
                        id = R.id.rvStamps;
                        RecyclerView rvStamps = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
                        if (rvStamps != null) {
                           id = R.id.tvError;
                           if (ViewBindings.findChildViewById(id, rootView) != null) {
                              id = R.id.tvRetry;
                              if (ViewBindings.findChildViewById(id, rootView) != null) {
                                 id = R.id.tvTitle;
                                 if (ViewBindings.findChildViewById(id, rootView) != null) {
                                    return new ActivityValuableBinding((ConstraintLayout)rootView,
                                          clError,
                                          cvBack,
                                          flBannerAd,
                                          pbValuable,
                                          rvStamps);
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

      // Example: if rvStamps is absent, id is still R.id.rvStamps, and the message names that
      // resource.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public final void setupObservers() {
      ActivityValuableBinding binding = this.getBinding();
      // One listener class serves both the back and retry views, told apart by its second
      // argument.
      BackClickListener listener = new BackClickListener(this, 15);
      binding.cvBack.setOnClickListener(listener);
      // Retry loads the list again; the collectors of setupViews show its states.
      binding.root.findViewById(R.id.tvRetry).setOnClickListener(new BackClickListener(this, 16));
   }

}

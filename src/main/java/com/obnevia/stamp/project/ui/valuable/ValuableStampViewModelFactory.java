/*
 * Builds, on demand, the ViewModelProvider.Factory that the activity's ViewModelLazy uses to
 * create ValuableViewModel through Koin. Each invoke calls the owner producer once and takes the
 * store owner and saved-state registry from its result. It then packs them with the view model
 * class, qualifier and parameters into a ViewModelParameter for the given scope.
 */
package com.obnevia.stamp.project.ui.valuable;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import unnamed.Function0;
import unnamed.KoinScopeUtils;
import unnamed.Lambda;
import unnamed.Reflection;
import unnamed.ValuableViewModel;

public final class ValuableStampViewModelFactory extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
   final Function0 owner;
   final Qualifier qualifier;
   final Function0 parameters;
   final Scope scope;

   public ValuableStampViewModelFactory(Function0 owner, Qualifier qualifier, Function0 parameters, Scope scope) {
      super(0);
      this.owner = owner;
      this.qualifier = qualifier;
      this.parameters = parameters;
      this.scope = scope;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      Function0 ownerProducer = this.owner;
      Qualifier qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      Scope scope = this.scope;
      // The producer must return a ViewModelOwner, or this cast throws ClassCastException.
      ViewModelOwner args = (ViewModelOwner)ownerProducer.invoke();
      ViewModelStoreOwner store = args.getStoreOwner();
      SavedStateRegistryOwner registryOwner = args.getStateRegistry();
      // The activity passes a null qualifier and null parameters, so both reach Koin as null.
      return KoinScopeUtils.getViewModelFactory(scope, new ViewModelParameter(Reflection.getOrCreateKotlinClass(ValuableViewModel.class), qualifier, null, parameters, store, registryOwner));
   }
}

package com.obnevia.stamp.project.ui.valuable;

import androidx.lifecycle.ViewModelProvider;

import unnamed.Function0;
import unnamed.KoinScopeUtils;
import unnamed.Lambda;
import unnamed.Qualifier;
import unnamed.Reflection;
import unnamed.SavedStateRegistryOwner;
import unnamed.Scope;
import unnamed.ValuableViewModel;
import unnamed.ViewModelArgs;
import unnamed.ViewModelParameters;
import unnamed.ViewModelStoreProvider;

/**
 * Builds the Koin-backed ViewModelProvider.Factory for ValuableViewModel. In this activity both
 * qualifier and parameters are passed as null.
 */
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
      // Owner arguments are produced on every invoke, so store and registry come from the activity
      // as it is when the factory is requested.
      ViewModelArgs args = (ViewModelArgs)ownerProducer.invoke();
      ViewModelStoreProvider store = args.store;
      SavedStateRegistryOwner registryOwner = args.owner;
      // Class, qualifier and parameters together select the Koin definition, resolved in the given
      // scope.
      return KoinScopeUtils.getViewModelFactory(scope, new ViewModelParameters(Reflection.getOrCreateKotlinClass(ValuableViewModel.class), qualifier, parameters, store, registryOwner));
   }
}

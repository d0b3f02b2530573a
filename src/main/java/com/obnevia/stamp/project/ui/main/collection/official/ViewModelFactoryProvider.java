package com.obnevia.stamp.project.ui.main.collection.official;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.core.scope.Scope;

import unnamed.OfficialCollectionViewModel;
import org.koin.core.qualifier.Qualifier;
import unnamed.k70;
import unnamed.uw;
import unnamed.KoinScopeUtils;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the factory for OfficialCollectionViewModel from the owner's a and b together with the
 * given qualifier, parameters and scope. The fragment passes null for qualifier and parameters.
 */
public final class ViewModelFactoryProvider extends k70<ViewModelProvider.Factory> implements uw<ViewModelProvider.Factory> {
   final uw provider;
   final Qualifier qualifier;
   final uw parameters;
   final Scope scope;

   public ViewModelFactoryProvider(uw provider, Qualifier qualifier, uw parameters, Scope scope) {
      super(0);
      this.provider = provider;
      this.qualifier = qualifier;
      this.parameters = parameters;
      this.scope = scope;
   }

   public ViewModelProvider.Factory invoke() {
      uw ownerProvider = this.provider;
      Qualifier viewModelQualifier = this.qualifier;
      uw viewModelParameters = this.parameters;
      Scope koinScope = this.scope;
      // The owner provider is invoked here on its own, apart from the store-owner producer.
      ViewModelOwner owner = (ViewModelOwner)ownerProvider.invoke();
      ViewModelStoreOwner storeOwner = owner.getStoreOwner();
      SavedStateRegistryOwner registryOwner = owner.getStateRegistry();
      return KoinScopeUtils.resolveViewModel(koinScope, new ViewModelParameter(Reflection.getOrCreateKotlinClass(OfficialCollectionViewModel.class), viewModelQualifier, null, viewModelParameters, storeOwner, registryOwner));
   }
}

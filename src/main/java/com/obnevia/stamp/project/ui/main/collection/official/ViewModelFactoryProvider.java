/*
 * Builds the ViewModelProvider.Factory for OfficialCollectionViewModel. invoke calls the owner
 * provider to get a ViewModelOwner and takes its store owner and state registry. It passes these,
 * together with the qualifier and the parameters producer, to KoinScopeUtils.resolveViewModel in
 * the given Koin scope.
 */
package com.obnevia.stamp.project.ui.main.collection.official;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.core.scope.Scope;

import unnamed.OfficialCollectionViewModel;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import unnamed.KoinScopeUtils;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
   final Function0 provider;
   final Qualifier qualifier;
   final Function0 parameters;
   final Scope scope;

   /**
    * OfficialCollectionFragment passes null for both qualifier and parameters.
    */
   public ViewModelFactoryProvider(Function0 provider, Qualifier qualifier, Function0 parameters, Scope scope) {
      super(0);
      this.provider = provider;
      this.qualifier = qualifier;
      this.parameters = parameters;
      this.scope = scope;
   }

   public ViewModelProvider.Factory invoke() {
      Function0 ownerProvider = this.provider;
      Qualifier viewModelQualifier = this.qualifier;
      Function0 viewModelParameters = this.parameters;
      Scope koinScope = this.scope;
      // The provider must produce a ViewModelOwner or this cast fails; in this package the
      // provider is FragmentViewModelProvider.
      ViewModelOwner owner = (ViewModelOwner)ownerProvider.invoke();
      ViewModelStoreOwner storeOwner = owner.getStoreOwner();
      SavedStateRegistryOwner registryOwner = owner.getStateRegistry();
      return KoinScopeUtils.resolveViewModel(koinScope, new ViewModelParameter(Reflection.getOrCreateKotlinClass(OfficialCollectionViewModel.class), viewModelQualifier, null, viewModelParameters, storeOwner, registryOwner));
   }
}

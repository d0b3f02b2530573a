/*
 * Builds the Koin view model factory for ResultViewModel when ViewModelLazy asks for one. invoke
 * reads the owner from the owner function, then asks the given scope for a factory. It passes a
 * ViewModelParameter that carries the class, the qualifier, the parameters function, and the
 * owner's store owner and state registry.
 */
package com.obnevia.stamp.project.ui.result;

import androidx.lifecycle.ViewModelProvider;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import unnamed.Function0;
import unnamed.KoinScopeUtils;
import unnamed.Lambda;
import unnamed.Reflection;

public final class ViewModelCreator extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
   final Function0 owner;
   final Qualifier qualifier;
   final Function0 parameters;
   final Scope scope;

   public ViewModelCreator(Function0 owner, Qualifier qualifier, Function0 parameters, Scope scope) {
      super(0);
      this.owner = owner;
      this.qualifier = qualifier;
      this.parameters = parameters;
      this.scope = scope;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      // The owner is fetched on each call rather than at construction.
      ViewModelOwner viewModelOwner = (ViewModelOwner) this.owner.invoke();
      return KoinScopeUtils.getViewModelFactory(this.scope, new ViewModelParameter<>(Reflection.getOrCreateKotlinClass(ResultViewModel.class), this.qualifier, null, this.parameters, viewModelOwner.getStoreOwner(), viewModelOwner.getStateRegistry()));
   }
}

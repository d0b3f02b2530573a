package com.obnevia.stamp.project.ui.main.collection.official;

import androidx.lifecycle.r;

import unnamed.OfficialCollectionViewModel;
import unnamed.bm0;
import unnamed.k70;
import unnamed.lr0;
import unnamed.r51;
import unnamed.s51;
import unnamed.u51;
import unnamed.uw;
import unnamed.xj;
import unnamed.xn0;
import unnamed.xr0;

/**
 * Builds the factory for OfficialCollectionViewModel from the owner's a and b together with the
 * given qualifier, parameters and scope. The fragment passes null for qualifier and parameters.
 */
public final class ViewModelFactoryProvider extends k70<r.b> implements uw<r.b> {
   final uw provider;
   final bm0 qualifier;
   final uw parameters;
   final xr0 scope;

   public ViewModelFactoryProvider(uw provider, bm0 qualifier, uw parameters, xr0 scope) {
      super(0);
      this.provider = provider;
      this.qualifier = qualifier;
      this.parameters = parameters;
      this.scope = scope;
   }

   public r.b invoke() {
      uw ownerProvider = this.provider;
      bm0 viewModelQualifier = this.qualifier;
      uw viewModelParameters = this.parameters;
      xr0 koinScope = this.scope;
      // The owner provider is invoked here on its own, apart from the store-owner producer.
      r51 owner = (r51)ownerProvider.invoke();
      u51 storeOwner = owner.a;
      lr0 registryOwner = owner.b;
      return xj.Q(koinScope, new s51(xn0.a(OfficialCollectionViewModel.class), viewModelQualifier, viewModelParameters, storeOwner, registryOwner));
   }
}

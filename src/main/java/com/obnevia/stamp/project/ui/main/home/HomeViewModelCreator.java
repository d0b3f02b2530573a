package com.obnevia.stamp.project.ui.main.home;

import androidx.lifecycle.ViewModelProvider;

import com.obnevia.stamp.project.ui.main.home.HomeViewModel;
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
 * Builds the factory for HomeViewModel from the owner's two parts plus the qualifier, parameters
 * and scope given at construction.
 */
public final class HomeViewModelCreator extends k70<ViewModelProvider.Factory> implements uw<ViewModelProvider.Factory> {
    final uw owner;
    final bm0 qualifier;
    final uw parameters;
    final xr0 scope;

    @Override
    public final ViewModelProvider.Factory invoke() {
        uw owner = this.owner;
        // The owner is produced again on each invoke. Field a serves as the store owner and field
        // b as the state-registry owner.
        r51 ownerHolder = (r51) owner.invoke();
        u51 storeOwner = ownerHolder.a;
        lr0 stateRegistryOwner = ownerHolder.b;
        return xj.Q(this.scope, new s51(xn0.a(HomeViewModel.class), this.qualifier, this.parameters, storeOwner, stateRegistryOwner));
    }

    public HomeViewModelCreator(uw owner, bm0 qualifier, uw parameters, xr0 scope) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.scope = scope;
    }
}

package com.obnevia.stamp.project.ui.main.home;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.core.scope.Scope;

import org.koin.core.qualifier.Qualifier;
import unnamed.k70;
import unnamed.uw;
import unnamed.KoinScopeUtils;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the factory for HomeViewModel from the owner's two parts plus the qualifier, parameters
 * and scope given at construction.
 */
public final class HomeViewModelCreator extends k70<ViewModelProvider.Factory> implements uw<ViewModelProvider.Factory> {
    final uw owner;
    final Qualifier qualifier;
    final uw parameters;
    final Scope scope;

    @Override
    public final ViewModelProvider.Factory invoke() {
        uw owner = this.owner;
        // The owner is produced again on each invoke. Field a serves as the store owner and field
        // b as the state-registry owner.
        ViewModelOwner ownerHolder = (ViewModelOwner) owner.invoke();
        ViewModelStoreOwner storeOwner = ownerHolder.getStoreOwner();
        SavedStateRegistryOwner stateRegistryOwner = ownerHolder.getStateRegistry();
        return KoinScopeUtils.resolveViewModel(this.scope, new ViewModelParameter(Reflection.getOrCreateKotlinClass(HomeViewModel.class), this.qualifier, null, this.parameters, storeOwner, stateRegistryOwner));
    }

    public HomeViewModelCreator(uw owner, Qualifier qualifier, uw parameters, Scope scope) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.scope = scope;
    }
}

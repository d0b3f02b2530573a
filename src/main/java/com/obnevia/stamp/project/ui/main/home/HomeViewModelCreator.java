/*
 * Builds the ViewModelProvider.Factory used to create HomeViewModel. On each invoke it asks the
 * owner producer for a ViewModelOwner, takes that owner's store and saved-state registry, and
 * resolves a factory from the captured Koin scope. HomeFragment passes the same
 * FragmentOwnerProvider here and to the store providers, so creation and storage use one owner.
 */
package com.obnevia.stamp.project.ui.main.home;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.core.scope.Scope;

import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import unnamed.KoinScopeUtils;
import kotlin.jvm.internal.Reflection;

public final class HomeViewModelCreator extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Function0 owner;
    final Qualifier qualifier;
    final Function0 parameters;
    final Scope scope;

    @Override
    public final ViewModelProvider.Factory invoke() {
        Function0 owner = this.owner;
        // The owner producer must return a ViewModelOwner, or this cast fails.
        ViewModelOwner ownerHolder = (ViewModelOwner) owner.invoke();
        ViewModelStoreOwner storeOwner = ownerHolder.getStoreOwner();
        SavedStateRegistryOwner stateRegistryOwner = ownerHolder.getStateRegistry();
        // The third ViewModelParameter argument is null. Qualifier and parameters come from the
        // constructor, and HomeFragment passes null for both.
        return KoinScopeUtils.resolveViewModel(this.scope, new ViewModelParameter(Reflection.getOrCreateKotlinClass(HomeViewModel.class), this.qualifier, null, this.parameters, storeOwner, stateRegistryOwner));
    }

    public HomeViewModelCreator(Function0 owner, Qualifier qualifier, Function0 parameters, Scope scope) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.scope = scope;
    }
}

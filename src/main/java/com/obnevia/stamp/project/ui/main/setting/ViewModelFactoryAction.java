/*
 * Factory producer for the settings view model. When invoked, it asks the owner producer for a
 * Koin ViewModelOwner and takes that owner's store owner and saved-state registry. It then passes
 * them with the SettingViewModel class, qualifier, parameters and scope to
 * KoinScopeUtils.resolveViewModel, returning the result as a ViewModelProvider.Factory.
 */
package com.obnevia.stamp.project.ui.main.setting;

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
import unnamed.SettingViewModel;

public final class ViewModelFactoryAction extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Function0 owner;
    final Qualifier qualifier;
    final Function0 parameters;
    final Scope scope;

    @Override
    public final ViewModelProvider.Factory invoke() {
        Function0 ownerProvider = owner;
        Qualifier qualifierValue = qualifier;
        Function0 parametersProvider = parameters;
        Scope scopeValue = scope;
        // The owner producer is invoked on every call, so the owner reflects the fragment at call
        // time rather than at construction.
        ViewModelOwner holder = (ViewModelOwner) ownerProvider.invoke();
        ViewModelStoreOwner storeOwner = holder.getStoreOwner();
        SavedStateRegistryOwner stateRegistry = holder.getStateRegistry();
        // The third ViewModelParameter argument is always null here; the qualifier and parameters
        // come from the constructor, and SettingFragment passes null for both.
        return KoinScopeUtils.resolveViewModel(scopeValue, new ViewModelParameter(Reflection.getOrCreateKotlinClass(SettingViewModel.class), qualifierValue, null, parametersProvider, storeOwner, stateRegistry));
    }

    public ViewModelFactoryAction(Function0 function0, Qualifier qualifier, Function0 function02, Scope scope) {
        super(0);
        this.owner = function0;
        this.qualifier = qualifier;
        this.parameters = function02;
        this.scope = scope;
    }
}

package com.obnevia.stamp.project.ui.main.setting;

import androidx.lifecycle.r;

import unnamed.Function0;
import unnamed.KoinScopeUtils;
import unnamed.Lambda;
import unnamed.Qualifier;
import unnamed.Reflection;
import unnamed.SavedStateRegistryOwner;
import unnamed.Scope;
import unnamed.SettingViewModel;
import unnamed.ViewModelOwner;
import unnamed.ViewModelParameter;
import unnamed.ViewModelStoreOwner;

/**
 * Builds the factory that creates SettingViewModel from the given Koin scope. The owner callback
 * runs only when the factory is requested, not at construction.
 */
public final class ViewModelFactoryAction extends Lambda<r.b> implements Function0<r.b> {
    final Function0 owner;
    final Qualifier qualifier;
    final Function0 parameters;
    final Scope scope;

    @Override
    public final r.b invoke() {
        Function0 ownerProvider = owner;
        Qualifier qualifierValue = qualifier;
        Function0 parametersProvider = parameters;
        Scope scopeValue = scope;
        ViewModelOwner holder = (ViewModelOwner) ownerProvider.invoke();
        ViewModelStoreOwner storeOwner = holder.storeOwner;
        SavedStateRegistryOwner stateRegistry = holder.stateRegistry;
        // The store owner and saved-state owner both come from the same owner call. Qualifier and
        // parameters are passed through as given; SettingFragment passes null for both.
        return KoinScopeUtils.resolveViewModel(scopeValue, new ViewModelParameter(Reflection.getOrCreateKotlinClass(SettingViewModel.class), qualifierValue, parametersProvider, storeOwner, stateRegistry));
    }

    public ViewModelFactoryAction(Function0 function0, Qualifier qualifier, Function0 function02, Scope scope) {
        super(0);
        this.owner = function0;
        this.qualifier = qualifier;
        this.parameters = function02;
        this.scope = scope;
    }
}

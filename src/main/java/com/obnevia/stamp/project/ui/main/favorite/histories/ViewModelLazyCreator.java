/*
 * Builds the ViewModelProvider.Factory for HistoriesViewModel on demand. invoke gets a
 * ViewModelOwner from the holder supplier. It hands the class reference, qualifier, parameters,
 * that owner's store owner and its state registry to KoinScopeUtils.resolveViewModel in the given
 * scope. HistoryFragment passes null for both qualifier and parameters.
 */
package com.obnevia.stamp.project.ui.main.favorite.histories;

import androidx.lifecycle.ViewModelProvider;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.core.qualifier.Qualifier;

import unnamed.ClassReferences;
import unnamed.Function0;
import unnamed.KoinScopeUtils;
import unnamed.LambdaBase;
import unnamed.ScopeDsl;

public final class ViewModelLazyCreator extends LambdaBase<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Function0 holderSupplier;
    final Qualifier qualifier;
    final Function0 parameters;
    final ScopeDsl scope;

    public ViewModelLazyCreator(Function0 function0, Qualifier qualifier, Function0 function02, ScopeDsl scopeDsl) {
        super(0);
        this.holderSupplier = function0;
        this.qualifier = qualifier;
        this.parameters = function02;
        this.scope = scopeDsl;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The supplier must return a ViewModelOwner or this cast throws; it is called again on
        // each invoke.
        ViewModelOwner ownerHolder = (ViewModelOwner) this.holderSupplier.invoke();
        return KoinScopeUtils.resolveViewModel(this.scope, new ViewModelParameter<>(ClassReferences.of(HistoriesViewModel.class), this.qualifier, null, this.parameters, ownerHolder.getStoreOwner(), ownerHolder.getStateRegistry()));
    }
}

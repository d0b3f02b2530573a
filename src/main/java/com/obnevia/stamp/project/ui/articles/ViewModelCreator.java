/*
 * Builds the factory that creates ArticlesViewModel when ViewModelLazy first needs it. It calls
 * the owner supplier for a ViewModelOwner and takes its store owner and saved-state registry
 * owner. It then packs these, with the qualifier and the parameter supplier, into a
 * ViewModelParameter for the ArticlesViewModel class and passes that with the scope to
 * createViewModelFactory.
 */
package com.obnevia.stamp.project.ui.articles;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.core.qualifier.Qualifier;

import unnamed.ArticlesViewModel;
import unnamed.ClassReferences;
import unnamed.ScopeDsl;
import unnamed.SqlPlaceholderUtils;

public final class ViewModelCreator extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    final Function0 owner;
    final Qualifier qualifier;
    final Function0 parameters;
    final ScopeDsl scope;

    public ViewModelCreator(Function0 owner, Qualifier qualifier, Function0 parameters, ScopeDsl scope) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {

        ScopeDsl scope = this.scope;
        Function0 parameters = this.parameters;
        Qualifier qualifier = this.qualifier;
        // The owner supplier runs only here, at factory creation, not when this object is
        // constructed.
        ViewModelOwner owner = (ViewModelOwner) this.owner.invoke();

        ViewModelStoreOwner storeOwner = owner.getStoreOwner();
        SavedStateRegistryOwner savedStateOwner = owner.getStateRegistry();

        // ArticlesActivity passes a null qualifier and null parameters, so only the class and the
        // owners distinguish this request.
        return SqlPlaceholderUtils.createViewModelFactory(scope, new ViewModelParameter<>(
                ClassReferences.getKClass(ArticlesViewModel.class), qualifier, null, parameters, storeOwner, savedStateOwner
        ));
    }
}

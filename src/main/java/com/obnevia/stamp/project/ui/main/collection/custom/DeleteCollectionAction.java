/*
 * Deletes one custom collection once the user confirms. invoke delegates to deleteCollection,
 * which builds a success callback and an error callback bound to the same fragment. It then
 * launches a DeleteCollectionCoroutine in the scope of the fragment's MainViewModel, handing it
 * the collection and both callbacks, so the result comes back to the fragment through
 * DeleteSuccessCallback or DeleteErrorCallback.
 */
package com.obnevia.stamp.project.ui.main.collection.custom;

import com.obnevia.stamp.project.ui.main.DeleteCollectionCoroutine;
import com.obnevia.stamp.project.ui.main.MainViewModel;

import unnamed.CollectionWithStamps;
import kotlin.Unit;
import unnamed.i40;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import unnamed.KoinScopeUtils;

public final class DeleteCollectionAction extends Lambda implements Function0 {
   final CustomCollectionFragment fragment;
   final CollectionWithStamps data;

   public DeleteCollectionAction(CustomCollectionFragment fragment, CollectionWithStamps data) {
      super(0);
      this.fragment = fragment;
      this.data = data;
   }

   /**
    * Returns Unit so this object can act as a Kotlin zero-argument function, as when
    * DeleteConfirmAction passes it as the dialog's confirm action.
    */
   @Override
   public Object invoke() {
      deleteCollection();
      return Unit.INSTANCE;
   }

   public final void deleteCollection() {
      CustomCollectionFragment target = this.fragment;
      MainViewModel viewModel = target.getViewModel();
      CollectionWithStamps collection = this.data;
      DeleteSuccessCallback onSuccess = new DeleteSuccessCallback(this.fragment, collection);
      DeleteErrorCallback onError = new DeleteErrorCallback(this.fragment);
      i40.f(collection, "data");
      // Deletion runs as a coroutine in the view model's scope
      KoinScopeUtils.launch(KoinScopeUtils.viewModelScope(viewModel), null, new DeleteCollectionCoroutine(viewModel, collection, onSuccess, onError, null), 3);
   }
}

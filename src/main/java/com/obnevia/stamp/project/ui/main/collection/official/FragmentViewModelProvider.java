package com.obnevia.stamp.project.ui.main.collection.official;

import androidx.fragment.app.Fragment;

import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentViewModelProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
   final Fragment fragment;

   public FragmentViewModelProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   public ViewModelOwner invoke() {
      Fragment owner = this.fragment;
      Fragment registryOwner = owner;
      // The fragment is passed as the second argument only if it is also a SavedStateRegistryOwner.
      // Otherwise null is passed.
      if (!(owner instanceof SavedStateRegistryOwner)) {
         registryOwner = null;
      }

      return ViewModelOwner.Companion.from(owner, registryOwner);
   }
}

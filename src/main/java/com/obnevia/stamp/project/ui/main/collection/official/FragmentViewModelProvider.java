package com.obnevia.stamp.project.ui.main.collection.official;

import androidx.fragment.app.Fragment;

import unnamed.k70;
import unnamed.lr0;
import unnamed.r51;
import unnamed.uw;

public final class FragmentViewModelProvider extends k70<r51> implements uw<r51> {
   final Fragment fragment;

   public FragmentViewModelProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   public r51 invoke() {
      Fragment owner = this.fragment;
      Fragment registryOwner = owner;
      // The fragment is passed as the second argument only if it is also an lr0. Otherwise null is
      // passed.
      if (!(owner instanceof lr0)) {
         registryOwner = null;
      }

      return r51.c.a(owner, registryOwner);
   }
}

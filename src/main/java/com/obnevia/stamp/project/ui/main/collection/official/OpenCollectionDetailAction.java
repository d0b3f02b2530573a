/*
 * Opens the detail screen for one official collection. It puts the collection into the "official
 * collection" extra and starts OfficialCollectionsActivity for a result with request code 1011,
 * the code that OfficialCollectionFragment.onActivityResult checks.
 */
package com.obnevia.stamp.project.ui.main.collection.official;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.obnevia.stamp.project.data.model.OfficialCollection;
import com.obnevia.stamp.project.ui.collections.official.OfficialCollectionsActivity;

import kotlin.Unit;
import unnamed.i40;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OpenCollectionDetailAction extends Lambda implements Function0 {
   final OfficialCollectionFragment fragment;
   final OfficialCollection collection;

   public OpenCollectionDetailAction(OfficialCollectionFragment fragment, OfficialCollection collection) {
      super(0);
      this.fragment = fragment;
      this.collection = collection;
   }

   @Override
   public Object invoke() {
      openCollection();
      return Unit.INSTANCE;
   }

   public final void openCollection() {
      Fragment host = this.fragment;
      Context context = host.getContext();
      // intent stays null when the fragment has no context, as when it is not attached, and then
      // nothing is started.
      Intent intent = null;
      if (context != null) {
         OfficialCollection officialCollection = this.collection;
         i40.f(officialCollection, "officialCollection");
         intent = new Intent(context, OfficialCollectionsActivity.class);
         intent.putExtra("official collection", officialCollection);
      }

      // Starting for a result lets the fragment react when the detail screen returns OK.
      if (intent != null) host.startActivityForResult(intent, 1011);
   }
}

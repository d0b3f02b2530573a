/*
 * Save click handler for the stamp dialog. When a collection is chosen, it builds a CustomStamp
 * from the form fields and the non-null photos and passes it to onStampChanged; in every case it
 * then dismisses the dialog.
 */
package com.obnevia.stamp.project.utils.dialog;

import android.view.View;

import com.obnevia.stamp.project.data.model.CustomCollection;
import com.obnevia.stamp.project.data.model.CustomStamp;

import java.util.ArrayList;

import unnamed.DialogCustomStampBinding;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.ModuleInitializer;
import unnamed.Unit;

import kotlin.collections.CollectionsKt;

public final class SaveStampAction extends LambdaBase implements ModuleInitializer {
   final CustomStampDialog owner;
   final DialogCustomStampBinding binding;

   public SaveStampAction(CustomStampDialog owner, DialogCustomStampBinding binding) {
      super(1);
      this.owner = owner;
      this.binding = binding;
   }

   @Override
   public Object invoke(Object o) {
      invoke((View) o);
      return Unit.INSTANCE;
   }

   public final void invoke(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      CustomCollection collection = this.owner.collection;
      // With no collection chosen, nothing is built and the dialog just closes.
      if (collection != null) {
         long collectionId = collection.getId();
         DialogCustomStampBinding stampBinding = this.binding;
         CustomStampDialog dialog = this.owner;
         String name = stampBinding.edtName.getText().toString();
         double price = 0.0D;

         try {
            // Text that does not parse keeps price at 0.0: "12.5" gives 12.5, but "12,5" or an
            // empty field gives 0.0.
            price = Double.parseDouble(stampBinding.edtPrice.getText().toString());
         } catch (Exception e) {
         }

         String dateAcquired = stampBinding.tvDate.getText().toString();
         String descriptions = stampBinding.edtNotes.getText().toString();
         CustomStamp current = dialog.stamp;
         // With no stamp being edited, String.valueOf turns the null into the four-letter text
         // "null".
         String stampId = String.valueOf(current != null ? current.getStampId() : null);
         // The trailing null is the add-photo cell, not a photo.
         ArrayList photos = (ArrayList) CollectionsKt.filterNotNullTo(dialog.photos, new ArrayList());
         CustomStamp stamp = new CustomStamp(name, price, dateAcquired, descriptions, collectionId, stampId, photos);
         dialog.onStampChanged.invoke(stamp);
      }

      // Dismiss runs after onStampChanged, so the callback runs while the dialog is still open.
      this.owner.dismiss();
   }
}

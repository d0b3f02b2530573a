/*
 * Click handler that opens a system DatePickerDialog preset to today's date, with the chosen date
 * going to a DateSetHandler bound to the owning stamp dialog.
 */
package com.obnevia.stamp.project.utils.dialog;

import android.app.DatePickerDialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;

import unnamed.DateSetHandler;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.ModuleInitializer;
import unnamed.Unit;

public final class DatePickerAction extends LambdaBase implements ModuleInitializer {
   final CustomStampDialog owner;

   public DatePickerAction(CustomStampDialog owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public Object invoke(Object o) {
      invoke((View) o);
      return Unit.INSTANCE;
   }

   public final void invoke(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      CustomStampDialog dialog = this.owner;
      CustomStampDialog.Companion companion = CustomStampDialog.Companion;
      dialog.getClass();
      // Calendar.getInstance gives the current moment in the default time zone, so the preset day
      // follows the device clock and zone.
      Calendar now = Calendar.getInstance();
      FragmentActivity activity = dialog.activity;
      if (activity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activity");
         throw null;
      }

      DateSetHandler dateSetHandler = new DateSetHandler(this.owner, 1);
      // MONTH is zero-based, so March 5 gives month 2, which is the form DatePickerDialog expects.
      int year = now.get(Calendar.YEAR);
      int month = now.get(Calendar.MONTH);
      int day = now.get(Calendar.DAY_OF_MONTH);
      // A new picker is built on every click, so no picker state carries over from one click to
      // the next.
      new DatePickerDialog(activity, dateSetHandler, year, month, day).show();
   }
}

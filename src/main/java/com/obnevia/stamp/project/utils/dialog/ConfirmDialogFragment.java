/*
 * Confirmation dialog built as a DialogFragment: the caller sets title, message, confirmText and
 * the onConfirm and onCancel callbacks, then calls show. onCreateView inflates the layout, binds
 * its six required child views and styles the dialog window. onViewCreated then copies the text
 * fields into the views and attaches click listeners to the confirm card and the close icon. show
 * adds the fragment through its own transaction, and a cancel of the dialog reaches onCancel.
 */
package com.obnevia.stamp.project.utils.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.vision.stampsnap.identifier.R;

import java.lang.reflect.Field;

import unnamed.DialogBinding;
import unnamed.IndexedClickListener;
import unnamed.Intrinsics;
import unnamed.Unit;
import unnamed.ViewFinder;

import kotlin.jvm.functions.Function0;

public final class ConfirmDialogFragment extends DialogFragment {
   public static final Companion Companion = new Companion(0);
   /**
    * Set only by onCreateView; onViewCreated reads it and throws an uninitialized-property error
    * if it was never set.
    */
   public DialogBinding binding;
   /**
    * title, message and confirmText are read once in onViewCreated, so they must be assigned
    * before the view is created; later changes don't update the shown text.
    */
   public String title = "";
   public String message = "";
   public String confirmText = "OK";
   /**
    * Both callbacks start as objects that do nothing, so neither is ever null before a caller
    * assigns its own.
    */
   public Function0<kotlin.Unit> onConfirm;
   public Function0<kotlin.Unit> onCancel;

   public ConfirmDialogFragment() {
      this.onConfirm = DefaultOnConfirm.INSTANCE;
      this.onCancel = DefaultOnCancel.INSTANCE;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View dialogView = inflater.inflate(R.layout.dialog_confirm, container, false);
      // missingId is moved to each ID just before its lookup, so when a lookup fails it holds that
      // ID. For example, a layout without tvMessage leaves R.id.tvMessage, and the exception below
      // names that resource.
      int missingId = R.id.cvConfirm;
      CardView cvConfirm = (CardView) ViewFinder.findChildView(R.id.cvConfirm, dialogView);
      if (cvConfirm != null) {
         missingId = R.id.imgCancel;
         ImageView imgCancel = (ImageView) ViewFinder.findChildView(R.id.imgCancel, dialogView);
         if (imgCancel != null) {
            missingId = R.id.imgThumb;
            ImageView imgThumb = (ImageView) ViewFinder.findChildView(R.id.imgThumb, dialogView);
            if (imgThumb != null) {
               missingId = R.id.tvConfirm;
               TextView tvConfirm = (TextView) ViewFinder.findChildView(R.id.tvConfirm, dialogView);
               if (tvConfirm != null) {
                  missingId = R.id.tvMessage;
                  TextView tvMessage = (TextView) ViewFinder.findChildView(R.id.tvMessage, dialogView);
                  if (tvMessage != null) {
                     missingId = R.id.tvTitle;
                     TextView tvTitle = (TextView) ViewFinder.findChildView(R.id.tvTitle, dialogView);
                     if (tvTitle != null) {
                        this.binding = new DialogBinding((ConstraintLayout) dialogView, cvConfirm, imgCancel, imgThumb, tvConfirm, tvMessage, tvTitle);
                        // The dialog must already exist when the view is created, or this non-null
                        // check fails.
                        Dialog dialog = this.getDialog();
                        Intrinsics.checkNotNull(dialog);
                        dialog.setCancelable(false);
                        dialog = this.getDialog();
                        Intrinsics.checkNotNull(dialog);
                        dialog.setCanceledOnTouchOutside(true);
                        Dialog currentDialog = this.getDialog();
                        Window window;
                        if (currentDialog != null) {
                           window = currentDialog.getWindow();
                        } else {
                           window = null;
                        }

                        if (window != null) {
                           // The transparent ColorDrawable replaces the default window
                           // background.
                           window.setGravity(Gravity.CENTER);
                           window.setAttributes(window.getAttributes());
                           window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }

                        DialogBinding currentBinding = this.binding;
                        if (currentBinding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }

                        ConstraintLayout root = currentBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                     }
                  }
               }
            }
         }
      }

      // Reached only when a required view is missing; the resource name in the message tells which
      // one.
      String resourceName = dialogView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      DialogBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The texts are applied once the binding exists, so any values set before showing are the
      // ones displayed.
      currentBinding.titleText.setText(this.title);
      currentBinding.messageText.setText(this.message);
      currentBinding.actionButton.setText(this.confirmText);
      ((CardView) currentBinding.primaryView).setOnClickListener(new IndexedClickListener(this, 0));
      ((ImageView) currentBinding.closeButton).setOnClickListener(new IndexedClickListener(this, 1));
   }

   @Override
   public final void show(FragmentManager manager, String tag) {
      // The reflected fields mark the fragment as shown by itself and not dismissed, and
      // commitAllowingStateLoss lets the add go through even after the activity state was saved,
      // where commit would throw.
      try {
         Intrinsics.checkNotNullParameter(manager, "manager");
         // Resets the private show state of the dialog before adding it in a transaction
         Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
         dismissedField.setAccessible(true);
         dismissedField.setBoolean(this, false);
         Field shownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
         shownByMeField.setAccessible(true);
         shownByMeField.setBoolean(this, true);
         FragmentTransaction transaction = manager.beginTransaction();
         transaction.add(this, tag);
         transaction.commitAllowingStateLoss();
      } catch (Throwable thrown) {
         // Reflection failures such as an absent field name are checked exceptions; rethrow passes
         // them on unchanged without a throws clause.
         throw rethrow(thrown);
      }
   }

   // Touching outside makes the dialog cancelable again, and that cancel runs onCancel as the
   // close icon does.
   @Override
   public final void onCancel(DialogInterface dialog) {
      // super runs first, so DialogFragment's own cancel handling finishes before the callback.
      super.onCancel(dialog);
      this.onCancel.invoke();
   }

   @Override
   public final void onDestroy() {
      // Only defers to DialogFragment; no callback runs on destroy.
      super.onDestroy();
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable leaves as is, and the
      // return type exists only so callers can write throw rethrow(...).
      throw (T) thrown;
   }

   /**
    * Holds no state; the int constructor only forwards to the private one.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(int marker) {
         this();
      }
   }
}

/*
 * Bottom-placed dialog for entering a collection name: the caller sets title, an optional
 * collection to edit, and the onSave, onCancel and nameValidator callbacks before showing it.
 * onCreateView inflates and binds six required views and sets the cancel rules. onViewCreated
 * sizes and places the window, fills in the title and any existing name, and attaches the Done,
 * text-change and close listeners. NameTextWatcher uses nameValidator and the trimmed text to
 * decide whether Done is enabled.
 */
package com.obnevia.stamp.project.utils.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obnevia.stamp.project.data.model.CustomCollection;
import com.vision.stampsnap.identifier.R;

import java.lang.reflect.Field;

import unnamed.DialogCustomCollectionBinding;
import unnamed.GroupedClickListener;
import unnamed.Intrinsics;
import unnamed.PositionClickListener;
import unnamed.Unit;
import unnamed.ViewFinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CustomCollectionDialogFragment extends DialogFragment {
   public static final Companion Companion = new Companion(0);
   public DialogCustomCollectionBinding binding;
   /**
    * When null, the name field starts empty; otherwise it starts with that collection's name.
    */
   public CustomCollection collection;
   public String title = "";
   public Function1<? super CustomCollection, kotlin.Unit> onSave;
   public Function0<kotlin.Unit> onCancel;
   /**
    * Returns true for a legal name. The default returns false for every name, so unless it is
    * replaced, the text watcher never enables Done.
    */
   public Function1<? super String, Boolean> nameValidator;

   public CustomCollectionDialogFragment() {
      // The default objects keep every callback non-null; of the three, only the validator's
      // default has an effect, which is rejecting every name.
      this.onSave = DefaultOnCollectionSelected.INSTANCE;
      this.onCancel = DefaultOnDismiss.INSTANCE;
      this.nameValidator = DefaultNameValidator.INSTANCE;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View dialogView = inflater.inflate(R.layout.dialog_custom_collection, container, false);
      // missingId follows the lookup order, so a failure reports the first absent view; for
      // example, a layout lacking tvDone reports R.id.tvDone.
      int missingId = R.id.edtName;
      EditText edtName = (EditText) ViewFinder.findChildView(R.id.edtName, dialogView);
      if (edtName != null) {
         missingId = R.id.imgClose;
         ImageView imgClose = (ImageView) ViewFinder.findChildView(R.id.imgClose, dialogView);
         if (imgClose != null) {
            missingId = R.id.tvDone;
            TextView tvDone = (TextView) ViewFinder.findChildView(R.id.tvDone, dialogView);
            if (tvDone != null) {
               missingId = R.id.tvIllegalName;
               TextView tvIllegalName = (TextView) ViewFinder.findChildView(R.id.tvIllegalName, dialogView);
               if (tvIllegalName != null) {
                  missingId = R.id.tvName;
                  TextView tvName = (TextView) ViewFinder.findChildView(R.id.tvName, dialogView);
                  if (tvName != null) {
                     missingId = R.id.tvTitle;
                     TextView tvTitle = (TextView) ViewFinder.findChildView(R.id.tvTitle, dialogView);
                     if (tvTitle != null) {
                        this.binding = new DialogCustomCollectionBinding((ConstraintLayout) dialogView, edtName, imgClose, tvDone, tvIllegalName, tvName, tvTitle);
                        Dialog dialog = this.getDialog();
                        Intrinsics.checkNotNull(dialog);
                        // The back key can cancel this dialog, but a tap outside it can't.
                        dialog.setCancelable(true);
                        dialog = this.getDialog();
                        Intrinsics.checkNotNull(dialog);
                        dialog.setCanceledOnTouchOutside(false);
                        DialogCustomCollectionBinding currentBinding = this.binding;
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

      // Only reached when a lookup returned null.
      String resourceName = dialogView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      Dialog dialog = this.getDialog();
      Window window;
      // The window is configured here, after the view exists; with no dialog or no window these
      // settings are skipped.
      if (dialog != null) {
         window = dialog.getWindow();
      } else {
         window = null;
      }

      if (window != null) {
         // Full width at the bottom; the keyboard opens with the dialog.
         window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
         // The style resource supplies the window's enter and exit animations.
         window.setWindowAnimations(R.style.ShowUpDialogAnimation);
         window.setGravity(Gravity.BOTTOM);
         window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
         window.setBackgroundDrawableResource(R.color.transparent);
      }

      DialogCustomCollectionBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      ((TextView) currentBinding.headingView).setText(this.title);
      // The name is set before the text watcher is added below, so the prefill does not run the
      // validator, and Done keeps its layout state until the first edit.
      CustomCollection current = this.collection;
      View nameView = currentBinding.primaryView;
      if (current != null) {
         ((EditText) nameView).setText(current.getName());
      }

      PositionClickListener doneListener = new PositionClickListener(15, this, currentBinding);
      currentBinding.actionButton.setOnClickListener(doneListener);
      ((EditText) nameView).requestFocus();
      EditText edtName = (EditText) nameView;
      Intrinsics.checkNotNullExpressionValue(edtName, "edtName");
      // From here on, every change re-runs the validator and the Done enable check.
      edtName.addTextChangedListener(new NameTextWatcher(currentBinding, this));
      ((ImageView) currentBinding.closeButton).setOnClickListener(new GroupedClickListener(this, 16));
   }

   @Override
   public final void show(FragmentManager manager, String tag) {
      // The reflected fields mark the fragment as shown and not dismissed, and
      // commitAllowingStateLoss lets the add go through even after the activity state was saved.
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
         // Checked reflection exceptions leave through rethrow unchanged.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure makes the cast a no-op, so any throwable passes through without a throws clause.
      throw (T) thrown;
   }

   /**
    * Stateless; the int constructor only forwards to the private one.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(int marker) {
         this();
      }
   }
}

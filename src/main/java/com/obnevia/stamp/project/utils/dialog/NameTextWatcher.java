/*
 * Text watcher on the collection name field. On each change it runs the fragment's nameValidator
 * to show or hide the illegal-name message, then enables the Done button only when that message is
 * hidden and the trimmed name is not empty. Only onTextChanged does work; the other two callbacks
 * are empty.
 */
package com.obnevia.stamp.project.utils.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.vision.stampsnap.identifier.R;

import unnamed.DialogCustomCollectionBinding;
import unnamed.Intrinsics;
import unnamed.StringsKt;

public final class NameTextWatcher implements TextWatcher {
   public final DialogCustomCollectionBinding binding;
   public final CustomCollectionDialogFragment fragment;

   public NameTextWatcher(DialogCustomCollectionBinding binding, CustomCollectionDialogFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
      // A null sequence skips both the message update and the button update.
      if (s != null) {
         View illegalNameView = this.binding.messageText;
         CustomCollectionDialogFragment owner = this.fragment;
         // A validator result of true means the name is legal. False sets the message to VISIBLE,
         // and true sets it to GONE.
         illegalNameView.setVisibility(!owner.nameValidator.invoke(s.toString()).booleanValue() ? View.VISIBLE : View.GONE);
         DialogCustomCollectionBinding currentBinding = owner.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // The visibility is read back from the view just set, so the button check depends on the
         // validator call above having run first.
         View tvIllegalName = currentBinding.messageText;
         Intrinsics.checkNotNullExpressionValue(tvIllegalName, "tvIllegalName");
         boolean illegalShown = tvIllegalName.getVisibility() == View.VISIBLE;
         TextView doneButton = currentBinding.actionButton;
         // Enables saving only for a legal, non-blank name
         if (!illegalShown && StringsKt.trim(currentBinding.primaryView.getText().toString()).toString().length() > 0) {
            // Example: " Coins " trims to "Coins" and passes while the message is hidden, but "
            // " trims to nothing and disables Done. Both colors come from resources with no theme.
            doneButton.setTextColor(owner.getResources().getColor(R.color.colorPrimary, null));
            doneButton.setEnabled(true);
         } else {
            doneButton.setTextColor(owner.getResources().getColor(R.color.black_20, null));
            doneButton.setEnabled(false);
         }
      }
   }

   @Override
   public final void afterTextChanged(Editable s) {
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }
}

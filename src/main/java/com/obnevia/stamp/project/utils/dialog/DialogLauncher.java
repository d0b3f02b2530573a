/*
 * Builds and shows the app's dialog fragments from function callbacks. Each show method
 * null-checks some of its arguments and creates a fresh fragment. It then writes the texts, data
 * and callbacks straight into the fragment's public fields and calls show on the activity's
 * support FragmentManager with a fixed tag. Nothing is kept here, and the fragment holds the
 * callbacks from then on. The fields must be set before show, since EditDialog, for one, reads
 * them in onViewCreated.
 */
package com.obnevia.stamp.project.utils.dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.obnevia.stamp.project.data.model.CustomCollection;
import com.obnevia.stamp.project.data.model.CustomStamp;
import com.obnevia.stamp.project.ui.detail.DetailActivity;

import java.util.List;

import unnamed.Intrinsics;
import unnamed.SelectCollectionNegativeDefault;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogLauncher {
    /**
     * Singleton passed as the first argument of showEditDialog and showSelectCollectionDialog;
     * those methods only call getClass on it, so a null value fails with NullPointerException
     * before any dialog is made.
     */
    public static final DialogLauncher INSTANCE = new DialogLauncher();

    /**
     * Shows a ConfirmDialogFragment whose confirm and cancel callbacks are onConfirm and
     * negativeAction; title, message, confirmText and onConfirm are stored without a null check.
     */
    public static void showConfirmDialog(FragmentActivity fragmentActivity, String title, String message,
                                         String confirmText, Function0 onConfirm, Function0 negativeAction) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(negativeAction, "negativeAction");
        // Reads the Companion field and discards the result; the fragment itself comes from the
        // plain constructor.
        ConfirmDialogFragment.Companion.getClass();
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        confirmDialogFragment.title = title;
        confirmDialogFragment.message = message;
        confirmDialogFragment.confirmText = confirmText;
        confirmDialogFragment.onConfirm = onConfirm;
        confirmDialogFragment.onCancel = negativeAction;
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "fragmentActivity.supportFragmentManager");
        // Uses the tag "Dialog", the same tag showAlertDialog uses, so
        // FragmentManager.findFragmentByTag cannot tell the two dialogs apart.
        confirmDialogFragment.show(fragmentManager, "Dialog");
    }

    /**
     * Shows a CustomCollectionDialogFragment for the given collection; onSave, negativeAction and
     * nameValidator become its onSave, onCancel and nameValidator fields, and only negativeAction
     * is null-checked here.
     */
    public static void showCustomCollectionDialog(FragmentActivity fragmentActivity, String title,
                                                  CustomCollection customCollection, Function1 onSave,
                                                  Function0 negativeAction, Function1 nameValidator) {
        Intrinsics.checkNotNullParameter(negativeAction, "negativeAction");
        CustomCollectionDialogFragment.Companion.getClass();
        CustomCollectionDialogFragment customCollectionDialogFragment = new CustomCollectionDialogFragment();
        customCollectionDialogFragment.title = title;
        customCollectionDialogFragment.collection = customCollection;
        customCollectionDialogFragment.onSave = onSave;
        customCollectionDialogFragment.onCancel = negativeAction;
        customCollectionDialogFragment.nameValidator = nameValidator;
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "fragmentActivity.supportFragmentManager");
        customCollectionDialogFragment.show(fragmentManager, "Custom Collection Dialog");
    }

    // Default-argument entry point: each set bit in mask replaces the matching argument with its default.
    public static void showEditDialog(DialogLauncher dialogLauncher, FragmentActivity fragmentActivity,
                                      String positiveText, String negativeText, String subText,
                                      Function0 positiveAction, Function0 negativeAction,
                                      Function0 subAction, int mask) {
        // Example: mask 18 (2 | 16) sets positive to "" and positiveCallback to
        // DefaultPositiveAction.INSTANCE, while negative, sub and their actions come from the
        // arguments; EditDialog then hides tvPositive because its text is empty. The lowest bit,
        // 1, is never read.
        String positive = (mask & 2) != 0 ? "" : positiveText;
        String negative = (mask & 4) != 0 ? "" : negativeText;
        String sub = (mask & 8) != 0 ? "" : subText;
        // Bits 16, 32 and 64 pick the shared no-op singletons, so a defaulted action still passes
        // the null checks below.
        Function0 positiveCallback = (mask & 16) != 0 ? DefaultPositiveAction.INSTANCE : positiveAction;
        Function0 negativeCallback = (mask & 32) != 0 ? DefaultNegativeAction.INSTANCE : negativeAction;
        Function0 subCallback = (mask & 64) != 0 ? DefaultSubAction.INSTANCE : subAction;
        // The defaults are resolved first so the null checks below test the final values, not the
        // raw arguments.
        dialogLauncher.getClass();
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(negative, "negativeText");
        Intrinsics.checkNotNullParameter(sub, "subText");
        Intrinsics.checkNotNullParameter(positiveCallback, "positiveAction");
        Intrinsics.checkNotNullParameter(negativeCallback, "negativeAction");
        Intrinsics.checkNotNullParameter(subCallback, "subAction");
        EditDialog.Companion.getClass();
        EditDialog editDialog = new EditDialog();
        // Fields are written before show so onViewCreated sees them; a non-empty text is what
        // makes the matching button visible.
        editDialog.positiveText = positive;
        editDialog.negativeText = negative;
        editDialog.subText = sub;
        editDialog.positiveAction = positiveCallback;
        editDialog.negativeAction = negativeCallback;
        editDialog.subAction = subCallback;
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "fragmentActivity.supportFragmentManager");
        // EditDialog.show adds the fragment with commitAllowingStateLoss, so this call does not
        // throw when the activity has already saved its state.
        editDialog.show(fragmentManager, "Edit Dialog");
    }

    /** The name callers give showEditDialog. */
    public static void showEditDialog$default(DialogLauncher dialogLauncher, FragmentActivity fragmentActivity,
                                              String positiveText, String negativeText, String subText,
                                              Function0 positiveAction, Function0 negativeAction,
                                              Function0 subAction, int mask) {
        // Passes every argument through unchanged, mask included, so the defaults are applied in
        // showEditDialog.
        showEditDialog(dialogLauncher, fragmentActivity, positiveText, negativeText, subText, positiveAction,
                negativeAction, subAction, mask);
    }

    /** The two-button form callers reach under the confirm dialog's name: showAlertDialog. */
    public static void showConfirmDialog(FragmentActivity fragmentActivity, String title, String message,
                                         String positiveText, String negativeText,
                                         Function0 positiveAction, Function0 negativeAction) {
        // Forwards with the same argument order; this differs from the six-argument
        // showConfirmDialog, which builds a ConfirmDialogFragment instead.
        showAlertDialog(fragmentActivity, title, message, positiveText, negativeText, positiveAction, negativeAction);
    }

    /**
     * Shows an AlertDialog with two labelled buttons; the activity, texts and both callbacks go
     * into its fields, and only the activity and the two actions are null-checked.
     */
    public static void showAlertDialog(FragmentActivity fragmentActivity, String title, String message,
                                       String positiveText, String negativeText,
                                       Function0 positiveAction, Function0 negativeAction) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(positiveAction, "positiveAction");
        Intrinsics.checkNotNullParameter(negativeAction, "negativeAction");
        AlertDialog.Companion.getClass();
        AlertDialog alertDialog = new AlertDialog();
        alertDialog.activity = fragmentActivity;
        alertDialog.title = title;
        alertDialog.message = message;
        alertDialog.positiveText = positiveText;
        alertDialog.negativeText = negativeText;
        alertDialog.positiveAction = positiveAction;
        alertDialog.negativeAction = negativeAction;
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "fragmentActivity.supportFragmentManager");
        alertDialog.show(fragmentManager, "Dialog");
    }

    /**
     * Shows a SelectCollectionDialog over availableCollections; the cancel callback is always
     * SelectCollectionNegativeDefault.INSTANCE, so callers choose only the selection and
     * create-button callbacks.
     */
    public static void showSelectCollectionDialog(DialogLauncher dialogLauncher, FragmentActivity fragmentActivity,
                                                  Function1 onCollectionSelected, List availableCollections,
                                                  Function0 onCreateClick) {
        SelectCollectionNegativeDefault negativeAction = SelectCollectionNegativeDefault.INSTANCE;
        dialogLauncher.getClass();
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(negativeAction, "negativeAction");
        // availableCollections must be non-null; an empty list is passed through as is.
        Intrinsics.checkNotNullParameter(availableCollections, "availableCollections");
        SelectCollectionDialog.Companion.getClass();
        SelectCollectionDialog selectCollectionDialog = new SelectCollectionDialog();
        selectCollectionDialog.activity = fragmentActivity;
        selectCollectionDialog.onCollectionSelected = onCollectionSelected;
        selectCollectionDialog.onCancel = negativeAction;
        selectCollectionDialog.collectionItems = availableCollections;
        selectCollectionDialog.onCreateClick = onCreateClick;
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "fragmentActivity.supportFragmentManager");
        selectCollectionDialog.show(fragmentManager, "Select Collection Dialog");
    }

    /**
     * Shows a CustomStampDialog for stampData within customCollection; getAvailableCollections is
     * stored as the dialog's collectionsProvider and onCheckingCollectionName as its validateName.
     */
    public static void showCustomStampDialog(DetailActivity detailActivity, CustomCollection customCollection,
                                             CustomStamp stampData, String title, String buttonText,
                                             Function0 negativeAction, Function0 getAvailableCollections,
                                             Function1 onStampChanged, Function1 onCollectionSelected,
                                             Function1 onCheckingCollectionName) {
        Intrinsics.checkNotNullParameter(stampData, "stampData");
        Intrinsics.checkNotNullParameter(negativeAction, "negativeAction");
        Intrinsics.checkNotNullParameter(getAvailableCollections, "getAvailableCollections");
        Intrinsics.checkNotNullParameter(onCheckingCollectionName, "onCheckingCollectionName");
        CustomStampDialog.Companion.getClass();
        CustomStampDialog customStampDialog = new CustomStampDialog();
        customStampDialog.activity = detailActivity;
        customStampDialog.title = title;
        customStampDialog.stamp = stampData;
        customStampDialog.collection = customCollection;
        customStampDialog.buttonText = buttonText;
        customStampDialog.onStampChanged = onStampChanged;
        // negativeAction is stored in the onSaved field; the dialog has no separate cancel field
        // set here.
        customStampDialog.onSaved = negativeAction;
        customStampDialog.collectionsProvider = getAvailableCollections;
        customStampDialog.onCollectionSelected = onCollectionSelected;
        customStampDialog.validateName = onCheckingCollectionName;
        // detailActivity supplies both the dialog's activity field and the FragmentManager, so the
        // dialog is attached to that activity.
        FragmentManager fragmentManager = detailActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "fragmentActivity.supportFragmentManager");
        customStampDialog.show(fragmentManager, "Custom Stamp Dialog");
    }

    /**
     * Private constructor: INSTANCE is the only instance, and every show method is static.
     */
    private DialogLauncher() {}
}

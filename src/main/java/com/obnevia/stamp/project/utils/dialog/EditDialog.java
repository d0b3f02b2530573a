/*
 * Shows a dialog docked at the bottom of the screen with up to three text buttons (positive,
 * negative and sub), each visible only when its text is non-empty. DialogLauncher fills the public
 * text and action fields before calling show. onCreateView then inflates dialog_edit and binds its
 * views. onViewCreated styles the window, sets each button's visibility and text, and wires each
 * click to run its action and then dismiss. show is overridden to set DialogFragment's private
 * shown flags by reflection and add the fragment with commitAllowingStateLoss.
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
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.vision.stampsnap.identifier.R;

import java.lang.reflect.Field;

import unnamed.ClickExtensions;
import unnamed.DialogEditBinding;
import unnamed.IndexedClickListener;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.ModuleInitializer;
import unnamed.Unit;
import unnamed.ViewFinder;

import kotlin.jvm.functions.Function0;

public final class EditDialog extends DialogFragment {
    public static final Companion Companion = new Companion(0);
    /**
     * Assigned in onCreateView and read in onViewCreated; until the view is created it is null,
     * and reading it then ends in the uninitialized-property throw.
     */
    public DialogEditBinding binding;
    /**
     * Empty defaults hide the matching button, so a dialog built without texts shows none of the
     * three text buttons.
     */
    public String positiveText = "";
    public String negativeText = "";
    public String subText = "";
    /**
     * Defaults are the shared no-op singletons, so clicking a button whose action was never set
     * only dismisses the dialog.
     */
    public Function0<Unit> positiveAction = DefaultPositiveAction.INSTANCE;
    public Function0<Unit> negativeAction = DefaultNegativeAction.INSTANCE;
    public Function0<Unit> subAction = DefaultSubAction.INSTANCE;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the root comes back unattached and the fragment adds it
        // itself.
        View inflate = layoutInflater.inflate(R.layout.dialog_edit, viewGroup, false);
        // i always holds the ID being looked up, so when a lookup returns null the exception below
        // names that view; e.g. a layout without tvSub throws "Missing required view with ID:"
        // followed by tvSub's resource name.
        int i = R.id.cvCancel;
        CardView cvCancel = (CardView) ViewFinder.findById(R.id.cvCancel, inflate);
        if (cvCancel != null) {
            i = R.id.cvEdit;
            CardView cvEdit = (CardView) ViewFinder.findById(R.id.cvEdit, inflate);
            if (cvEdit != null) {
                i = R.id.tvNegative;
                TextView tvNegative = (TextView) ViewFinder.findById(R.id.tvNegative, inflate);
                if (tvNegative != null) {
                    i = R.id.tvPositive;
                    TextView tvPositive = (TextView) ViewFinder.findById(R.id.tvPositive, inflate);
                    if (tvPositive != null) {
                        i = R.id.tvSub;
                        TextView tvSub = (TextView) ViewFinder.findById(R.id.tvSub, inflate);
                        if (tvSub != null) {
                            i = R.id.view;
                            View divider = ViewFinder.findById(R.id.view, inflate);
                            if (divider != null) {
                                i = R.id.viewSub;
                                View subDivider = ViewFinder.findById(R.id.viewSub, inflate);
                                if (subDivider != null) {
                                    this.binding = new DialogEditBinding((ConstraintLayout) inflate, cvCancel, cvEdit, tvNegative, tvPositive, tvSub, divider, subDivider);
                                    // getDialog already returns the dialog here because
                                    // DialogFragment creates it before onCreateView when the
                                    // fragment is shown as a dialog.
                                    Dialog dialog = getDialog();
                                    Intrinsics.checkNotNull(dialog);
                                    // Back press and outside taps cancel the dialog; that path
                                    // runs none of positiveAction, negativeAction or subAction,
                                    // since only the click handlers below call them.
                                    dialog.setCancelable(true);
                                    Dialog currentDialog = getDialog();
                                    Intrinsics.checkNotNull(currentDialog);
                                    currentDialog.setCanceledOnTouchOutside(true);
                                    DialogEditBinding currentBinding = this.binding;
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
        }
        // Reached when any one of the seven lookups returns null; getResourceName turns i into
        // that view's resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        // getDialog can be null when the fragment is not shown as a dialog, and then the window
        // styling is skipped instead of failing.
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // Full width, bottom gravity: the dialog spans the bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.ShowUpDialogAnimation);
            window.setGravity(Gravity.BOTTOM);
            // The soft keyboard is requested when the dialog opens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            // A transparent window background leaves only the inflated layout's own drawing
            // visible.
            window.setBackgroundDrawableResource(R.color.transparent);
        }
        DialogEditBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View subDivider = currentBinding.viewSub;
        Intrinsics.checkNotNullExpressionValue(subDivider, "viewSub");
        // The sub divider follows tvSub's visibility (VISIBLE for non-empty subText, GONE
        // otherwise), so no stray divider is left.
        subDivider.setVisibility(subText.length() > 0 ? View.VISIBLE : View.GONE);
        TextView tvSub = currentBinding.tvSub;
        Intrinsics.checkNotNullExpressionValue(tvSub, "onViewCreated$lambda$5$lambda$1");
        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        tvSub.setVisibility(subText.length() > 0 ? View.VISIBLE : View.GONE);
        tvSub.setText(subText);
        // Local click handler for tvSub; the untyped invoke casts its argument to View and returns
        // Unit.INSTANCE so the handler can be passed as a generic one-argument function.
        final class SubClickAction extends LambdaBase implements ModuleInitializer {
            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The action runs before dismiss, while the dialog is still attached; if it
                // throws, dismiss is not reached and the dialog stays open. The positive and
                // negative handlers keep the same order.
                EditDialog.this.subAction.invoke();
                EditDialog.this.dismiss();
            }

            public SubClickAction() {
                super(1);
            }
        }
        ClickExtensions.setOnClick(tvSub, new SubClickAction());
        TextView tvPositive = currentBinding.tvPositive;
        Intrinsics.checkNotNullExpressionValue(tvPositive, "onViewCreated$lambda$5$lambda$2");
        tvPositive.setVisibility(positiveText.length() > 0 ? View.VISIBLE : View.GONE);
        tvPositive.setText(this.positiveText);
        final class PositiveClickAction extends LambdaBase implements ModuleInitializer {
            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                EditDialog.this.positiveAction.invoke();
                EditDialog.this.dismiss();
            }

            public PositiveClickAction() {
                super(1);
            }
        }
        ClickExtensions.setOnClick(tvPositive, new PositiveClickAction());
        TextView tvNegative = currentBinding.tvNegative;
        Intrinsics.checkNotNullExpressionValue(tvNegative, "onViewCreated$lambda$5$lambda$3");
        tvNegative.setVisibility(negativeText.length() > 0 ? View.VISIBLE : View.GONE);
        tvNegative.setText(this.negativeText);
        final class NegativeClickAction extends LambdaBase implements ModuleInitializer {
            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                EditDialog.this.negativeAction.invoke();
                EditDialog.this.dismiss();
            }

            public NegativeClickAction() {
                super(1);
            }
        }
        ClickExtensions.setOnClick(tvNegative, new NegativeClickAction());
        ((CardView) currentBinding.cvCancel).setOnClickListener(new IndexedClickListener(this, 18));
    }

    // Shows the dialog through reflection on DialogFragment's state flags and a state-loss tolerant transaction.
    @Override
    public final void show(FragmentManager manager, String tag) {
        try {
            Intrinsics.checkNotNullParameter(manager, "manager");
            // super.show is never called, so this sets the private flags DialogFragment.show
            // itself sets, mDismissed false and mShownByMe true; getDeclaredField throws
            // NoSuchFieldException if the androidx version lacks either field.
            Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            dismissedField.setBoolean(this, false);
            Field shownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMeField.setAccessible(true);
            shownByMeField.setBoolean(this, true);
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            // commitAllowingStateLoss, not commit, so showing after the activity saved its state
            // does not throw IllegalStateException; the add can then be lost if the activity is
            // restored.
            transaction.commitAllowingStateLoss();
        } catch (Throwable throwable) {
            // Any failure, including the checked reflection exceptions, is rethrown unchanged
            // rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Erasure makes the cast to T unchecked at run time, so the original throwable is thrown as
     * is; the RuntimeException return type is never produced and only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no state; the int constructor ignores its argument and only calls the private one, and
     * DialogLauncher only calls getClass on the Companion instance.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(int marker) {
            this();
        }
    }
}

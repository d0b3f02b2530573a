/*
 * A dialog fragment whose caller fills its public fields and then shows it. onCreateView inflates
 * dialog_alert, and onViewCreated copies the title, message and button texts into the views and
 * wires both buttons. The defaults are empty strings and the DefaultPositiveAction and
 * DefaultNegativeAction instances, so a dialog shown without setting fields has blank texts.
 */
package com.obnevia.stamp.project.utils.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.vision.stampsnap.identifier.R;

import kotlin.jvm.functions.Function0;

/**
 * Centred yes/no dialog: a title, a message and two buttons. Each button runs its action, then
 * dismisses. Set the fields before the view is created; they are read once, in onViewCreated.
 */
public final class AlertDialog extends DialogFragment {
    public static final Companion Companion = new Companion();
    public FragmentActivity activity;
    public String title = "";
    public String message = "";
    public String positiveText = "";
    public String negativeText = "";
    public Function0<kotlin.Unit> positiveAction = DefaultPositiveAction.INSTANCE;
    public Function0<kotlin.Unit> negativeAction = DefaultNegativeAction.INSTANCE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_alert, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog() is null when the fragment is shown embedded rather than as a dialog, and the
        // window changes are then skipped.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // A fully transparent background lets the layout's own shape show instead of the
            // default window frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        ((TextView) view.findViewById(R.id.tvTitle)).setText(title);
        ((TextView) view.findViewById(R.id.tvMessage)).setText(message);
        TextView tvPositive = view.findViewById(R.id.tvPositive);
        tvPositive.setText(positiveText);
        // The action runs before dismiss, so it runs while the dialog is still showing, and an
        // exception thrown by the action skips the dismiss.
        tvPositive.setOnClickListener(v -> {
            positiveAction.invoke();
            dismiss();
        });
        TextView tvNegative = view.findViewById(R.id.tvNegative);
        tvNegative.setText(negativeText);
        tvNegative.setOnClickListener(v -> {
            negativeAction.invoke();
            dismiss();
        });
    }

    public static final class Companion {
        private Companion() {
        }
    }
}

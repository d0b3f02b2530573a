/*
 * Error callback for the rename coroutine; it shows the exception to the user as a message.
 */
package com.obnevia.stamp.project.ui.main.collection.custom;

import kotlin.Unit;
import unnamed.i40;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RenameErrorCallback extends Lambda implements Function1 {
    final CustomCollectionFragment fragment;

    public RenameErrorCallback(CustomCollectionFragment customCollectionFragment) {
        super(1);
        this.fragment = customCollectionFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Exception) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Exception exc) {
        i40.f(exc, "it");
        // toString gives the exception class name plus its message, so the user sees the raw error
        // text.
        this.fragment.showMessage(exc.toString());
    }
}

/*
 * Handles a tap on one language row of LanguageSelectDialog by forwarding the chosen Language to
 * the dialog's onLanguageSelected callback and then dismissing the dialog, so the callback runs
 * before the dismissal.
 */
package com.obnevia.stamp.project.utils.dialog;

import com.obnevia.stamp.project.data.model.Language;

import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.ModuleInitializer;
import unnamed.Preconditions;
import unnamed.Unit;

public final class LanguageItemClickHandler extends FunctionReferenceImpl implements ModuleInitializer {
        public LanguageItemClickHandler(Object receiver) {
            super(1, receiver, LanguageSelectDialog.class, "handleOnItemClick", "handleOnItemClick(Lcom/obnevia/stamp/project/data/model/Language;)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            // Casting to Language means any other argument type fails with ClassCastException.
            invoke((Language) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(Language p0) {
            Preconditions.checkParam(p0, "p0");
            LanguageSelectDialog dialog = (LanguageSelectDialog) this.receiver;
            dialog.onLanguageSelected.invoke(p0);
            dialog.dismiss();
        }
    }

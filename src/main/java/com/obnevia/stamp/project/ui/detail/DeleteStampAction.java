/*
 * Deletes the activity's current custom stamp once the user confirms the delete dialog, handing
 * the view model a success callback that carries the stamp and an error callback that shows the
 * failure.
 */
package com.obnevia.stamp.project.ui.detail;

import com.obnevia.stamp.project.data.model.CustomStamp;
import com.obnevia.stamp.project.data.relation.CustomStampAndStamp;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;

public final class DeleteStampAction extends Lambda implements Function0 {
    final DetailActivity this$0;

    public DeleteStampAction(DetailActivity detailActivity) {
        super(0);
        this.this$0 = detailActivity;
    }

    @Override
    public Object invoke() {
        deleteStamp();
        return Unit.INSTANCE;
    }

    public final void deleteStamp() {
        CustomStamp customStamp;
        CustomStampAndStamp customStampAndStamp = this.this$0.customStamp;
        // Does nothing when no pair is loaded or the pair has no custom stamp part, so the view
        // model is only called with a non-null stamp.
        if (!(customStampAndStamp == null || (customStamp = customStampAndStamp.getSet()) == null)) {
            DetailViewModel viewModel = this.this$0.getViewModel();
            DeleteSuccessCallback deleteSuccessCallback = new DeleteSuccessCallback(this.this$0, customStamp);
            DeleteErrorCallback deleteErrorCallback = new DeleteErrorCallback(this.this$0);
            viewModel.deleteCustomStamp(customStamp, deleteSuccessCallback, deleteErrorCallback);
        }
    }
}

package com.obnevia.stamp.project.ui.detail;

import unnamed.Continuation;
import unnamed.ContinuationImpl;
import unnamed.DebugMetadata;

@DebugMetadata(c = "com.obnevia.stamp.project.ui.detail.DetailViewModel", f = "DetailViewModel.kt", l = 183, m = "removeUnUsedCardAfterRemoving")
public final class RemoveUnusedCardContinuation extends ContinuationImpl {
    int label;
    Object result;
    final DetailViewModel this$0;

    public RemoveUnusedCardContinuation(DetailViewModel detailViewModel, Continuation<? super RemoveUnusedCardContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = detailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume, so
        // removeUnUsedCardAfterRemoving continues from its saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return DetailViewModel.access$removeUnUsedCardAfterRemoving(this.this$0, null, this);
    }
}

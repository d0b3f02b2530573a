package com.obnevia.stamp.project.ui.main;

import unnamed.jh;
import unnamed.kh;
import unnamed.wj;

@wj(c = "com.obnevia.stamp.project.ui.main.MainViewModel", f = "MainViewModel.kt", l = 93, m = "removeUnUsedCardAfterRemovingCollection")
public final class RemoveUnusedCardContinuation extends kh {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final MainViewModel this$0;

    public RemoveUnusedCardContinuation(MainViewModel viewModel, jh<? super RemoveUnusedCardContinuation> completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.removeUnUsedCardAfterRemovingCollection(this.this$0, null, this);
    }
}

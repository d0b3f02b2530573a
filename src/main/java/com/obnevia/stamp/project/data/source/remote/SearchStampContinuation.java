/*
 * Keeps the paused state of the stamp search. When the awaited value arrives, invokeSuspend stores
 * it and calls search again with this object, so that method can read label and result and pick up
 * at the step it paused on.
 */
package com.obnevia.stamp.project.data.source.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.obnevia.stamp.project.data.source.remote.RemoteDataSourceImpl", f = "RemoteDataSourceImpl.kt", l = 35, m = "searchStamp")
public final class SearchStampContinuation extends ContinuationImpl {
    
    final StampRemoteDataSource remoteDataSource;
    Object savedArg;
    int label;
    Object result;


    public SearchStampContinuation(StampRemoteDataSource remoteDataSource, Continuation<? super SearchStampContinuation> continuation) {
        super((Continuation) continuation);
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so that the resumed method can read the awaited value.
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.remoteDataSource.search(null, this);
    }
}

/*
 * Keeps the paused state of the stamp-price fetch. When the awaited value arrives, invokeSuspend
 * stores it and calls getPrices again with this object, so that method can read label and result
 * and resume where it stopped.
 */
package com.obnevia.stamp.project.data.source.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.obnevia.stamp.project.data.source.remote.RemoteDataSourceImpl", f = "RemoteDataSourceImpl.kt", l = 45, m = "getStampPrice")
public final class GetStampPriceContinuation extends ContinuationImpl {
    
    final StampRemoteDataSource remoteDataSource;
    Object savedArg;
    int label;
    Object result;


    public GetStampPriceContinuation(StampRemoteDataSource remoteDataSource, Continuation<? super GetStampPriceContinuation> continuation) {
        super((Continuation) continuation);
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored first so that the re-entered method finds the value it was waiting for.
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The null argument is not read on this path, because the method takes its state from this
        // continuation instead.
        return this.remoteDataSource.getPrices(null, this);
    }
}

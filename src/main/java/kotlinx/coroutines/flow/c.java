/*
 * Wraps onEach. The constructor builds the onEach flow once from upstream and action, and collect
 * only delegates to it. Every collection therefore runs action on each upstream value before the
 * collector receives that value.
 */
package kotlinx.coroutines.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * kotlinx.coroutines' flow of {@code onEach(action)} under its decompiled name: the upstream flow,
 * with {@code action} run on each value before it is passed on.
 */
public final class c<T> implements Flow<T> {
    private final Flow<T> flow;

    public c(Function2<? super T, ? super Continuation<? super Unit>, ?> action, Flow<? extends T> upstream) {
        this.flow = FlowKt.onEach(upstream, action);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}

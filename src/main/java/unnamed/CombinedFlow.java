/*
 * Builds the combined flow once, in the constructor, and forwards each collect to it, so every
 * collector starts both sources afresh. The transform first runs once each source has emitted at
 * least once, then again on every new value from either, paired with the other's latest.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** kotlinx.coroutines' {@code combine(first, second, transform)} under a decompiled name. */
public final class CombinedFlow<A, B, R> implements Flow<R> {
    private final Flow<R> flow;

    public CombinedFlow(Flow<? extends A> first, Flow<? extends B> second, Function3<? super A, ? super B, ? super Continuation<? super R>, ?> transform) {
        this.flow = FlowKt.combine(first, second, transform);
    }

    @Override
    public Object collect(FlowCollector<? super R> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}

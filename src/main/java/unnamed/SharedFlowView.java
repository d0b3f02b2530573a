/*
 * Wraps a SharedFlow behind the EventFlow interface. Holders of the wrapper can read the replay
 * cache and collect, and each call is forwarded unchanged. The wrapped flow itself stays in a
 * private field that nothing else reads.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * kotlinx.coroutines' read-only view of a shared flow ({@code asSharedFlow()}) under a decompiled
 * name: it hands every call on to the flow it wraps.
 */
public final class SharedFlowView<T> implements EventFlow<T> {
    private final SharedFlow<T> flow;

    public SharedFlowView(SharedFlow<T> flow) {
        this.flow = flow;
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}

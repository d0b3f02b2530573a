/*
 * Wraps a StateFlow behind the read-only interface, and this class offers no way to set the value.
 * Every call reads the wrapped flow live, so any update made to that flow shows through at once to
 * readers and collectors of this view.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * kotlinx.coroutines' read-only view of a state flow ({@code asStateFlow()}) under a decompiled
 * name: it hands every call on to the flow it wraps.
 */
public final class StateFlowView<T> implements ReadOnlyStateFlow<T> {
    private final StateFlow<T> flow;

    public StateFlowView(StateFlow<T> flow) {
        this.flow = flow;
    }

    @Override
    public T getValue() {
        return flow.getValue();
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

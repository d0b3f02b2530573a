/*
 * Adds a named subtype of SharedFlow that code can hold the flow under. collect is declared again
 * with raw parameter types so that callers passing untyped collectors still compile.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

/** A read-only shared flow ({@link SharedFlowView}) under the name the paywall uses. */
public interface EventFlow<T> extends SharedFlow<T> {
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    Object collect(FlowCollector collector, Continuation continuation);
}

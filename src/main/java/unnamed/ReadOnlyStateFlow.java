/*
 * Re-declares collect with raw collector and continuation types, so Java code can implement or
 * call it without type arguments; nothing else is added.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** A read-only state flow ({@link StateFlowView}) under the name the paywall uses. */
public interface ReadOnlyStateFlow<T> extends StateFlow<T> {
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    Object collect(FlowCollector collector, Continuation continuation);
}

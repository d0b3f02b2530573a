package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Top-level library functions that the decompiled files call through one merged class. */
public final class KoinScopeUtils {
    private KoinScopeUtils() {
    }

    /** kotlinx.coroutines' {@code MutableStateFlow(value)}. */
    public static <T> MutableStateFlow<T> mutableStateFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}

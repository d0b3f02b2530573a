/*
 * Adds only b, which forwards to tryEmit and returns its result, false when emitting would have
 * had to suspend. The constructor passes replay, buffer capacity and overflow policy through
 * unchanged.
 */
package kotlinx.coroutines.flow;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * kotlinx.coroutines' shared flow ({@code SharedFlowImpl}, what {@code MutableSharedFlow(replay,
 * extraBufferCapacity, onBufferOverflow)} builds) under its decompiled name; {@code b} is
 * {@code tryEmit}.
 */
public final class e<T> extends SharedFlowImpl<T> {
    public e(int replay, int bufferCapacity, BufferOverflow onBufferOverflow) {
        super(replay, bufferCapacity, onBufferOverflow);
    }

    public boolean b(T value) {
        return tryEmit(value);
    }
}

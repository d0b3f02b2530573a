/*
 * Holds the suspend strategy as a constant: a full buffer makes the sender wait rather than drop
 * values.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/** kotlinx.coroutines' {@code BufferOverflow} values under a decompiled name. */
public final class OverflowPolicy {
    public static final BufferOverflow SUSPEND = BufferOverflow.SUSPEND;

    private OverflowPolicy() {
    }
}

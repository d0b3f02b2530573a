/*
 * Exposes LazyThreadSafetyMode.NONE, the mode with no locking, for lazies used from a single
 * thread.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

/** Kotlin's {@link LazyThreadSafetyMode} values under a decompiled name. */
public final class LazyMode {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private LazyMode() {
    }
}

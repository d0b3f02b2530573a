/*
 * Both methods forward unchanged to the methods of the same names in KoinScopeUtils, so their
 * results match calling those directly; launchIn hands back that method's Job as the caller's
 * handle on the launched work.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/** Some of {@link KoinScopeUtils}' coroutine and lifecycle functions under another merged name. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static Job launchIn(Flow<?> flow, CoroutineScope scope) {
        return KoinScopeUtils.launchIn(flow, scope);
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return KoinScopeUtils.getLifecycleScope(owner);
    }
}

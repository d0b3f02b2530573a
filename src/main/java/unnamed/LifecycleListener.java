package unnamed;

/** AndroidX's {@code LifecycleObserver} under a decompiled name. */
public interface LifecycleListener extends androidx.lifecycle.LifecycleObserver {
}

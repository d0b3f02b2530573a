/*
 * Declares six lifecycle callbacks with no default bodies; onResume and onPause take no owner, and
 * the rest receive a LifecycleHost.
 */
package unnamed;

/** Lifecycle callbacks of a lifecycle observer, as {@link EmptyLifecycleObserver2} overrides them. */
public interface LifecycleCallbacks extends androidx.lifecycle.LifecycleObserver {
    void onCreate(LifecycleHost owner);

    void onResume();

    void onPause();

    void onStart(LifecycleHost owner);

    void onStop(LifecycleHost owner);

    void onDestroy(LifecycleHost owner);
}

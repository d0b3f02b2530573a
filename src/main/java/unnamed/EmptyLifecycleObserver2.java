/*
 * Gives empty default bodies for six LifecycleCallbacks methods, so an implementer overrides only
 * the events it needs.
 */
package unnamed;

public interface EmptyLifecycleObserver2 extends LifecycleCallbacks {
    @Override
    default void onCreate(LifecycleHost owner) {

    }

    @Override
    default void onResume() {

    }

    @Override
    default void onPause() {

    }

    @Override
    default void onStart(LifecycleHost owner) {

    }

    @Override
    default void onStop(LifecycleHost owner) {

    }

    @Override
    default void onDestroy(LifecycleHost owner) {

    }

}

/*
 * A single callback that lets the caller go on once the ad step has ended.
 */
package unnamed;

/** Told when an app-open ad is done: closed, failed to show, or not shown at all. */
public interface AdCompleteListener {
    void onComplete();
}

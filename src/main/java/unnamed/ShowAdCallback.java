/*
 * A completion listener whose onComplete does nothing, for ad calls that need no follow-up.
 */
package unnamed;

/** An {@link AdCompleteListener} with nothing to do afterwards. */
public final class ShowAdCallback implements AdCompleteListener {
    @Override
    public void onComplete() {
    }
}

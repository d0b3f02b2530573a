/*
 * A single shared instance whose invoke only returns Unit, so cancelling the picker leaves
 * everything as it was.
 */
package unnamed;

/** The picker's cancel callback as DialogLauncher sets it: does nothing. */
public final class SelectCollectionNegativeDefault extends LambdaBase<kotlin.Unit> implements Callback<kotlin.Unit> {
    public static final SelectCollectionNegativeDefault INSTANCE = new SelectCollectionNegativeDefault();

    private SelectCollectionNegativeDefault() {
        super(0);
    }

    @Override
    public kotlin.Unit invoke() {
        return kotlin.Unit.INSTANCE;
    }
}

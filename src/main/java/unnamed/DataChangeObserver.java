/*
 * Adapts a DataSetObserver to a no-argument callback, running the callback after the default
 * onChanged handling each time the data set reports a change.
 */
package unnamed;

import android.database.DataSetObserver;


public final class DataChangeObserver extends DataSetObserver {
    public final NoArgFunction<kotlin.Unit> callback;

    public DataChangeObserver(NoArgFunction<kotlin.Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        this.callback.invoke();
    }
}

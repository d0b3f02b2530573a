package unnamed;

import android.database.DataSetObserver;

import com.tbuonomo.viewpagerdotsindicator.attacher.a$a;

public final class DataChangeObserver extends DataSetObserver {
    public final NoArgFunction<VoidResult> callback;

    public DataChangeObserver(a$a callback) {
        this.callback = callback;
    }

    /**
     * Lets the base class handle the change first, then invokes the callback once per
     * notification.
     */
    @Override
    public final void onChanged() {
        super.onChanged();
        this.callback.invoke();
    }
}

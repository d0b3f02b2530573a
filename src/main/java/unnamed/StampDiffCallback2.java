/*
 * Tells DiffUtil when two Stamp entries are the same item, by comparing ids, and when their
 * contents match, by whole-object equality through EqualityChecks.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.obnevia.stamp.project.data.model.Stamp;

public final class StampDiffCallback2 extends DiffUtil.ItemCallback {

    public static final StampDiffCallback2 INSTANCE = new StampDiffCallback2();

    private StampDiffCallback2() {
    }

    @Override
    public boolean areContentsTheSame(Object o, Object o2) {
        // Both arguments must be Stamps or the casts throw ClassCastException.
        return EqualityChecks.areEqual((Stamp) o, (Stamp) o2);
    }

    @Override
    public boolean areItemsTheSame(Object o, Object o2) {
        return EqualityChecks.areEqual(((Stamp) o).getId(), ((Stamp) o2).getId());
    }
}

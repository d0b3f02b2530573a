/*
 * One shared instance; identity compares buy links null-safely, so two rows without a link count
 * as one item, and any other difference found by equals rebinds the row in place.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.obnevia.stamp.project.data.model.Price;

/** Price rows are the same item when they link to the same offer. */
public final class PriceDiffCallback extends DiffUtil.ItemCallback<Price> {
    public static final PriceDiffCallback INSTANCE = new PriceDiffCallback();

    private PriceDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(@NonNull Price oldItem, @NonNull Price newItem) {
        return java.util.Objects.equals(oldItem.getBuyUrl(), newItem.getBuyUrl());
    }

    @Override
    public boolean areContentsTheSame(@NonNull Price oldItem, @NonNull Price newItem) {
        return oldItem.equals(newItem);
    }
}

/*
 * Lets a list adapter match collections across updates: an equal index means the same row, which
 * is rebound only when equals reports a difference.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.obnevia.stamp.project.data.model.OfficialCollection

/** Diffs the official collections: the same collection by its index. */
object OfficialCollectionDiffCallback : DiffUtil.ItemCallback<OfficialCollection>() {
    override fun areItemsTheSame(oldItem: OfficialCollection, newItem: OfficialCollection) = oldItem.index == newItem.index

    override fun areContentsTheSame(oldItem: OfficialCollection, newItem: OfficialCollection) = oldItem == newItem
}

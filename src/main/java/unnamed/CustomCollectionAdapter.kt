/*
 * Lists the user's sets in a RecyclerView through ListAdapter. The owner submits
 * CollectionWithStamps entries, and DiffUtil matches them by collection id. Each bind fills a
 * row's name, stamp count and thumbnail, and attaches both click handlers for that entry.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.Unit
import com.vision.stampsnap.identifier.R

/** The user's sets: a row opens the set, its options button opens rename/delete. */
class CustomCollectionAdapter(
    private val onItemClick: (CollectionWithStamps) -> Unit,
    private val onOptionsClick: (CollectionWithStamps) -> Unit,
) : ListAdapter<CollectionWithStamps, CustomCollectionAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCustomCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.run {
            tvName.text = item.collection.name
            val count = item.stamps.size
            // Plural only above one: 2 gives number_stamps, while both 1 and 0 give number_stamp.
            tvNumber.text = root.context.getString(if (count > 1) R.string.number_stamps else R.string.number_stamp, count)
            // The set's picture is the first picture of its first stamp.
            ImageLoader.load(root.context, item.stamps.firstOrNull()?.images?.firstOrNull(), imgThumb)
            // The listeners are replaced on each bind and capture that bind's item; the item stays
            // current because any changed entry is rebound.
            root.setOnClickListener { onItemClick(item) }
            imgOptions.setOnClickListener { onOptionsClick(item) }
        }
    }

    class ViewHolder(val binding: ItemCustomCollectionBinding) : RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<CollectionWithStamps>() {
        override fun areItemsTheSame(oldItem: CollectionWithStamps, newItem: CollectionWithStamps) =
            oldItem.collection.id == newItem.collection.id

        /**
         * Equality covers the collection and all its stamps, so renaming a set or adding a stamp
         * rebinds its row.
         */
        override fun areContentsTheSame(oldItem: CollectionWithStamps, newItem: CollectionWithStamps) = oldItem == newItem
    }
}

/*
 * Shows favorites in a RecyclerView. ListAdapter compares each submitted list with the previous
 * one using DiffCallback and updates only the rows that changed. Each row binds the name, country
 * and thumbnail, then forwards a tap to the callback given at construction.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.Unit
import com.obnevia.stamp.project.data.model.Favorite

/** The favorite stamps; a tap hands the favorite to the fragment. */
class FavoritesAdapter(private val onItemClick: (Favorite) -> Unit) :
    ListAdapter<Favorite, FavoritesAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemFavoriteBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val favorite = getItem(position)
        holder.binding.run {
            tvName.text = favorite.name
            // A null country shows "--", so a recycled row never keeps the previous favorite's
            // text.
            tvCountry.text = favorite.country ?: "--"
            // ImageLoader turns the stored reference into a URL before Glide loads it into the
            // thumbnail.
            ImageLoader.load(root.context, favorite.imageUri, imgThumb)
            // The listener is set again on every bind and captures this favorite, so a recycled
            // holder reports the row it now shows.
            root.setOnClickListener { onItemClick(favorite) }
        }
    }

    class ViewHolder(val binding: ItemFavoriteBinding) : RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<Favorite>() {
        /**
         * The same id means the same row, so an edited favorite updates in place instead of being
         * removed and inserted.
         */
        override fun areItemsTheSame(oldItem: Favorite, newItem: Favorite) = oldItem.id == newItem.id

        /**
         * Uses Favorite's equals, so a row rebinds only when that method reports a difference.
         */
        override fun areContentsTheSame(oldItem: Favorite, newItem: Favorite) = oldItem == newItem
    }
}

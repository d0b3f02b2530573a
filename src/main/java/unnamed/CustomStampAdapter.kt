/*
 * Shows a user collection's stamps in a RecyclerView through ListAdapter. Each holder looks up its
 * views once and gets one click listener at creation, which reads the current position at click
 * time. Binding only sets the texts and the picture. Rows are matched by the pair of collection id
 * and stamp id.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obnevia.stamp.project.data.relation.CustomStampAndStamp
import com.vision.stampsnap.identifier.R

/** The stamps of a user collection: picture, the user's name for it, country and date acquired. A row tap goes to onClick. */
class CustomStampAdapter(private val onClick: (CustomStampAndStamp) -> kotlin.Unit) :
    ListAdapter<CustomStampAndStamp, CustomStampAdapter.ViewHolder>(Diff) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * !! makes a layout that lacks any of these ids fail when the holder is built, not later
         * during binding.
         */
        val imgThumb: ImageView = view.findViewById<ImageView>(R.id.imgThumb)!!
        val tvName: TextView = view.findViewById<TextView>(R.id.tvName)!!
        val tvCountry: TextView = view.findViewById<TextView>(R.id.tvCountry)!!
        val tvDate: TextView = view.findViewById<TextView>(R.id.tvDate)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_custom_stamp, parent, false))
        holder.itemView.setOnClickListener {
            // NO_POSITION means the row is being removed or awaits layout; the click is then
            // ignored rather than reading a wrong item.
            if (holder.adapterPosition != RecyclerView.NO_POSITION) onClick(getItem(holder.adapterPosition))
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The name and the date come from the user's entry, the country and the picture from the
        // stored Stamp; the date is shown as stored, without formatting.
        holder.tvName.text = item.set.name
        holder.tvCountry.text = item.stamp.country
        holder.tvDate.text = item.set.dateAcquired
        // Takes the stamp's first picture, or null when it has none.
        ImageLoader.load(holder.imgThumb.context, item.stamp.images.firstOrNull(), holder.imgThumb)
    }

    private object Diff : DiffUtil.ItemCallback<CustomStampAndStamp>() {
        /**
         * The same stamp in two collections counts as two items, since both ids must match.
         */
        override fun areItemsTheSame(oldItem: CustomStampAndStamp, newItem: CustomStampAndStamp) =
            oldItem.set.collectionId == newItem.set.collectionId && oldItem.set.stampId == newItem.set.stampId

        /**
         * Compared with equals, so any change in the entry or in its Stamp rebinds the row.
         */
        override fun areContentsTheSame(oldItem: CustomStampAndStamp, newItem: CustomStampAndStamp) = oldItem == newItem
    }
}

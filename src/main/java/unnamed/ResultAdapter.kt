/*
 * Submitted lists are diffed by DetectedStampDiff off the main thread; each holder is inflated
 * once with its click handler attached then, and binding only fills in the views.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obnevia.stamp.project.data.model.DetectedStamp

/**
 * The candidates found for an identified picture: each row shows the candidate's picture, name and
 * country, and a tap hands the candidate to [onItemClick].
 */
class ResultAdapter(private val onItemClick: (DetectedStamp) -> Unit) :
    ListAdapter<DetectedStamp, ResultAdapter.ResultViewHolder>(DetectedStampDiff) {

    class ResultViewHolder(val binding: ItemResultBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        val holder = ResultViewHolder(ItemResultBinding.inflate(LayoutInflater.from(parent.context), parent))
        // The position is read at tap time, so a recycled row reports the candidate it shows now.
        holder.binding.root.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // NO_POSITION comes while a row is being removed or before layout settles, and such a
            // tap is dropped rather than reading a bad index.
            if (position != RecyclerView.NO_POSITION) onItemClick(getItem(position))
        }
        return holder
    }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        val stamp = getItem(position)
        with(holder.binding) {
            // The picture is loaded by pId into the row's image view, using that view's context.
            ImageLoader.load(imgThumb.context, stamp.pId, imgThumb)
            // A candidate without itemInfo leaves both texts empty.
            tvName.text = stamp.itemInfo?.name
            tvCountry.text = stamp.itemInfo?.country
        }
    }

    private object DetectedStampDiff : DiffUtil.ItemCallback<DetectedStamp>() {
        /**
         * Rows match by cId; a change in pId, avg or itemInfo then rebinds the row, while other
         * fields are ignored.
         */
        override fun areItemsTheSame(oldItem: DetectedStamp, newItem: DetectedStamp) = oldItem.cId == newItem.cId

        override fun areContentsTheSame(oldItem: DetectedStamp, newItem: DetectedStamp) =
            oldItem.pId == newItem.pId && oldItem.avg == newItem.avg && oldItem.itemInfo == newItem.itemInfo
    }
}

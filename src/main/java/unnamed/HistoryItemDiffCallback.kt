package unnamed

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.obnevia.stamp.project.data.model.History

/** Diffs the history list, which mixes String day headers and History rows (a row by its id). */
object HistoryItemDiffCallback : DiffUtil.ItemCallback<Any>() {
    /**
     * Two History rows match by id, so an edited row updates in place. Headers and mixed pairs
     * fall back to equals, so a header never matches a row.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any) =
        if (oldItem is History && newItem is History) oldItem.id == newItem.id else oldItem == newItem

    /**
     * The lint check is silenced because the items are typed Any; equals on String and History
     * decides.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}

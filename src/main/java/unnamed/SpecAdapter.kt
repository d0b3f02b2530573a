/*
 * Shows label and value pairs as rows of a RecyclerView. ListAdapter compares each submitted list
 * against the last one using Diff. Each holder keeps the two text views of item_specification
 * found once at creation. Binding writes the label, then the value or N/A.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vision.stampsnap.identifier.R

/** The specification table of the detail screen: one label and value per row, "N/A" for a missing value. */
class SpecAdapter : ListAdapter<kotlin.Pair<String, String?>, SpecAdapter.ViewHolder>(Diff) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById<TextView>(R.id.tvTitle)!!
        val tvValue: TextView = view.findViewById<TextView>(R.id.tvValue)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_specification, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val (title, value) = getItem(position)
        holder.tvTitle.text = title
        // Null and empty both show N/A, e.g. ("Gum", "") and ("Gum", null) render alike; a value
        // made only of spaces is shown as it is.
        holder.tvValue.text = value?.takeIf { it.isNotEmpty() } ?: "N/A"
    }

    private object Diff : DiffUtil.ItemCallback<kotlin.Pair<String, String?>>() {
        /**
         * The label is the row's identity, so a new value under the same label counts as a content
         * change and that row is rebound in place rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: kotlin.Pair<String, String?>, newItem: kotlin.Pair<String, String?>) = oldItem.first == newItem.first
        override fun areContentsTheSame(oldItem: kotlin.Pair<String, String?>, newItem: kotlin.Pair<String, String?>) = oldItem == newItem
    }
}

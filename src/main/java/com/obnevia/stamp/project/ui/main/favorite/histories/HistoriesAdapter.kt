/*
 * Shows a mixed list of date headers and history entries in a RecyclerView, with list updates
 * diffed in the background by HistoryItemDiffCallback. getItemViewType marks String items as type
 * 1 and everything else as type 0, and onCreateViewHolder builds the matching holder for each
 * type. onBindViewHolder then branches on the holder class to fill it. Only history rows are
 * clickable, and a click hands the item to onItemClick.
 */
package com.obnevia.stamp.project.ui.main.favorite.histories

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obnevia.stamp.project.data.model.History
import com.vision.stampsnap.identifier.R
import unnamed.HistoryItemDiffCallback
import unnamed.ImageLoader
import unnamed.ItemHistoryBinding
import unnamed.ItemHistoryDateBinding
import unnamed.ViewBindingUtils
import unnamed.setOnClick

class HistoriesAdapter(private val onItemClick: (Any) -> Unit) :
    ListAdapter<Any, RecyclerView.ViewHolder>(AsyncDifferConfig.Builder(HistoryItemDiffCallback).build()) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HistoryViewHolder) {
            // Any non-String item gets view type 0, so every item that is not a String must be a
            // History or this cast throws.
            val history = getItem(position) as History
            ImageLoader.load(holder.binding.imgThumb.context, history.imageUri, holder.binding.imgThumb)
            holder.binding.tvName.text = history.name
            // A missing issue date shows as "--".
            holder.binding.tvDate.text = history.issuedOn ?: "--"

        } else {
            // A failed cast here is ignored, so a recycled header keeps the text it last showed.
            try {
                (holder as DateViewHolder).binding.tvDate.text = getItem(position) as String
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_history_date, parent, false)
            // A missing tvDate fails at inflation, and the error names the resource.
            val tvDate = ViewBindingUtils.findChildViewById(R.id.tvDate, view) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvDate))
                )
            // The inflated root must be a ConstraintLayout, or this cast throws.
            DateViewHolder(ItemHistoryDateBinding(view as ConstraintLayout, tvDate))
        } else {
            val binding = ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HistoryViewHolder(binding).apply {
                binding.root.setOnClick {
                    // The position is read at click time, so the click still finds the right item
                    // after diffs move rows. Clicks during removal or a pending layout give
                    // NO_POSITION and are skipped.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        onItemClick(getItem(adapterPosition))
                    }
                }
            }
        }
    }

    // String items are date headers (view type 1), everything else is a history entry.
    override fun getItemViewType(position: Int): Int {
        Log.e("list", getItem(position).toString())
        if (getItem(position) is String)
            return 1
        else
            return 0
    }

    inner class HistoryViewHolder(val binding: ItemHistoryBinding) : RecyclerView.ViewHolder(binding.root)
    inner class DateViewHolder(val binding: ItemHistoryDateBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object
}

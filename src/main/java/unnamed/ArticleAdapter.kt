/*
 * A ListAdapter that shows each article's title and a thumbnail passed to ImageLoader, and hands
 * the tapped article to the callback. Lists given to submitList are diffed by DiffCallback on a
 * background thread. Rows are matched by id and rebound only when the articles differ by equals.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.Unit
import com.obnevia.stamp.project.data.model.Article

/** The home tab's strip of stamp tips; a tap hands the article to the fragment. */
class ArticleAdapter(private val onItemClick: (Article) -> Unit) :
    ListAdapter<Article, ArticleAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemArticleBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val article = getItem(position)
        holder.binding.run {
            tvTitle.text = article.title
            ImageLoader.load(root.context, article.thumb, imgThumb)
            // The listener captures this row's article at bind time, and rebinding replaces it, so
            // a recycled row reports its new item.
            root.setOnClickListener { onItemClick(article) }
        }
    }

    class ViewHolder(val binding: ItemArticleBinding) : RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<Article>() {
        override fun areItemsTheSame(oldItem: Article, newItem: Article) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Article, newItem: Article) = oldItem == newItem
    }
}

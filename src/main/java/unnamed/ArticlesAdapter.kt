/*
 * A plain RecyclerView adapter over a list that setArticles replaces as a whole. Each row's
 * picture is loaded with Glide, and its texts are set in onBindViewHolder.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obnevia.stamp.project.data.model.Article

/** The stamp tips: each row shows an article's picture, title and subtitle; a tap opens it through [onItemClick]. */
class ArticlesAdapter(private val onItemClick: (Article) -> Unit) :
    RecyclerView.Adapter<ArticlesAdapter.ArticleViewHolder>() {

    private var articles: List<Article> = emptyList()

    class ArticleViewHolder(val binding: ItemArticleBinding) : RecyclerView.ViewHolder(binding.root)

    /** Shows [articles] in place of the current list. */
    @SuppressLint("NotifyDataSetChanged")
    fun setArticles(articles: List<Article>) {
        this.articles = articles
        // With no diff, every row is rebound and no change animations run.
        notifyDataSetChanged()
    }

    override fun getItemCount() = articles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        val holder = ArticleViewHolder(ItemArticleBinding.inflate(LayoutInflater.from(parent.context), parent))
        // The listener is set once per holder and reads the holder's position at click time, so a
        // recycled holder opens the article now bound to it.
        holder.binding.root.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // NO_POSITION means the holder isn't bound to an item in the adapter right now; such a
            // click is dropped.
            if (position != RecyclerView.NO_POSITION) onItemClick(articles[position])
        }
        return holder
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        val article = articles[position]
        with(holder.binding) {
            Glide.with(imgThumb).load(article.thumb).into(imgThumb)
            tvTitle.text = article.title
            tvSubTitle.text = article.subTitle
        }
    }
}

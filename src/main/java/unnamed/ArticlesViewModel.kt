/*
 * Exposes the articles state as a read-only StateFlow that starts in Loading. Whatever fills it
 * writes to state, and observers collect articlesFlow.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import com.obnevia.stamp.project.data.model.Article
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The list of stamp tips (ArticlesFetchCoroutine). */
class ArticlesViewModel(val context: Context, val repository: StampRepository) : ViewModel() {
    val state = MutableStateFlow<Resource<List<Article>>>(Resource.Loading)
    @JvmField
    val articlesFlow = state.asStateFlow()
}

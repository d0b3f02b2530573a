/*
 * Publishes search state as a Resource flow: each call cancels the previous job, then either
 * resets to Empty or shows Loading and runs the loader in viewModelScope.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obnevia.stamp.project.data.model.Stamp
import com.obnevia.stamp.project.ui.search.SearchResultsLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The text search of stamps (SearchResultsLoader). */
class SearchViewModel(val context: Context, val repository: StampRepository) : ViewModel() {
    val searchResults = MutableStateFlow<Resource<List<Stamp>>>(Resource.Empty)

    private var searchJob: Job? = null

    /**
     * Searches the typed [key]; a search still running is dropped and publishes nothing, and a blank
     * key searches nothing.
     */
    fun search(key: String) {
        // Cancelling before the blank check means clearing the text also stops a running search.
        searchJob?.cancel()
        if (key.isBlank()) {
            searchResults.value = Resource.Empty
            return
        }
        // Loading is set before the job starts, so the screen shows it at once.
        searchResults.value = Resource.Loading
        searchJob = viewModelScope.launch {
            // The search loads into a view model of its own, whose result is handed on only while
            // this search is the latest.
            val own = SearchViewModel(context, repository)
            // Surrounding spaces are dropped, so " rose " searches "rose".
            SearchResultsLoader(own, key.trim()).invoke()
            // Throws if cancelled meanwhile, so a stale result is not published; if the loader set
            // nothing, Empty is handed on.
            ensureActive()
            searchResults.value = own.searchResults.value
        }
    }
}

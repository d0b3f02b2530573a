package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import com.obnevia.stamp.project.data.model.Stamp
import kotlinx.coroutines.flow.MutableStateFlow

/** The text search of stamps (SearchResultsLoader). */
class SearchViewModel(val context: Context, val repository: StampRepository) : ViewModel() {
    val searchResults = MutableStateFlow<Resource<List<Stamp>>>(Resource.Empty)
}

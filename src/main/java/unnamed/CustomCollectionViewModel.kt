/*
 * Holds one collection's stamp list as a flow the screen collects. loadStamps and searchStamps
 * query the database directly on the calling thread. They emit the result with each stamp paired
 * with its stored Stamp and the collection.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import com.obnevia.stamp.project.data.relation.CustomStampAndStamp
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The stamps of one of the user's collections, each with its stored Stamp, searchable by name. */
open class CustomCollectionViewModel(val context: Context, val repository: StampRepository) : ViewModel() {
    /** Every load is delivered, an unchanged list too: the screen sorts each delivery by its current order. */
    private val stampsState = MutableSharedFlow<List<CustomStampAndStamp>>(replay = 1)
    /**
     * A read-only view of the same stream; replay 1 hands a late collector the last list.
     */
    val stamps = stampsState.asSharedFlow()

    fun loadStamps(collectionId: Long) = searchStamps(collectionId, "")

    /** The collection's stamps whose name contains the text (any case); all of them for "". */
    fun searchStamps(collectionId: Long, text: String) {
        // On any exception the screen gets an empty list instead of a crash.
        stampsState.tryEmit(try {
            val dao = repository.localDataSource.database.dao()
            val data = dao.getCollection(collectionId)
            // The text is trimmed before matching, so " penny " finds "Penny Black". Entries whose
            // stamp lookup returns no row are dropped from the result.
            data.stamps.filter { it.name.contains(text.trim(), ignoreCase = true) }.mapNotNull { set ->
                dao.getStampById(set.stampId).firstOrNull()?.let { CustomStampAndStamp(set, it, data.collection) }
            }
        } catch (e: Exception) {
            emptyList()
        })
    }
}

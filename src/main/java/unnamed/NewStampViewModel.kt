/*
 * Uses the repository for two steps of making a custom stamp: inserting the collection runs at
 * once on the calling thread, while adding the stamp and adding to collections each run as a task
 * in viewModelScope that reports through the callbacks given.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obnevia.stamp.project.data.model.CustomCollection
import com.obnevia.stamp.project.data.model.CustomStamp
import com.obnevia.stamp.project.data.model.Stamp
import com.obnevia.stamp.project.data.relation.CustomStampAndStamp
import com.obnevia.stamp.project.ui.collections.custom.stamp.AddStampToCollectionTask
import com.obnevia.stamp.project.ui.collections.custom.stamp.AddToCollectionsTask
import kotlinx.coroutines.launch

/** Creating a custom stamp: a new collection for it, then the stamp in its collection. */
class NewStampViewModel(val context: Context, @JvmField val repository: StampRepository) : ViewModel() {
    fun insertCustomCollection(collection: CustomCollection) {
        // The id the DAO returns is written into the same object, so the caller can hand this
        // collection on with its stored id.
        collection.id = repository.localDataSource.database.dao().insertCollection(collection)
    }

    fun addStampToCollection(
        stamp: Stamp,
        customStamp: CustomStamp,
        collection: CustomCollection?,
        onSuccess: (CustomStampAndStamp) -> kotlin.Unit,
        onError: (Exception) -> kotlin.Unit
    ) = viewModelScope.launch {
        // Returns the launched Job; the work stops if the view model is cleared, and a null
        // collection goes to the task as it is.
        AddStampToCollectionTask(this@NewStampViewModel, onError, stamp, customStamp, collection, onSuccess)()
    }

    fun addToCollections(collection: CustomCollection, onSuccess: (CustomCollection) -> kotlin.Unit, onError: (Exception) -> kotlin.Unit) =
        viewModelScope.launch { AddToCollectionsTask(collection, this@NewStampViewModel, onSuccess, onError)() }
}

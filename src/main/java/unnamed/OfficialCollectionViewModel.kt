/*
 * Holds the official collections in a state flow that starts as an empty list; the writable flow
 * and its read-only view are both public, so a value set on mutableCollections reaches collectors
 * of collections at once.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import com.obnevia.stamp.project.data.model.OfficialCollection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The official collections the screen loads from the repository into mutableCollections. */
open class OfficialCollectionViewModel(val context: Context, @JvmField val repository: StampRepository) : ViewModel() {
    @JvmField
    val mutableCollections = MutableStateFlow<List<OfficialCollection>>(emptyList())
    @JvmField
    val collections = mutableCollections.asStateFlow()
}

/*
 * Keeps the favorites in a state flow that starts empty. Writers set favoritesState, and the
 * screen observes favorites, a read-only view of the same flow.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import com.obnevia.stamp.project.data.model.Favorite
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The favorites list; the screen reloads favoritesState from the DAO on each start. */
open class FavoritesViewModel(val context: Context, val repository: StampRepository) : ViewModel() {
    /**
     * Public and mutable, so any holder can replace the list, and every collector of favorites
     * sees each new value.
     */
    val favoritesState = MutableStateFlow<List<Favorite>>(emptyList())
    val favorites = favoritesState.asStateFlow()
}

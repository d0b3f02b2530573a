/*
 * Holds the valuable-stamp list state, which starts as Loading until a caller assigns another
 * Resource. The @JvmField annotation exposes the flow to Java as a plain field.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import com.obnevia.stamp.project.data.model.Stamp
import kotlinx.coroutines.flow.MutableStateFlow

/** The list of the most valuable stamps (GetAllValuableStampsRunner). */
open class ValuableViewModel(val context: Context, val repository: StampRepository) : ViewModel() {
    @JvmField
    val stampsState = MutableStateFlow<Resource<List<Stamp>>>(Resource.Loading)
}

package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel

/** The collection tab's totals, which the screen reads from the repository. */
class CollectionViewModel(val context: Context, val repository: StampRepository) : ViewModel()

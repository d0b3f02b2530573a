package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel

/** The settings tab, which needs only the Context. */
open class SettingViewModel(@JvmField val context: Context) : ViewModel()

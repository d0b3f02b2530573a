package unnamed

import androidx.viewbinding.ViewBinding

/** [BaseFragment] under the name the collection screen uses. */
abstract class BaseBindingFragment<VB : ViewBinding> : BaseFragment<VB>()

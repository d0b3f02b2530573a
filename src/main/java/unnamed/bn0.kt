package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A read-only view of a MutableStateFlow ({@code asStateFlow()}) under a decompiled name. */
class bn0<T>(state: MutableStateFlow<T>) : StateFlow<T> by state.asStateFlow()

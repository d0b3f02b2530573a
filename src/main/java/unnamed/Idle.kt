package unnamed

/** The state before anything is loaded (or after a load failed). */
object Idle

/*
 * Empty and Loading are single objects compared by identity; Success and Error are data classes
 * compared by contents, and Error may hold null.
 */
package unnamed

/** The state of a load a view model publishes: nothing asked yet, in progress, its result, or its failure. */
sealed class Resource<out T> {
    object Empty : Resource<Nothing>()

    object Loading : Resource<Nothing>()

    data class Success<out T>(val data: T) : Resource<T>()

    data class Error(val exception: Exception?) : Resource<Nothing>()
}

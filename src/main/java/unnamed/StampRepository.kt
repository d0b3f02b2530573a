/*
 * Gives view models one object for data: official collections are parsed from a JSON resource on
 * the classpath, and user collections and stamps are read through the local database's DAO. The
 * many getters and one-line functions are aliases that return the same source or the same query
 * result. The remote source is only exposed and is never called here, and ArticlesRepository adds
 * no behaviour of its own.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obnevia.stamp.project.data.model.CustomCollection
import com.obnevia.stamp.project.data.model.OfficialCollection
import com.obnevia.stamp.project.data.model.Stamp
import com.obnevia.stamp.project.data.source.remote.StampRemoteDataSource

/** Joins the app's own storage and the remote hosts for the view models. */
open class StampRepository(val localDataSource: LocalDataSource, val remote: StampRemoteDataSource) {
    val dataSource get() = localDataSource
    val localSource get() = localDataSource

    val remoteDataSource get() = remote
    val remoteSource get() = remote
    val apiClient get() = remote
    val articles get() = remote

    /** The official collections, shipped with the app as official_collections.json. */
    fun getCollections(): List<OfficialCollection> {
        // The resource must be packaged with the app. If it is missing, the !! throws a
        // NullPointerException instead of yielding an empty list. The file is read and parsed
        // again on every call.
        val text = StampRepository::class.java.getResourceAsStream("/official_collections.json")!!
            .bufferedReader().use { it.readText() }
        // The anonymous TypeToken keeps the generic element type, so Gson builds
        // OfficialCollection objects rather than maps.
        return Gson().fromJson(text, object : TypeToken<List<OfficialCollection>>() {}.type)
    }

    /** The user's collections with exactly this name: empty when the name is free. */
    fun getCollectionsByName(name: String): List<CustomCollection> =
        localDataSource.database.dao().getCollectionsByName(name)

    fun findCollectionsByName(name: String) = getCollectionsByName(name)
    fun findByName(name: String) = getCollectionsByName(name)
    fun search(name: String) = getCollectionsByName(name)

    /** The ids of the user's collections holding the stamp: empty when its Stamp row is not stored. */
    fun getStampCollections(stampId: String): List<Long> =
        localDataSource.database.dao().getCollectionIdsForStamp(stampId)

    fun getCollectionsForStamp(stampId: String) = getStampCollections(stampId)

    fun getStampById(id: String): List<Stamp> = localDataSource.database.dao().getStampById(id)
}

/** The name the Koin module binds the repository under. */
class ArticlesRepository(localDataSource: LocalDataSource, remote: StampRemoteDataSource) :
    StampRepository(localDataSource, remote)

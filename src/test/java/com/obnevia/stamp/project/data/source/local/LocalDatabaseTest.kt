/*
 * Robolectric tests of the Room database taken from a fresh AppKoin, using the shared
 * stamp-collection DAO alongside the smaller DAOs. They cover inserts that replace by id,
 * newest-first ordering, unique collection names, a stamp stored once but referenced per
 * collection, moves, deletes that remove references, and totals. The database and the Koin
 * container are closed after each test so the next one starts empty.
 */
package com.obnevia.stamp.project.data.source.local

import android.app.Application
import android.database.sqlite.SQLiteConstraintException
import com.obnevia.stamp.project.data.model.CustomCollection
import com.obnevia.stamp.project.data.model.CustomStamp
import com.obnevia.stamp.project.data.model.Favorite
import com.obnevia.stamp.project.data.model.History
import com.obnevia.stamp.project.data.model.Stamp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppKoin

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDatabaseTest {
    /**
     * Each test instance gets its own Koin container, and the database comes from it.
     */
    private val app = AppKoin()
    private val db: LocalDatabase = app.koin.get()
    private val dao = db.stampCollectionDao()

    @After
    fun close() {
        db.close()
        app.close()
    }

    /**
     * Each stamp gets one picture entry built from its id, and country defaults to France.
     */
    private fun stamp(id: String, country: String = "France") = Stamp(id, listOf("p$id"), name = "Stamp $id", country = country)

    /**
     * Returns the new collection's id, which later asserts compare with stored ids.
     */
    private fun collection(name: String) = dao.insertCollection(CustomCollection(name = name))

    @Test
    fun favoritesAreReplacedByIdListedNewestFirstAndRemoved() {
        dao.insertFavorite(Favorite("1", "Old name", createdTime = 1))
        dao.insertFavorite(Favorite("2", "Second", createdTime = 2))
        // Reusing id 1 replaces the first favourite instead of adding a third, so two remain.
        dao.insertFavorite(Favorite("1", "New name", createdTime = 3))
        // Listed by createdTime descending, so time 3 comes before time 2.
        assertEquals(listOf("New name", "Second"), db.favoriteDao().getFavorites().map { it.name })
        // The newest entry, id 1, is removed, leaving only id 2.
        dao.deleteFavoriteStamp(dao.getFavorites()[0])
        assertEquals(listOf("2"), dao.getFavorites().map { it.id })
    }

    @Test
    fun historyCountsDropsTheOldestAndListsNewestFirst() {
        dao.insertHistory(History("a", createdTime = 10))
        dao.insertHistory(History("b", createdTime = 20))
        dao.insertHistory(History("c", createdTime = 30))
        // Inserting a again at time 40 replaces it, so the count stays 3 and a becomes the newest.
        db.historyDao().insertHistory(History("a", createdTime = 40))
        assertEquals(3, dao.getHistoryCount())
        // With a at 40, b at 20 and c at 30, the oldest is b, leaving a (40) then c (30).
        dao.deleteOldestHistory()
        assertEquals(listOf("a", "c"), dao.getAll().map { it.id })
    }

    @Test
    fun collectionsHaveUniqueNamesAndCanBeFoundRenamedLoadedAndDeleted() {
        val first = collection("Birds")
        val second = collection("Ships")
        // A duplicate name fails with a constraint error, so collection names are unique.
        assertTrue(runCatching { collection("Birds") }.exceptionOrNull() is SQLiteConstraintException)
        assertEquals(first, dao.getCollectionsByName("Birds").single().id)

        // Renaming goes by id: the second collection keeps its id and takes the name Boats.
        dao.renameCollection(CustomCollection(second, "Boats"))
        assertTrue(dao.getCollectionsByName("Ships").isEmpty())
        assertEquals("Boats", dao.getCollection(second).set.name)

        dao.insertStamp(stamp("s1"))
        dao.insertCustomStamp(CustomStamp("Mine", 2.0, collectionId = first, stampId = "s1"))
        // Both collections come back, Birds first, and only Birds holds s1.
        val both = dao.getCollectionsWithStamps(listOf(first, second))
        assertEquals(listOf("Birds", "Boats"), both.map { it.customCollection.name })
        assertEquals(listOf("s1"), both[0].stamps.map { it.stampId })

        // Deleting the collection also removes its custom stamp, so the references to s1 fall to
        // 0.
        dao.deleteCollection(dao.getCollection(first).collection)
        assertNull(dao.getCollection(first))
        assertEquals(0, dao.countStampReferences("s1"))
        assertEquals(listOf("Boats"), db.customCollectionDao().getCollections().map { it.collection.name })
    }

    @Test
    fun stampsAreKeptOncePerCollectionEditedMovedAndDeleted() {
        val birds = collection("Birds")
        val ships = collection("Ships")
        val other = collection("Other")
        dao.insertStamp(stamp("s1"))
        // A second insert of the same id through the other DAO is ignored, so the country stays
        // France.
        db.stampDao().insertStamp(stamp("s1", country = "Ignored"))
        assertEquals("France", dao.getStampById("s1").single().country)

        val inBirds = CustomStamp("Rose", 1.5, collectionId = birds, stampId = "s1", images = listOf("file:///a.jpg"))
        dao.insertCustomStamp(inBirds)
        // The same stamp in a second collection is a separate row, giving two references.
        dao.insertCustomStamp(inBirds.copy(collectionId = ships))
        assertEquals(2, dao.countStampReferences("s1"))
        assertEquals(listOf(birds, ships), dao.getCollectionIdsForStamp("s1").sorted())

        dao.updateStamp(inBirds.copy(name = "Red rose", price = 3.0))
        // Moves s1 from birds to other; the arguments are the new collection, the old collection,
        // then the stamp id.
        dao.updateStampCollection(other, birds, "s1")
        val moved = dao.getCollection(other).stamps.single()
        // The moved row keeps the edited name and its images.
        assertEquals("Red rose" to listOf("file:///a.jpg"), moved.name to moved.images)
        assertTrue(dao.getCollection(birds).stamps.isEmpty())

        dao.deleteCustomStamp(moved)
        assertEquals(listOf(ships), dao.getCollectionIdsForStamp("s1"))
        // Deleting the stamp also removes its remaining custom copy in ships.
        dao.deleteStampById("s1")
        assertTrue(dao.getCollection(ships).stamps.isEmpty())
        assertTrue(dao.getStampById("s1").isEmpty())
    }

    @Test
    fun totalsCountValueCountriesAndStamps() {
        // With no custom stamps the total is 0.0 rather than null.
        assertEquals(0.0, dao.getTotalValue(), 0.0)
        val birds = collection("Birds")
        val ships = collection("Ships")
        dao.insertStamp(stamp("s1", "France"))
        dao.insertStamp(stamp("s2", "Japan"))
        dao.insertStamp(stamp("s3", "Japan"))
        dao.insertStamp(stamp("s4", "Peru"))
        dao.insertCustomStamp(CustomStamp("a", 1.25, collectionId = birds, stampId = "s1"))
        dao.insertCustomStamp(CustomStamp("b", 2.5, collectionId = birds, stampId = "s2"))
        dao.insertCustomStamp(CustomStamp("c", 4.0, collectionId = ships, stampId = "s3"))
        // 1.25 + 2.5 + 4.0 = 7.75; s4 has no custom stamp and adds nothing.
        assertEquals(7.75, dao.getTotalValue(), 1e-9)
        // Only stamps placed in collections are counted: France and Japan make 2, and s4 from Peru
        // is in none.
        assertEquals(2, dao.getCountryCount())
        // Three stamps are in collections; s4 is not.
        assertEquals(3, dao.getStampCount())
    }
}

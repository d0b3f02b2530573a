/*
 * Robolectric tests of the app's view models, resolved from a Koin container that AppKoin builds
 * alongside a local StampServer. Each test gets its own AppKoin, so the database behind dao and
 * the server start fresh, and close() shuts both down afterwards. A test drives a view-model
 * method or one of its coroutine and runner helpers, then reads the state flows or queries the dao
 * directly to check what was stored. awaitMain covers work that finishes on the main looper.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel
import com.obnevia.stamp.project.data.model.CustomCollection
import com.obnevia.stamp.project.data.model.CustomStamp
import com.obnevia.stamp.project.data.model.History
import com.obnevia.stamp.project.data.model.Stamp
import com.obnevia.stamp.project.data.network.ServerOverride
import com.obnevia.stamp.project.ui.articles.ArticlesFetchCoroutine
import com.obnevia.stamp.project.ui.detail.DetailAddHistoryCoroutine
import com.obnevia.stamp.project.ui.detail.DetailViewModel
import com.obnevia.stamp.project.ui.detail.removeFromFavorite
import com.obnevia.stamp.project.ui.detail.suspendMoveToCollection
import com.obnevia.stamp.project.ui.detail.suspendUpdateCustomStamp
import com.obnevia.stamp.project.ui.main.DeleteCollectionCoroutine
import com.obnevia.stamp.project.ui.main.MainViewModel
import com.obnevia.stamp.project.ui.main.RenameCollectionCoroutine
import com.obnevia.stamp.project.ui.main.favorite.histories.HistoriesViewModel
import com.obnevia.stamp.project.ui.main.favorite.histories.loadHistories
import com.obnevia.stamp.project.ui.main.home.loadArticles
import com.obnevia.stamp.project.ui.main.home.HomeViewModel
import com.obnevia.stamp.project.ui.main.home.getValuableStamps
import com.obnevia.stamp.project.ui.main.addCollection
import com.obnevia.stamp.project.ui.result.DetectStampWorker
import com.obnevia.stamp.project.ui.result.ResultViewModel
import com.obnevia.stamp.project.ui.search.SearchResultsLoader
import com.obnevia.stamp.project.ui.valuable.GetAllValuableStampsRunner
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.reflect.KClass
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewModelsTest {
    private val app = AppKoin()
    /**
     * This is a getter, so the dao is fetched again from the repository's database on each use.
     */
    private val dao get() = app.repository.localDataSource.database.dao()

    @After
    fun close() = app.close()

    /**
     * Resolves T from this test's container.
     */
    private inline fun <reified T : ViewModel> vm(): T = app.koin.get()

    /**
     * Unwraps a Success. A Loading or Error throws ClassCastException and fails the test.
     */
    private fun <T> Resource<T>.data() = (this as Resource.Success<T>).data

    @Test
    fun everyViewModelResolvesUnderTheScreensNameWithTheAppsRepository() {
        val screens: List<KClass<out ViewModel>> = listOf(MainViewModel::class, HomeViewModel::class, DetailViewModel::class,
            SearchViewModel::class, HistoriesViewModel::class, CollectionViewModel::class, OfficialCollectionViewModel::class,
            CustomCollectionViewModel::class, ArticlesViewModel::class, ResultViewModel::class, FavoritesViewModel::class,
            SettingViewModel::class, ValuableViewModel::class, NewStampViewModel::class)
        // Resolves each type by its KClass and checks that the instance is of that type.
        for (type in screens) assertTrue(type.isInstance(app.koin.get<ViewModel>(type)))
        // These view models must hold the very instance the container hands out as the repository.
        assertSame(app.repository, vm<MainViewModel>().repository)
        assertSame(app.repository, vm<HistoriesViewModel>().historyRepository)
        assertSame(app.repository, vm<ResultViewModel>().repository)
    }

    @Test
    fun collectionsAreAddedRenamedAndDeletedWithTheirOwnStampsOnly() = runBlocking {
        val vm = vm<MainViewModel>()
        vm.addCollection(CustomCollection(name = "Birds"), {}, {})
        vm.addCollection(CustomCollection(name = "Ships"), {}, {})
        // The destructuring relies on the state listing Birds before Ships.
        val (birds, ships) = vm.state.value as List<CollectionWithStamps>
        dao.insertStamp(Stamp("s1"))
        dao.insertStamp(Stamp("s2"))
        dao.insertCustomStamp(CustomStamp(collectionId = birds.collection.id, stampId = "s1"))
        dao.insertCustomStamp(CustomStamp(collectionId = birds.collection.id, stampId = "s2"))
        // s1 is only in Birds, while s2 is in both collections.
        dao.insertCustomStamp(CustomStamp(collectionId = ships.collection.id, stampId = "s2"))
        RenameCollectionCoroutine(vm, ships.collection.copy(name = "Boats"), {}, {})()
        DeleteCollectionCoroutine(vm, dao.getCollection(birds.collection.id), {}, {})()
        assertEquals(listOf("Boats"), (vm.state.value as List<CollectionWithStamps>).map { it.collection.name })
        // Deleting Birds removes s1's stamp row but keeps s2, which the renamed collection still
        // references, giving sizes 0 and 1.
        assertEquals(listOf(0, 1), listOf(dao.getStampById("s1").size, dao.getStampById("s2").size))
    }

    @Test
    fun homeValuableAndArticlesGoFromLoadingToSuccessOrError() = runBlocking {
        val home = vm<HomeViewModel>()
        home.getValuableStamps()
        // Loading is published synchronously, before the backend answers.
        assertEquals(Resource.Loading, home.valuableStamps.value)
        awaitMain { home.valuableStamps.value !is Resource.Loading }
        assertEquals("Blue Heron", home.valuableStamps.value.data()[0].name)
        home.loadArticles()
        assertEquals(listOf("1", "2", "3"), home.articles.value.data().map { it.id })
        val valuable = vm<ValuableViewModel>()
        // The runner writes into the view model's own state using its repository.
        GetAllValuableStampsRunner(valuable.stampsState, valuable.repository).run()
        assertEquals("1000104", valuable.stampsState.value.data()[0].id)
        // Points later requests at an address where the test expects no server. The change lasts
        // until close() clears the property.
        System.setProperty(ServerOverride.PROPERTY, "http://127.0.0.1:1")
        val articles = vm<ArticlesViewModel>()
        ArticlesFetchCoroutine(articles)()
        // The articles fetch run after the change must end in Error.
        assertTrue(articles.articlesFlow.value is Resource.Error)
    }

    @Test
    fun searchAndDetectPublishTheirResults() = runBlocking {
        val search = vm<SearchViewModel>()
        SearchResultsLoader(search, "lighthouse").invoke()
        assertEquals(listOf("1000103"), search.searchResults.value.data().map { it.id })
        val result = vm<ResultViewModel>()
        val uri = ImageLoader.createOutputUri(RuntimeEnvironment.getApplication())
        // Walks up from the working directory through its parents to the first one that holds the
        // stub picture. first throws NoSuchElementException if none does.
        File(generateSequence(File("").absoluteFile) { it.parentFile }.map { File(it, "stubs/server/pictures/2000106.png") }
            .first { it.isFile }.path).copyTo(File(uri.path!!), overwrite = true)
        DetectStampWorker(result, uri).run()
        // The detection answer's first stamp must carry this id.
        assertEquals("1000106", result.uiState.value.data().data!!.stamp!![0].cId)
        // release must report true for the uri created above.
        assertTrue(ImageLoader.release(uri))
    }

    @Test
    fun detailLoadsPricesTogglesFavoriteAndKeepsNineteenHistories() = runBlocking {
        val detail = vm<DetailViewModel>()
        detail.getStampDetails("1000101")
        detail.getStampPrices("1000101")
        // The detail and price calls both answer asynchronously, so the main looper is pumped
        // until both flows hold values.
        awaitMain { detail.stampFlow.value !is Resource.Loading && detail.pricesFlow.value.isNotEmpty() }
        assertEquals("Red Rose", detail.stampFlow.value.data().name)
        assertEquals(listOf("Price: US $4.20", "Price: US $2.75"), detail.pricesFlow.value.map { it.price })
        detail.addToFavorite()
        // checkFavorite reads the stored state again after the addition.
        detail.checkFavorite("1000101")
        assertEquals(true, detail.favoriteFlow.value)
        detail.removeFromFavorite()
        assertEquals(false, detail.favoriteFlow.value)
        // Nineteen histories with times 0 to 18 fill the store before the detail's stamp is added
        // as a twentieth.
        repeat(19) { dao.insertHistory(History("h$it", createdTime = it.toLong())) }
        DetailAddHistoryCoroutine(detail)()
        // The count stays at 19 after the addition, and the newest entry, listed first, is the
        // detail's stamp.
        assertEquals(19, dao.getHistoryCount())
        assertEquals("1000101", dao.getAll()[0].id)
    }

    @Test
    fun aStampIsAddedEditedMovedAndDeletedWhileAnotherCollectionKeepsIt() = runBlocking {
        val detail = vm<DetailViewModel>()
        // Gives the view model the stamp that the collection calls below refer to.
        detail.updateStampState(Stamp("s1", name = "Rose"))
        val first = dao.insertCollection(CustomCollection(name = "A"))
        val second = dao.insertCollection(CustomCollection(name = "B"))
        val third = dao.insertCollection(CustomCollection(name = "C"))
        val inFirst = CustomStamp("Rose", collectionId = first, stampId = "s1")
        detail.addStampToCollection({}, inFirst) {}
        detail.addStampToCollection({}, CustomStamp("Rose", collectionId = second, stampId = "s1")) {}
        // Both additions finish on the main looper, after which two collections reference s1.
        awaitMain { dao.countStampReferences("s1") == 2 }
        detail.suspendUpdateCustomStamp(inFirst.copy(price = 2.5), {}, {})
        // Moves s1 from the first collection to the third, and the edited price of 2.5 must move
        // with it.
        detail.suspendMoveToCollection(third, first, "s1") {}
        assertEquals(listOf(2.5), dao.getCollection(third).stamps.map { it.price })
        // The stamp now sits in the third collection, so that is the row deleted.
        detail.deleteCustomStamp(inFirst.copy(collectionId = third), {}, {})
        awaitMain { dao.countStampReferences("s1") == 1 }
        assertEquals(1, app.repository.getStampById("s1").size)
        // s1's stamp row survives because the second collection still holds it, and that
        // collection is the only one listed for s1.
        assertEquals(listOf(second), app.repository.getStampCollections("s1"))
    }

    @Test
    fun historiesAreGroupedByDayNewestFirst() {
        val day = 86_400_000L
        // This is noon of day 20 after the epoch, so c, one minute later, falls on the same day as
        // b, and a falls two days earlier.
        val noon = 20 * day + day / 2
        dao.insertHistory(History("a", createdTime = noon - 2 * day))
        dao.insertHistory(History("b", createdTime = noon))
        dao.insertHistory(History("c", createdTime = noon + 60_000))
        val vm = vm<HistoriesViewModel>()
        vm.loadHistories {}
        // Uses the same pattern and locale for the expected day headers.
        val caption = { time: Long -> SimpleDateFormat("MMM dd, yyyy", Locale.US).format(Date(time)) }
        // The expected list is the header for the newest day, that day's entries newest first (c,
        // then b), then the older day's header and a.
        assertEquals(listOf(caption(noon), "c", "b", caption(noon - 2 * day), "a"),
            vm.histories.value.map { if (it is History) it.id else it })
    }

    @Test
    fun customAndOfficialCollectionsAndNewStamps() {
        val newStamp = vm<NewStampViewModel>()
        val set = CustomCollection(name = "Mine")
        newStamp.insertCustomCollection(set)
        // Each call stores a stamp together with its link to the set.
        newStamp.addStampToCollection(Stamp("n1"), CustomStamp("Blue Heron", collectionId = set.id, stampId = "n1"), set, {}, {})
        newStamp.addStampToCollection(Stamp("n2"), CustomStamp("Red Rose", collectionId = set.id, stampId = "n2"), set, {}, {})
        // The insertions finish on the main looper, and both stamps must be stored before the
        // queries.
        awaitMain { dao.getStampCount() == 2 }
        assertEquals(listOf("Mine"), app.repository.findByName("Mine").map { it.name })
        val custom = vm<CustomCollectionViewModel>()
        custom.loadStamps(set.id)
        // single() requires exactly one cached emission, here holding the set's two stamps.
        assertEquals(2, custom.stamps.replayCache.single().size)
        custom.searchStamps(set.id, "rose")
        // Searching for rose within the set keeps only n2, named Red Rose.
        assertEquals(listOf("n2"), custom.stamps.replayCache.single().map { it.stamp.id })
        val official = vm<OfficialCollectionViewModel>()
        // Loads the collections through the view model's repository into its mutable state, which
        // is then read back through collections.
        official.mutableCollections.value = official.repository.getCollections()
        assertEquals(3, official.collections.value.size)
    }
}

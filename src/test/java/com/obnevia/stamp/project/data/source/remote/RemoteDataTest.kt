/*
 * Checks the app's remote data layer against the local test server whose files sit under
 * stubs/server. Each test gets the repository's remote source from an AppKoin container built for
 * that test instance and closed after it. Suspend API calls run inside runBlocking, so every
 * assertion sees a finished response. The tests cover the ranked valuable stamps, the articles
 * endpoint, picture detection, detail lookup with its 404, search and price parsing, the bundled
 * official collections, and how picture ids become image URLs.
 */
package com.obnevia.stamp.project.data.source.remote

import android.app.Application
import android.net.Uri
import com.obnevia.stamp.project.data.model.Stamp
import com.obnevia.stamp.project.data.network.ServerOverride
import java.io.File
import java.net.URL
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import unnamed.AppKoin
import unnamed.ImageLoader

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteDataTest {
    /**
     * JUnit creates one instance per test method, so each test builds its own AppKoin, and close()
     * ends it after that test.
     */
    private val app = AppKoin()
    private val remote = app.repository.remote

    @After
    fun close() = app.close()

    @Test
    fun valuableStampsComeMostValuableFirst() = runBlocking {
        // data!! fails the test with a NullPointerException when the response carries no data.
        val stamps = remote.api.getValuableStamps().data!!
        assertEquals(listOf("1000104", "1000106", "1000102"), stamps.take(3).map { it.id })
        assertEquals(listOf("2000104"), stamps[0].images)
    }

    @Test
    fun articlesComeFromTheUrlTheCodePasses() = runBlocking {
        // The endpoint takes a whole URL rather than a path, so the request goes exactly where the
        // caller points it.
        val articles = remote.apiService.getArticles("https://api.example/api/test/stampTips").data!!
        assertEquals("Storing your stamps", articles[0].title)
        assertEquals(3, articles.size)
    }

    @Test
    fun aPictureIsIdentifiedAsTheNearestCatalogueStamp() = runBlocking {
        // Detection reads the file behind the app's own output URI, so a known catalogue picture
        // is copied there first; overwrite lets runs reuse the same path.
        val uri = ImageLoader.createOutputUri(RuntimeEnvironment.getApplication())
        File(serverDir(), "pictures/2000103.png").copyTo(File(uri.path!!), overwrite = true)
        // The first entry of stamp is the nearest match; both !! fail the test when the response
        // has no data or no stamps.
        val nearest = remote.api.detectStamp(ImageLoader.createRequest(uri)).data!!.stamp!![0]
        assertEquals("1000103" to "2000103", nearest.cId to nearest.pId)
        assertEquals("Green Lighthouse", nearest.itemInfo.name)
        assertEquals("0", nearest.avg)
    }

    @Test
    fun detailByIdFillsTheStampAndAnUnknownIdFails() = runBlocking {
        // initFromResponseArray builds the Stamp from the raw detail response, keyed by the id
        // passed alongside it.
        val stamp = Stamp.initFromResponseArray("1000102", remote.api.getStampDetail("1000102"))
        assertEquals(listOf("Blue Heron", "Canada", "30 x 40", "2000102"), listOf(stamp.name, stamp.country, stamp.size, stamp.images[0]))
        // runCatching captures the error from an unknown id, and the cast below fails the test if
        // no error came back or it was not an HttpException.
        val error = runCatching { remote.api.getStampDetail("42") }.exceptionOrNull()
        assertEquals(404, (error as HttpException).code())
    }

    @Test
    fun searchReadsTheWholePageAndAnUnmatchedQueryGivesNoStamp() = runBlocking {
        // single() also checks that "heron" matches exactly one stamp.
        val heron = remote.search("heron")!!.single()
        assertEquals(listOf("1000102", "Water Birds", "25 Cent", "Blue Heron"), listOf(heron.id, heron.series, heron.faceValue, heron.name))
        assertEquals(listOf("2000102"), heron.images)
        assertEquals(listOf("1000101", "1000105"), remote.search("garden")!!.map { it.id })
        // A query with no matches gives an empty list, not null.
        assertEquals(emptyList<Stamp>(), remote.search("zeppelin"))
    }

    @Test
    fun pricesKeepAnItemWithoutAPriceLineAndAPageWithoutPricesGivesNone() = runBlocking {
        val prices = remote.getPrices("1000103")!!
        // The second item has no price line and is kept with the "--" placeholder rather than
        // dropped.
        assertEquals(listOf("Price: US $1.90", "--"), prices.map { it.price })
        assertEquals("Green Lighthouse 80 ore mint", prices[0].title)
        // Buy links point at the test server on the loopback address, whatever port it runs on.
        assertTrue(prices[0].buyUrl!!.startsWith("http://127.0.0.1:"))
        // An id whose page lists no prices gives null rather than an empty list.
        assertNull(remote.getPrices("42"))
    }

    @Test
    fun officialCollectionsShipWithTheApp() {
        // Not a suspend call, so no runBlocking: the collections come with the app rather than
        // from the server.
        val collections = app.repository.getCollections()
        assertEquals(listOf("Garden Flowers", "Birds", "Travel"), collections.map { it.name })
        assertEquals("2000102", collections[1].items[0].images[0])
    }

    @Test
    fun aPictureIdLoadsFromThePictureHostAndOnlyTheSettingMovesIt() {
        // While ServerOverride.PROPERTY is set, the picture URL points at the test server, and
        // ImageIO must decode a real image from it.
        assertNotNull(ImageIO.read(URL(ImageLoader.getImageUrl("2000101"))))
        // Clearing the property sends getImageUrl back to the default picture host, which maps an
        // id to its jpg path.
        System.clearProperty(ServerOverride.PROPERTY)
        assertEquals("https://i.colnect.net/f/2000101.jpg", ImageLoader.getImageUrl("2000101"))
        // A content URI is not a picture id, so it comes back unchanged, and delete reports false
        // for it.
        assertEquals("content://media/1", ImageLoader.getImageUrl("content://media/1"))
        assertEquals(false, ImageLoader.delete(Uri.parse("content://media/1")))
    }

    /**
     * Walks up from the working directory through each parent until one holds stubs/server;
     * first() throws NoSuchElementException if none does.
     */
    private fun serverDir(): File = generateSequence(File("").absoluteFile) { it.parentFile }
        .map { File(it, "stubs/server") }.first { it.isDirectory }
}

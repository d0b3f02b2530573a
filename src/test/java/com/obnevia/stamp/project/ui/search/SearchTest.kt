/*
 * A Robolectric test of SearchActivity's typed search against the local StampServer from AppKoin.
 * Every text change starts a search in SearchViewModel. The test records each value of
 * searchResults and checks the searching label, the results list, the empty state and the clear
 * button against those values. A tapped result opens DetailActivity carrying the stamp and
 * SearchActivity's name.
 */
package com.obnevia.stamp.project.ui.search

import android.app.Application
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.obnevia.stamp.project.data.model.Stamp
import com.obnevia.stamp.project.ui.detail.DetailActivity
import com.obnevia.stamp.project.ui.lastStarted
import com.obnevia.stamp.project.ui.row
import com.obnevia.stamp.project.ui.startApp
import com.obnevia.stamp.project.ui.text
import com.vision.stampsnap.identifier.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppKoin
import unnamed.Resource
import unnamed.SearchViewModel
import unnamed.awaitMain

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchTest {
    private val app = startApp()
    private val koin = AppKoin()

    @After
    fun close() = koin.close()

    @Test
    fun typingSearchesItsTextShowsResultsOrTheEmptyStateClearsAndAResultOpensItsDetail() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val screen = activity.binding
        val results = screen.rvStamp.adapter!!
        // Typed a letter at a time, each keystroke drops the search still running; a dropped search
        // publishes no error, so the screen searches until the latest answer (one that ends before
        // the next keystroke may show).
        val shown = mutableListOf<Resource<List<Stamp>>>()
        // Dispatchers.Unconfined starts the collector right away in the launching call rather than
        // on a later main-looper turn, so recording begins before the first keystroke.
        activity.lifecycleScope.launch(Dispatchers.Unconfined) { activity.getViewModel<SearchViewModel>().searchResults.collect { shown += it } }
        // This sets N, No, Nor, Norw, Norwa and Norway one after another, six changes in all.
        for (end in 1.."Norway".length) screen.edtSearch.setText("Norway".take(end))
        awaitMain { shown.last() is Resource.Success }
        assertEquals(emptyList<Resource<List<Stamp>>>(), shown.filterIsInstance<Resource.Error>())
        // The final search for Norway must return exactly Green Lighthouse.
        assertEquals(listOf("Green Lighthouse"), (shown.last() as Resource.Success).data.map { it.name })

        // Marks the index of the first value published after the next change.
        val before = shown.size
        screen.edtSearch.setText("lighthouse")
        // Searching shows first; an answer back before the main thread waits may already replace it.
        assertEquals(Resource.Loading, shown[before])
        if (shown.last() == Resource.Loading) assertEquals(View.VISIBLE, screen.tvSearching.visibility)
        // The clear icon shows as soon as the text is not empty.
        assertEquals(View.VISIBLE, screen.imgClear.visibility)
        awaitMain { results.itemCount == 1 && screen.rvStamp.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.tvSearching.visibility)
        assertEquals("Green Lighthouse", screen.rvStamp.row(0).text(R.id.tvName))

        screen.edtSearch.setText("zeppelin")
        awaitMain { screen.clEmpty.visibility == View.VISIBLE && results.itemCount == 0 }
        // Clearing empties the field and hides the icon again.
        screen.imgClear.performClick()
        assertEquals("", screen.edtSearch.text.toString())
        assertEquals(View.GONE, screen.imgClear.visibility)

        screen.edtSearch.setText("heron")
        awaitMain { results.itemCount == 1 }
        screen.rvStamp.row(0).performClick()
        val detail = activity.lastStarted()
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals("1000102", detail.getParcelableExtra<Stamp>("detected stamp")!!.id)
        // clazz names the screen the detail was opened from.
        assertEquals(SearchActivity::class.java.name, detail.getStringExtra("clazz"))
        screen.cvBack.performClick()
        assertTrue(activity.isFinishing)
    }
}

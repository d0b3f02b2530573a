/*
 * Tests the favourites tab, reached through the bottom bar. It covers the favourites list with its
 * empty state, its navigation to the detail, search and identify screens, and the history list
 * grouped into dated sections. Both lists read the shared dao, so items are inserted before the
 * tab loads, or a reload is triggered by calling onStart.
 */
package com.obnevia.stamp.project.ui.main.favorite

import android.app.Activity
import androidx.core.view.isVisible
import com.obnevia.stamp.project.data.model.Favorite
import com.obnevia.stamp.project.data.model.History
import com.obnevia.stamp.project.ui.awaitMain
import com.obnevia.stamp.project.ui.row
import com.obnevia.stamp.project.ui.tap
import com.obnevia.stamp.project.ui.dao
import com.obnevia.stamp.project.ui.detail.DetailActivity
import com.obnevia.stamp.project.ui.detection.DetectionActivity
import com.obnevia.stamp.project.ui.fragment
import com.obnevia.stamp.project.ui.idleFor
import com.obnevia.stamp.project.ui.launch
import com.obnevia.stamp.project.ui.main.MainActivity
import com.obnevia.stamp.project.ui.main.favorite.favorites.FavoritesFragment
import com.obnevia.stamp.project.ui.main.favorite.favorites.OpenFavoriteDetail
import com.obnevia.stamp.project.ui.main.favorite.histories.HistoryFragment
import com.obnevia.stamp.project.ui.main.favorite.histories.OpenHistoryDetail
import com.obnevia.stamp.project.ui.nextStarted
import com.obnevia.stamp.project.ui.search.SearchActivity
import com.obnevia.stamp.project.ui.target
import com.vision.stampsnap.identifier.R
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ActivityMainBinding

@RunWith(RobolectricTestRunner::class)
class FavoritesTabTest {
    private fun favoritesTab(): MainActivity {
        // The favourites page is selected through the bottom bar, as a user would select it.
        val main = launch(MainActivity::class.java)
        (main.binding as ActivityMainBinding).bnvNav.selectedItemId = R.id.favoriteFragment
        return main
    }

    /**
     * Builds a local time on the given day of March 2024 at the given hour. Seconds and
     * milliseconds stay those of the current time, which keeps the entry within that hour and that
     * day.
     */
    private fun day(date: Int, hour: Int) = Calendar.getInstance().apply { set(2024, Calendar.MARCH, date, hour, 0) }.timeInMillis

    @Test
    fun favoritesAreListedAndOpenTheirDetailAndAConfirmedDetailOpensIdentify() {
        val main = favoritesTab()
        val favorites = main.fragment<FavoritesFragment>()
        assertTrue(favorites.binding.nsvEmpty.isVisible)

        dao().insertFavorite(Favorite("1000101", "Red Rose", "2000101", createdTime = 1))
        // The tab loads on start, so calling onStart again reloads the list and picks up the new
        // favourite.
        favorites.onStart()
        awaitMain { favorites.adapter.itemCount == 1 }
        assertFalse(favorites.binding.nsvEmpty.isVisible)
        favorites.binding.rvFavorites.row(0).tap()
        val detail = nextStarted()
        assertEquals(DetailActivity::class.java.name, detail.target)

        favorites.binding.cvSearch.performClick()
        assertEquals(SearchActivity::class.java.name, nextStarted().target)
        // A successful result under request code 1001 makes the tab open the identify screen.
        favorites.onActivityResult(1001, Activity.RESULT_OK, null)
        assertEquals(DetectionActivity::class.java.name, nextStarted().target)
        // An ad that closes after the tab has gone opens nothing.
        OpenFavoriteDetail(FavoritesFragment(), favorites.adapter.currentList[0]).invoke()
    }

    @Test
    fun historyIsGroupedByDayNewestFirst() {
        dao().insertHistory(History("a", "First", createdTime = day(3, 9)))
        dao().insertHistory(History("b", "Second", createdTime = day(3, 18)))
        // Two entries fall on March 3 and one on March 5, all inserted before the tab opens so its
        // first load sees them.
        dao().insertHistory(History("c", "Third", createdTime = day(5, 12)))
        val main = favoritesTab()
        main.fragment<FavoriteFragment>().binding.tlFavorite.getTabAt(1)!!.select()
        val history = main.fragment<HistoryFragment>()
        idleFor(0)
        // Header items are kept as they are and history entries are reduced to their ids, so one
        // list can be compared.
        val items = history.adapter.currentList.map { if (it is History) it.id else it }
        // Sections run newest day first, and within March 3 the 18:00 entry b comes before the
        // 9:00 entry a.
        assertEquals(listOf("Mar 05, 2024", "c", "Mar 03, 2024", "b", "a"), items)
        // Row 1 is entry c, the first entry under the newest header.
        history.binding.rvHistory.row(1).tap()
        assertEquals(DetailActivity::class.java.name, nextStarted().target)
        OpenHistoryDetail(HistoryFragment(), history.adapter.currentList[1] as History).invoke()
    }
}

/*
 * Opens SearchActivity from the favorites fragment with request code 1001, which the fragment's
 * onActivityResult checks when search returns.
 */
package com.obnevia.stamp.project.ui.main.favorite.favorites

import android.content.Intent
import com.obnevia.stamp.project.ui.search.SearchActivity

class SearchLauncher(private val fragment: FavoritesFragment) : Function0<Unit> {
    override fun invoke() { fragment.startActivityForResult(Intent(fragment.context, SearchActivity::class.java), 1001) }
}

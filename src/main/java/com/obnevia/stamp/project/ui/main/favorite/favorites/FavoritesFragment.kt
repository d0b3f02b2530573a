/*
 * Shows the user's favorites in a list, with an empty-state panel, a search card and ad-gated
 * navigation. createBinding inflates and checks the layout, setupRecyclerView attaches the
 * adapter, and initData feeds the view model's favorites flow into that adapter. onStart reloads
 * favorites from the database into the view model's state before the base start runs, and falls
 * back to an empty list on any exception. Tapping a favorite, or coming back from search with
 * request 1001 and RESULT_OK, shows an interstitial ad that is given the next step to run.
 */
package com.obnevia.stamp.project.ui.main.favorite.favorites

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.ads.InterstitialAdManager
import com.obnevia.stamp.project.data.model.Favorite
import com.obnevia.stamp.project.ui.detection.DetectionActivity
import com.vision.stampsnap.identifier.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AdManagerProvider
import unnamed.BaseFragment
import unnamed.FavoritesAdapter
import unnamed.FavoritesViewModel
import unnamed.FragmentFavoritesBinding
import unnamed.SearchClickListener
import unnamed.ViewLookup

class FavoritesFragment : BaseFragment<FragmentFavoritesBinding>() {

    private val viewModel by viewModel<FavoritesViewModel>()

    /**
     * Item taps in the list are routed to handleItemFavoriteOnclick.
     */
    val adapter = FavoritesAdapter(::handleItemFavoriteOnclick)

    // Binds the layout's views, failing with the id of the first missing one
    override fun createBinding(inflater: LayoutInflater): FragmentFavoritesBinding {
        // The layout is inflated without a parent, so the root's layout_* attributes are not
        // applied here.
        val view = inflater.inflate(R.layout.fragment_favorites, null, false)
        // missingId is set to each id before that id is looked up, so a failed lookup leaves it
        // naming the view just checked; for example, a missing tvEmpty makes the error name
        // tvEmpty.
        var missingId = R.id.clEmpty
        if ((ViewLookup.find(R.id.clEmpty, view) as ConstraintLayout?) != null) {
            missingId = R.id.cvSearch
            val cvSearch = ViewLookup.find(R.id.cvSearch, view) as CardView?
            if (cvSearch != null) {
                missingId = R.id.imgEmpty
                if ((ViewLookup.find(R.id.imgEmpty, view) as ImageView?) != null) {
                    missingId = R.id.nsvEmpty
                    val nsvEmpty = ViewLookup.find(R.id.nsvEmpty, view) as NestedScrollView?
                    if (nsvEmpty != null) {
                        missingId = R.id.rvFavorites
                        val rvFavorites = ViewLookup.find(R.id.rvFavorites, view) as RecyclerView?
                        if (rvFavorites != null) {
                            missingId = R.id.tvEmpty
                            if ((ViewLookup.find(R.id.tvEmpty, view) as TextView?) != null) {
                                missingId = R.id.tvEmptyMessage
                                if ((ViewLookup.find(R.id.tvEmptyMessage, view) as TextView?) != null) {
                                    missingId = R.id.tvSearch
                                    if ((ViewLookup.find(R.id.tvSearch, view) as TextView?) != null) {
                                        // All eight views must exist, but only the root, cvSearch,
                                        // nsvEmpty and rvFavorites are kept in the binding; the
                                        // root must be a ConstraintLayout or the cast fails.
                                        return FragmentFavoritesBinding(view as ConstraintLayout, cvSearch, nsvEmpty, rvFavorites)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The id is turned into its resource name so the exception message is readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initData() {
        // Each emission shows nsvEmpty only for an empty list and then submits the list.
        // Collection runs in the fragment's lifecycleScope, so it is cancelled when the fragment
        // is destroyed.
        viewModel.favorites.onEach { items ->
            binding.nsvEmpty.isVisible = items.isEmpty()
            adapter.submitList(items)
        }.launchIn(lifecycleScope)
    }

    override fun setupListeners() {
        binding.cvSearch.setOnClickListener(SearchClickListener(this, 10))
    }

    override fun setupRecyclerView() {
        binding.rvFavorites.apply {
            adapter = this@FavoritesFragment.adapter
            layoutManager = LinearLayoutManager(activity)
        }
    }

    private fun handleItemFavoriteOnclick(favorite: Favorite) {
        activity?.let {
            // The ad is shown for the current activity, and an OpenFavoriteDetail for this
            // favorite is passed as the follow-up; with no activity the tap does nothing.
            AdManagerProvider.get(InterstitialAdManager.Companion).showAd(it, OpenFavoriteDetail(this, favorite))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only request 1001 with RESULT_OK is handled here, which is the request code
        // SearchLauncher uses for SearchActivity; every other result goes to the base
        // implementation.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) activity?.let {
            AdManagerProvider.get(InterstitialAdManager.Companion).showAd(it) {
                // After the ad, DetectionActivity is started from the fragment's context.
                startActivity(Intent(context, DetectionActivity::class.java))
            }
        }
        else super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onStart() {
        // The DAO is queried synchronously and the result is stored in favoritesState; any
        // exception stores an empty list, so the screen shows its empty state instead of failing.
        val state = viewModel.favoritesState
        try {
            state.value = viewModel.repository.localSource.database.favoriteDao().getFavorites()
        } catch (e: Exception) {
            state.value = emptyList()
        }
        super.onStart()
    }

    companion object
}

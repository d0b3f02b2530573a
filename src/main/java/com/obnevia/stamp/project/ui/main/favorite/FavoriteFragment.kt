/*
 * Builds the favorites screen through BaseFragment's setup hooks. The views hook fills a two-page
 * pager and ties it to the tabs. The listeners hook attaches the premium click, and the observers
 * hook follows the purchase state. The pager and the tab captions both treat position 0 as
 * favorites and 1 as history, so changing one side without the other mislabels the tabs.
 */
package com.obnevia.stamp.project.ui.main.favorite

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.obnevia.stamp.project.ui.main.favorite.favorites.FavoritesFragment
import com.obnevia.stamp.project.ui.main.favorite.histories.HistoryFragment
import com.obnevia.stamp.project.utils.StampUtils
import com.vision.stampsnap.identifier.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.BaseFragment
import unnamed.FragmentClickListener
import unnamed.FragmentFavoriteBinding

/**
 * The favorites tab: the favorite stamps and the history as two tabs. The premium picture opens
 * the paywall; it and the banner hide for premium users.
 */
class FavoriteFragment : BaseFragment<FragmentFavoriteBinding>() {

    override fun inflateBinding(inflater: LayoutInflater) = FragmentFavoriteBinding.inflate(inflater, null, false)

    override fun setupViews() {
        binding.vpFavorite.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) FavoritesFragment() else HistoryFragment()
        }
        // attach() throws if the pager has no adapter yet, which is why the adapter is set first.
        TabLayoutMediator(binding.tlFavorite, binding.vpFavorite) { tab, position ->
            tab.setText(if (position == 0) R.string.favorites else R.string.history)
        }.attach()
        Glide.with(this).asGif().load(R.drawable.ic_premium).into(binding.imgPremium)
    }

    override fun setupListeners() {
        binding.imgPremium.setOnClickListener(FragmentClickListener(this, 7))
    }

    override fun setupObservers() {
        val listener = FavoritePremiumListener(this)
        // Collection runs in the fragment's lifecycleScope, so it stops when the fragment is
        // destroyed.
        StampUtils.purchasedFlow.onEach { listener.onPremiumChanged(it) }.launchIn(lifecycleScope)
    }
}

/*
 * Builds the stamp collection screen: it inflates the layout, checks that each required child view
 * exists and wraps them in a binding, or throws naming the first one missing. initData then keeps
 * two flows running for the fragment's lifetime. Each state emission from the activity-shared
 * model re-queries the stamp DAO for total value, country count and stamp count. The purchase flow
 * hides or shows the premium button and the banner ad. Tab and pager listeners keep the two tabs
 * and the pager pages in step.
 */
package com.obnevia.stamp.project.ui.main.collection

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.obnevia.stamp.project.ui.main.MainViewModel
import com.obnevia.stamp.project.utils.StampUtils
import com.vision.stampsnap.identifier.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BannerAdLoader
import unnamed.BaseBindingFragment
import unnamed.CollectionPagerAdapter
import unnamed.CollectionViewModel
import unnamed.FragmentClickListener
import unnamed.FragmentCollectionBinding
import unnamed.NumberFormatter
import unnamed.PositionClickListener
import unnamed.ViewFinder

class CollectionFragment : BaseBindingFragment<FragmentCollectionBinding>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Resolved through Koin and scoped to this fragment; its repository and context feed the
     * summary queries in initData.
     */
    val collectionViewModel: CollectionViewModel by viewModel()
    /**
     * Shared with the hosting activity, so any state change posted there triggers a refresh of the
     * summary figures here.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun getViewBinding(inflater: LayoutInflater): FragmentCollectionBinding {
        val view = inflater.inflate(R.layout.fragment_collection, null, false)
        // Every required child view must be present; the first missing id is reported
        var missingId = R.id.clInfo
        // Each failed lookup leaves the run block early with return@run and falls through to the
        // throw below; a complete lookup returns from the whole method instead.
        run {
            // clInfo, clToolBar and tvAppName are only checked, not kept, because the binding
            // constructor has no parameter for them.
            if ((ViewFinder.find(R.id.clInfo, view) as ConstraintLayout?) == null) return@run
            missingId = R.id.clPremiumButton
            val clPremiumButton = ViewFinder.find(R.id.clPremiumButton, view) as ConstraintLayout? ?: return@run
            missingId = R.id.clToolBar
            if ((ViewFinder.find(R.id.clToolBar, view) as ConstraintLayout?) == null) return@run
            missingId = R.id.flBannerAd
            val flBannerAd = ViewFinder.find(R.id.flBannerAd, view) as FrameLayout? ?: return@run
            missingId = R.id.imgPremium
            val imgPremium = ViewFinder.find(R.id.imgPremium, view) as ImageView? ?: return@run
            missingId = R.id.tlCollections
            val tlCollections = ViewFinder.find(R.id.tlCollections, view) as TabLayout? ?: return@run
            missingId = R.id.tvAppName
            if ((ViewFinder.find(R.id.tvAppName, view) as TextView?) == null) return@run
            missingId = R.id.tvCount
            val tvCount = ViewFinder.find(R.id.tvCount, view) as TextView? ?: return@run
            missingId = R.id.tvCountry
            val tvCountry = ViewFinder.find(R.id.tvCountry, view) as TextView? ?: return@run
            missingId = R.id.tvTitleCountry
            val tvTitleCountry = ViewFinder.find(R.id.tvTitleCountry, view) as TextView? ?: return@run
            missingId = R.id.tvTitleStamps
            val tvTitleStamps = ViewFinder.find(R.id.tvTitleStamps, view) as TextView? ?: return@run
            missingId = R.id.tvValue
            val tvValue = ViewFinder.find(R.id.tvValue, view) as TextView? ?: return@run
            missingId = R.id.vpCollection
            val vpCollection = ViewFinder.find(R.id.vpCollection, view) as ViewPager2? ?: return@run
            return FragmentCollectionBinding(
                view as ConstraintLayout, clPremiumButton, flBannerAd, imgPremium, tlCollections,
                tvCount, tvCountry, tvTitleCountry, tvTitleStamps, tvValue, vpCollection
            )
        }
        // missingId still holds the id assigned just before the failed lookup, so if tvCount is
        // absent the message names tvCount.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initData() {
        // The emitted value is ignored; each emission recomputes all three figures. Collection
        // runs in lifecycleScope and stops when the fragment is destroyed.
        mainViewModel.stateLiveData.onEach {
            val valueText = try {
                val totalValue = collectionViewModel.repository.localSource.database.stampDao().getTotalValue()
                val context = collectionViewModel.context
                // Very large totals show a prompt instead of a price
                if (totalValue < 1E11) {
                    // A total of exactly 1E11 already takes the prompt branch; anything smaller is
                    // passed through NumberFormatter into the price_value template.
                    context.getString(R.string.price_value, NumberFormatter.formatPrice(totalValue))
                } else {
                    context.getString(R.string.click_to_see)
                }
            } catch (e: Exception) {
                "--"
            }
            binding.tvValue.text = valueText
            // A failed count query falls back to 0, which also selects the singular label below.
            val countryCount = try {
                collectionViewModel.repository.localSource.database.stampDao().getCountryCount()
            } catch (e: Exception) {
                0
            }
            // Only counts above 1 get the plural string, so both 0 and 1 show the singular label.
            binding.tvTitleCountry.text =
                getString(if (countryCount > 1) R.string.countries else R.string.country)
            binding.tvCountry.text = countryCount.toString()
            val stampCount = try {
                collectionViewModel.repository.localSource.database.stampDao().getStampCount()
            } catch (e: Exception) {
                0
            }
            binding.tvTitleStamps.text =
                getString(if (stampCount > 1) R.string.stamps else R.string.stamp)
            binding.tvCount.text = stampCount.toString()
        }.launchIn(lifecycleScope)
        StampUtils.purchasedFlow.onEach {
            // Comparing with true treats a null value as not purchased, so the premium button and
            // ad stay visible until a purchase is confirmed.
            val isPurchased = it == true
            binding.clPremiumButton.isGone = isPurchased
            binding.flBannerAd.isGone = isPurchased

            // A banner load is requested on every non-purchased emission. It is skipped while
            // detached, because activity is then null.
            if(!isPurchased) {
                activity?.let { BannerAdLoader.loadBanner(it, binding.flBannerAd) }
            }
        }.launchIn(lifecycleScope)
    }

    override fun bindListeners() {
        // The listener objects below capture this local copy.
        val binding = binding
        binding.tlCollections.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if(tab != null) {
                    binding.vpCollection.setCurrentItem(tab.position, true)
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Selecting a tab that is already current goes to onTabReselected, which does nothing, so
        // a page change does not bounce back into the pager.
        binding.vpCollection.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val tab = binding.tlCollections.getTabAt(position)
                binding.tlCollections.selectTab(tab)
            }
        })

        binding.tvValue.setOnClickListener(PositionClickListener(7, binding, this))
        binding.imgPremium.setOnClickListener(FragmentClickListener(this, 7))
    }

    override fun setupViews() {
        // Unselected tab text uses purple_light and the selected tab uses white; the null theme
        // means the colours come straight from the resources.
        val normalColor = resources.getColor(R.color.purple_light, null)
        val selectedColor = resources.getColor(R.color.white, null)
        binding.tlCollections.setTabTextColors(
            normalColor,
            selectedColor
        )
        // Tabs are added in order, so position 0 is Custom sets and 1 is Official sets;
        // onTabSelected passes these positions straight to the pager as page indices.
        binding.tlCollections.addTab(binding.tlCollections.newTab().setText("Custom sets"))
        binding.tlCollections.addTab(binding.tlCollections.newTab().setText("Official sets"))
        // If the fragment is detached, the adapter is null and the pager shows no pages.
        val pagerAdapter = activity?.let { CollectionPagerAdapter(it) }
        binding.vpCollection.adapter = pagerAdapter
        // Glide.with(this) ties the request to this fragment's lifecycle; the drawable is loaded
        // as an animated GIF.
        Glide.with(this).asGif().load(R.drawable.ic_premium).into(binding.imgPremium)
    }
}

/*
 * Hosts the main screen. It builds its view binding by hand, links a bottom navigation bar to a
 * four-page ViewPager2 and opens the detection screen from the scan button. MainViewModel reloads
 * stamps on each start and shows failures as a toast. Back presses need confirmation, and a
 * shared-preferences flag controls whether a Play in-app review is requested.
 */
package com.obnevia.stamp.project.ui.main

import android.view.LayoutInflater
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.play.core.review.ReviewManagerFactory
import com.obnevia.stamp.project.ui.base.BaseActivity
import com.obnevia.stamp.project.utils.dialog.DialogLauncher
import com.vision.stampsnap.identifier.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActivityMainBinding
import unnamed.MainPagerAdapter
import androidx.viewbinding.ViewBinding
import unnamed.x41

class MainActivity : BaseActivity<ViewBinding>() {

    private val mainViewModel: MainViewModel by viewModel()
    private val pagerAdapter by lazy(LazyThreadSafetyMode.NONE) { MainPagerAdapter(this) }

    companion object {
        const val INITIAL_TAB = 0
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.activity_main, null, false)
        // id is updated before each lookup, so the exception names the first missing view. For
        // example, if fabScan is absent, the message names fabScan.
        var id = R.id.bnvNav
        val bnvNav = x41.a(R.id.bnvNav, view) as BottomNavigationView?
        if (bnvNav != null) {
            id = R.id.btaNav
            val btaNav = x41.a(R.id.btaNav, view) as BottomAppBar?
            if (btaNav != null) {
                // The cast requires the layout's root to be a DrawerLayout and throws otherwise.
                val drawerLayout = view as DrawerLayout
                id = R.id.fabScan
                val fabScan = x41.a(R.id.fabScan, view) as FloatingActionButton?
                if (fabScan != null) {
                    id = R.id.viewPager
                    val viewPager = x41.a(R.id.viewPager, view) as ViewPager2?
                    if (viewPager != null) {
                        return ActivityMainBinding(drawerLayout, bnvNav, btaNav, fabScan, viewPager)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun setupViews() {}

    /**
     * Instead of closing at once, a confirm dialog opens. Only the first callback calls the
     * default back handling. The second is EmptyAction, which keeps the activity open.
     */
    override fun onBackPressed() {
        DialogLauncher.showConfirmDialog(
            this,
            getString(R.string.exit_app),
            getString(R.string.exit_app_message),
            getString(R.string.yes),
            getString(R.string.no),
            { super.onBackPressed() },
            EmptyAction
        )
    }

    override fun onStart() {
        // Stamps reload before super.onStart on every start, so returning to this screen refreshes
        // them. If the error message is null, the toast shows "null".
        mainViewModel.loadStamps { showToast(it.message.toString()) }
        super.onStart()

    }

    override fun setupObservers() {
        val binding = binding as ActivityMainBinding

        binding.fabScan.setOnClickListener {
            // A new StartDetectionAction is made on each tap and opens DetectionActivity.
            StartDetectionAction(this).invoke()
        }

    }

    override fun setupListeners() {
        val binding = binding as ActivityMainBinding
        // A null tint list keeps each menu icon's own colours.
        binding.bnvNav.itemIconTintList = null

        val radius = resources.getDimension(R.dimen.pad_40)

        // This cast assumes the background is a MaterialShapeDrawable. Only the two top corners
        // get the pad_40 radius, and all other shape settings are copied from the existing model.
        val bottomAppBarBg = binding.btaNav.background as MaterialShapeDrawable

        bottomAppBarBg.shapeAppearanceModel = bottomAppBarBg.shapeAppearanceModel
            .toBuilder()
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .build()

        binding.viewPager.apply {
            adapter = pagerAdapter
            // Swiping is turned off, so pages change only through the bottom navigation.
            isUserInputEnabled = false
        }

        // Menu ids map to fixed pager positions 0 to 3 with no animation, and these follow
        // MainPagerAdapter's page order. Returning true selects any item, and an unlisted id
        // leaves the page unchanged.
        binding.bnvNav.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.collectionFragment -> binding.viewPager.setCurrentItem(0, false)
                R.id.homeFragment -> binding.viewPager.setCurrentItem(1, false)
                R.id.favoriteFragment -> binding.viewPager.setCurrentItem(2, false)
                R.id.settingFragment -> binding.viewPager.setCurrentItem(3, false)
            }
            true
        }

        val sharedPreferences = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE)
        // The flag defaults to false, so the first launch takes the else branch and stores true.
        // Later launches read true.
        val isFirstOpen = sharedPreferences.getBoolean("firstOpen", false)

        // The review prompt is requested on every launch after the first one
        if (isFirstOpen) {
            val reviewManager = ReviewManagerFactory.create(this)
            val request = reviewManager.requestReviewFlow()
            // The review launches only if the request succeeds. A failed request is dropped
            // without retry.
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    reviewManager.launchReviewFlow(this, reviewInfo)
                }
            }
        } else {
            sharedPreferences.edit().putBoolean("firstOpen", true).apply()
        }
    }
}

/*
 * Stamp search screen: each text change is sent to SearchViewModel.search, and the resulting state
 * stream decides which of the searching label, result list and empty panel is visible. The binding
 * is built by hand from activity_search and fails at inflation if a required child is missing. A
 * second collector hides or loads the banner ad from the purchase flow, and tapping a result goes
 * through the interstitial ad manager.
 */
package com.obnevia.stamp.project.ui.search

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obnevia.stamp.project.data.model.Stamp
import com.obnevia.stamp.project.ui.base.BaseActivity
import com.obnevia.stamp.project.ui.main.home.StampAdapter
import com.obnevia.stamp.project.utils.StampUtils
import com.vision.stampsnap.identifier.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AdManagerProvider
import unnamed.BannerAdLoader
import com.base.ads.InterstitialAdManager
import unnamed.Resource
import unnamed.SearchBinding
import unnamed.SearchViewModel
import unnamed.ViewBindingUtils

class SearchActivity : BaseActivity<SearchBinding>() {

    private val viewModel: SearchViewModel by viewModel()
    private val stampAdapter: StampAdapter = StampAdapter(::handleItemOnclick)

    override fun inflateBinding(inflater: LayoutInflater): SearchBinding {
        // Inflated without a parent; the root is later cast to ConstraintLayout, which throws
        // ClassCastException if the layout's root is of another type.
        val view = inflater.inflate(R.layout.activity_search, null, false)

        // Looks up a required child view and fails with its resource name when it is missing
        @Suppress("UNCHECKED_CAST")
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindingUtils.findChildViewById(id, view) as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val clEmpty = findRequiredView<ConstraintLayout>(R.id.clEmpty)
        // These lookups keep no reference; they only make inflation fail when clSearch, clToolBar
        // or imgEmpty is missing from the layout.
        findRequiredView<ConstraintLayout>(R.id.clSearch)
        findRequiredView<ConstraintLayout>(R.id.clToolBar)
        val cvBack = findRequiredView<CardView>(R.id.cvBack)
        val edtSearch = findRequiredView<EditText>(R.id.edtSearch)
        val flBannerAd = findRequiredView<FrameLayout>(R.id.flBannerAd)
        val imgClear = findRequiredView<ImageView>(R.id.imgClear)
        findRequiredView<ImageView>(R.id.imgEmpty)
        val rvStamp = findRequiredView<RecyclerView>(R.id.rvStamp)
        val tvEmpty = findRequiredView<TextView>(R.id.tvEmpty)
        val tvSearching = findRequiredView<TextView>(R.id.tvSearching)

        // Arguments are positional, and tvEmpty and tvSearching share a type, so swapping those
        // two would still compile.
        return SearchBinding(
            view as ConstraintLayout,
            clEmpty,
            cvBack,
            edtSearch,
            flBannerAd,
            imgClear,
            rvStamp,
            tvEmpty,
            tvSearching
        )
    }

    override fun setupViews() {
        // A plain launch in lifecycleScope stops on destroy but keeps collecting while the
        // activity is stopped.
        lifecycleScope.launch {
            viewModel.searchResults.collect { resource ->
                with(binding) {
                    when (resource) {
                        is Resource.Loading -> {
                            tvSearching.visibility = View.VISIBLE
                            rvStamp.visibility = View.GONE
                            clEmpty.visibility = View.GONE
                        }

                        is Resource.Success -> {
                            tvSearching.visibility = View.GONE
                            // The list shows only while the box holds text, so a result arriving
                            // after the box is cleared keeps it hidden.
                            rvStamp.visibility =
                                if (edtSearch.text.isNotEmpty()) View.VISIBLE else View.GONE
                            clEmpty.visibility = if (resource.data.isEmpty()) View.VISIBLE else View.GONE

                            stampAdapter.submitList(resource.data)
                        }

                        is Resource.Error, Resource.Empty -> {
                            tvSearching.visibility = View.GONE
                            rvStamp.visibility = View.GONE
                            clEmpty.visibility = View.VISIBLE
                            tvEmpty.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Each emitted flag re-applies visibility, and each false flag loads a banner again.
            StampUtils.purchasedFlow.collect { isPurchased ->
                with(binding) {
                    flBannerAd.visibility = if (isPurchased) View.GONE else View.VISIBLE
                    if (!isPurchased) {
                        BannerAdLoader.load(this@SearchActivity, flBannerAd)
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupListeners() {
        with(binding) {
            cvBack.setOnClickListener { finish() }

            imgClear.setOnClickListener {
                // Setting empty text fires both text listeners, hiding imgClear and running search
                // with an empty query.
                edtSearch.setText("")
            }

            // Any editor action, whatever its id, hides the keyboard and is reported as handled,
            // so the default action does not run.
            edtSearch.setOnEditorActionListener { _, _, _ ->
                hideKeyboard()
                true
            }

            edtSearch.addTextChangedListener(SearchTextWatcher(this))
            // Each change of the text searches it.
            edtSearch.doAfterTextChanged { viewModel.search(it.toString()) }
        }
    }

    override fun setupObservers() {
        // Together with requestFocus below, the keyboard opens with the cursor already in the
        // search box.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        with(binding) {
            rvStamp.adapter = stampAdapter
            rvStamp.layoutManager = LinearLayoutManager(rvStamp.context)

            edtSearch.requestFocus()
        }
    }

    private fun handleItemOnclick(stamp: Stamp) {
        // The manager receives the activity and a SearchOpenDetail built for the tapped stamp.
        AdManagerProvider.get(InterstitialAdManager.Companion).show(
            this,
            SearchOpenDetail(this, stamp)
        )
    }

    class SearchTextWatcher(
        private val binding: SearchBinding,
    ) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
        ) {
            // Typing "a" shows the clear icon; deleting back to empty, or a null sequence, hides
            // it.
            binding.imgClear.visibility =
                if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        override fun afterTextChanged(s: Editable?) {}
    }

}

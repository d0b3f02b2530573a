/*
 * Shows the stamps of one custom collection, with a search box, a two-option sort popup, a banner
 * ad and a button for creating a new stamp. The collection arrives as a parcelable intent extra
 * read in onStart, and its id drives viewModel.loadStamps and viewModel.searchStamps. The
 * viewModel.stamps flow is collected in setupViews, where each emitted list is reordered according
 * to the mutable filterType field and handed to the adapter. The popup built by inflateFilterPopup
 * changes filterType and triggers a reload, so later emissions are sorted the new way. A
 * successful result from the new-stamp screen closes this activity with RESULT_OK.
 */
package com.obnevia.stamp.project.ui.collections.custom

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.ads.InterstitialAdManager
import com.obnevia.stamp.project.data.model.CustomCollection
import com.obnevia.stamp.project.data.model.getYearFromIssueOn
import com.obnevia.stamp.project.data.relation.CustomStampAndStamp
import com.obnevia.stamp.project.ui.base.BaseActivity
import com.obnevia.stamp.project.utils.StampUtils
import com.vision.stampsnap.identifier.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActivityCollectionCustomBinding
import unnamed.BannerAdLoader
import unnamed.CustomCollectionViewModel
import unnamed.CustomStampAdapter
import unnamed.FilterType
import unnamed.ViewBindingHelper

class CustomCollectionsActivity : BaseActivity<ActivityCollectionCustomBinding>() {
    /**
     * Set in onStart from the intent extra and null if the extra is absent, in which case loading,
     * searching, filter reloads and stamp creation are all skipped.
     */
    var collection: CustomCollection? = null
    /**
     * Created by inflateFilterPopup; the filter icon shows it and both option listeners dismiss
     * it.
     */
    var filterPopup: PopupWindow? = null

    companion object {
        const val INTENT_EXTRA_COLLECTION = "custom collection"
        /**
         * Passed to startActivityForResult by CreateStampLauncher and matched in onActivityResult.
         */
        const val REQUEST_CODE_CREATE_NEW_STAMP = 1002
    }

    /**
     * Read by the stamps collector each time a list arrives, so changing it alone does not reorder
     * the list already shown; it takes effect with the next emission.
     */
    var filterType: FilterType = FilterType.ALL
    val viewModel: CustomCollectionViewModel by viewModel()
    /**
     * Built at construction with a reference to handleItemOnClick, so taps on rows are routed back
     * into this activity.
     */
    val adapter = CustomStampAdapter(::handleItemOnClick)

    private fun handleItemOnClick(data: CustomStampAndStamp) {
        // A row tap goes through the shared interstitial ad manager, which is handed an
        // OpenStampDetailAction wrapping this activity and the tapped item.
        InterstitialAdManager.Companion.getInstance().interstitialAd
            .show(this, OpenStampDetailAction(this, data))
    }

    // Same failure a generated view binding reports when a required view is absent
    private fun missingViewException(root: View, id: Int): NullPointerException {
        val resourceName = root.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Builds the sort popup; the highlighting of its two options reflects filterType at the moment
     * this runs.
     */
    fun inflateFilterPopup() {
        val layoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = layoutInflater.inflate(R.layout.layout_filter_popup, null, false)
        val imgDateAdded = ViewBindingHelper.findChildViewById(R.id.imgDate, popupView) as ImageView?
            ?: throw missingViewException(popupView, R.id.imgDate)
        val imgYearReleased = ViewBindingHelper.findChildViewById(R.id.imgYear, popupView) as ImageView?
            ?: throw missingViewException(popupView, R.id.imgYear)
        val tvDateAdded = ViewBindingHelper.findChildViewById(R.id.tvDateAdded, popupView) as TextView?
            ?: throw missingViewException(popupView, R.id.tvDateAdded)
        val tvYearReleased = ViewBindingHelper.findChildViewById(R.id.tvYearReleased, popupView) as TextView?
            ?: throw missingViewException(popupView, R.id.tvYearReleased)
        // viewLine is not used here but must still be present, so a layout without it fails at
        // this point.
        ViewBindingHelper.findChildViewById<View>(R.id.viewLine, popupView)
            ?: throw missingViewException(popupView, R.id.viewLine)

        // The selected option gets the primary colour and a visible image; the other keeps the
        // dark purple with its image INVISIBLE, which still reserves its space. With ALL neither
        // option is highlighted.
        when (filterType) {
            FilterType.DATE_REQUIRED -> {
                tvDateAdded.setTextColor(resources.getColor(R.color.colorPrimary, null))
                imgDateAdded.visibility = View.VISIBLE

                tvYearReleased.setTextColor(resources.getColor(R.color.purple_dark, null))
                imgYearReleased.visibility = View.INVISIBLE
            }

            FilterType.YEAR_RELEASED -> {
                tvYearReleased.setTextColor(resources.getColor(R.color.colorPrimary, null))
                imgYearReleased.visibility = View.VISIBLE

                tvDateAdded.setTextColor(resources.getColor(R.color.purple_dark, null))
                imgDateAdded.visibility = View.INVISIBLE
            }

            FilterType.ALL -> {
                tvYearReleased.setTextColor(resources.getColor(R.color.purple_dark, null))
                imgYearReleased.visibility = View.INVISIBLE

                tvDateAdded.setTextColor(resources.getColor(R.color.purple_dark, null))
                imgDateAdded.visibility = View.INVISIBLE
            }
        }

        tvDateAdded.setOnClickListener {
            // filterType is assigned before the reload so any list the stamps flow emits
            // afterwards is sorted by the new choice.
            filterType = FilterType.DATE_REQUIRED
            collection?.let { viewModel.loadStamps(it.id) }
            filterPopup?.dismiss()
        }
        tvYearReleased.setOnClickListener {
            filterType = FilterType.YEAR_RELEASED
            collection?.let { viewModel.loadStamps(it.id) }
            filterPopup?.dismiss()
        }

        // The width is fixed in pixels, and passing true makes the window focusable so it takes
        // input focus while shown.
        filterPopup = PopupWindow(popupView, 800, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK from the create-stamp request is acted on: this screen passes RESULT_OK
        // on to its own caller and closes. Cancelled results and other request codes go to the
        // superclass unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CREATE_NEW_STAMP) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onStart() {
        // Runs on every start, not just creation, so the collection is read from the intent again
        // and its stamps reloaded each time the screen returns to view. API 33 and above use the
        // typed getParcelableExtra overload; older versions use the untyped one.
        collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(INTENT_EXTRA_COLLECTION, CustomCollection::class.java)
        } else {
            intent.getParcelableExtra<CustomCollection>(INTENT_EXTRA_COLLECTION)
        }
        collection?.let {
            viewModel.loadStamps(it.id)
        }
        // A null collection leaves the name empty.
        binding.tvName.text = collection?.name
        super.onStart()
    }

    override fun setupViews() {
        StampUtils
            .purchasedFlow
            .onEach { isPurchased ->
                binding.flBannerAd.isVisible = !isPurchased
                // The banner container is hidden for purchasing users, and an ad is requested only
                // otherwise; each emission of purchasedFlow reapplies this, and collection stops
                // when lifecycleScope is cancelled on destroy.
                if (!isPurchased)
                    BannerAdLoader.loadAd(this, binding.flBannerAd)
            }
            .launchIn(lifecycleScope)

        viewModel.stamps
            .onEach { stamps ->
                val filteredStamps = when (filterType) {
                    FilterType.DATE_REQUIRED -> {
                        // The filter icon switches to its active drawable whenever a sort is
                        // chosen.
                        binding.imgFilter.setImageResource(R.drawable.ic_filter_actived)
                        // Newest dateAcquired first, parsed with StampUtils.createDateFormat; a
                        // missing date or one that fails to parse becomes null, and
                        // sortedByDescending puts null keys after every dated stamp. For example,
                        // keys of 2020, null and 2021 come out as 2021, 2020, null. The sort is
                        // stable, so equal keys keep the emitted order.
                        stamps.sortedByDescending { it.set.dateAcquired?.let { date -> runCatching { StampUtils.createDateFormat().parse(date) }.getOrNull() } }
                    }

                    FilterType.YEAR_RELEASED -> {
                        binding.imgFilter.setImageResource(R.drawable.ic_filter_actived)
                        // Newest issue year first, by the value getYearFromIssueOn returns.
                        stamps.sortedByDescending { it.stamp.getYearFromIssueOn() }
                    }

                    FilterType.ALL -> {
                        binding.imgFilter.setImageResource(R.drawable.ic_filter)
                        // ALL keeps the order the view model emitted.
                        stamps
                    }
                }

                adapter.submitList(filteredStamps)
                // Sorting only reorders, so the empty state can be checked on the unsorted list.
                binding.clEmpty.isVisible = stamps.isEmpty()
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Looks up every view in activity_collection_custom and throws through missingViewException
     * when any is absent, including the four not kept in the binding, so a broken layout fails
     * here rather than later.
     */
    override fun inflateBinding(inflater: LayoutInflater): ActivityCollectionCustomBinding {
        val view = inflater.inflate(R.layout.activity_collection_custom, null, false)
        val clEmpty = ViewBindingHelper.findChildViewById(R.id.clEmpty, view) as ConstraintLayout?
            ?: throw missingViewException(view, R.id.clEmpty)
        ViewBindingHelper.findChildViewById(R.id.clSearch, view) as ConstraintLayout?
            ?: throw missingViewException(view, R.id.clSearch)
        ViewBindingHelper.findChildViewById(R.id.clToolBar, view) as ConstraintLayout?
            ?: throw missingViewException(view, R.id.clToolBar)
        val cvBack = ViewBindingHelper.findChildViewById(R.id.cvBack, view) as CardView?
            ?: throw missingViewException(view, R.id.cvBack)
        val edtSearch = ViewBindingHelper.findChildViewById(R.id.edtSearch, view) as EditText?
            ?: throw missingViewException(view, R.id.edtSearch)
        val flBannerAd = ViewBindingHelper.findChildViewById(R.id.flBannerAd, view) as FrameLayout?
            ?: throw missingViewException(view, R.id.flBannerAd)
        val imgClear = ViewBindingHelper.findChildViewById(R.id.imgClear, view) as ImageView?
            ?: throw missingViewException(view, R.id.imgClear)
        ViewBindingHelper.findChildViewById(R.id.imgEmpty, view) as ImageView?
            ?: throw missingViewException(view, R.id.imgEmpty)
        val imgFilter = ViewBindingHelper.findChildViewById(R.id.imgFilter, view) as ImageView?
            ?: throw missingViewException(view, R.id.imgFilter)
        val rvStamp = ViewBindingHelper.findChildViewById(R.id.rvStamp, view) as RecyclerView?
            ?: throw missingViewException(view, R.id.rvStamp)
        val tvCreate = ViewBindingHelper.findChildViewById(R.id.tvCreate, view) as TextView?
            ?: throw missingViewException(view, R.id.tvCreate)
        ViewBindingHelper.findChildViewById(R.id.tvEmpty, view) as TextView?
            ?: throw missingViewException(view, R.id.tvEmpty)
        val tvName = ViewBindingHelper.findChildViewById(R.id.tvName, view) as TextView?
            ?: throw missingViewException(view, R.id.tvName)
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        return ActivityCollectionCustomBinding(
            view as ConstraintLayout, clEmpty, cvBack, edtSearch,
            flBannerAd, imgClear, imgFilter, rvStamp, tvCreate, tvName
        )
    }

    override fun setupListeners() {
        // filterPopup stays null until this runs, and until then the filter icon's tap does
        // nothing.
        inflateFilterPopup()
        binding.rvStamp.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
    }

    override fun setupObservers() = binding.run {
        cvBack.setOnClickListener { onBackPressed() }
        // DONE and SEARCH only hide the keyboard and consume the action, since searching already
        // happens on every text change. Other actions return false so the default handling
        // applies.
        edtSearch.setOnEditorActionListener onEditorAction@{ view, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE,
                EditorInfo.IME_ACTION_SEARCH -> {
                    val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                    return@onEditorAction true
                }

                else -> return@onEditorAction false
            }
        }
        edtSearch.doOnTextChanged { text, _, _, _ ->
            imgClear.isVisible = text != null && text.isNotEmpty()
            collection?.let { collection ->
                viewModel.searchStamps(collection.id, text.toString())
            }
        }
        imgFilter.setOnClickListener {
            filterPopup?.showAsDropDown(binding.imgFilter, -670, 10, Gravity.END)
        }
        imgClear.setOnClickListener {
            // Setting empty text fires the doOnTextChanged listener above, which hides this icon
            // and searches with an empty string.
            edtSearch.setText("")
        }
        tvCreate.setOnClickListener {
            // The launcher itself skips the launch when collection is null.
            CreateStampLauncher(this@CustomCollectionsActivity).invoke()
        }
    }
}

/*
 * Shows one stamp's details in one of two modes, picked by the "clazz" extra: a user's custom
 * stamp from a collection, or a detected stamp with its captured photo. setupViews reads the
 * intent extras and starts view-model loads. It then collects stampFlow, pricesFlow, favoriteFlow
 * and purchasedFlow in lifecycleScope, passing each value to a fresh observer object.
 * setupObservers wires click handlers that read the flows' current values, and setupListeners
 * binds images and list adapters. setupListeners relies on stamp, customStamp and detectedUri
 * already being set by setupViews.
 */
package com.obnevia.stamp.project.ui.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.net.toUri
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.billing.SubscriptionActivity
import com.bumptech.glide.Glide
import com.obnevia.stamp.project.data.model.CustomStamp
import com.obnevia.stamp.project.data.model.Stamp
import com.obnevia.stamp.project.data.relation.CustomStampAndStamp
import com.obnevia.stamp.project.ui.base.BaseActivity
import com.obnevia.stamp.project.ui.collections.custom.CustomCollectionsActivity
import com.obnevia.stamp.project.utils.StampUtils
import com.obnevia.stamp.project.utils.dialog.DialogLauncher
import com.vision.stampsnap.identifier.R
import java.io.File
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.obnevia.stamp.project.ui.main.EmptyAction
import com.obnevia.stamp.project.ui.main.EmptyAction as EmptyEditAction
import unnamed.ImageLoader
import unnamed.Resource
import unnamed.SpecAdapter
import unnamed.hide
import unnamed.onClick
import unnamed.show

class DetailActivity : BaseActivity<ActivityDetailBinding>() {

    /**
     * In custom mode this comes from customStamp.stamp; otherwise from the "detected stamp" extra.
     * A missing extra leaves it null and skips every view-model fetch.
     */
    @JvmField var stamp: Stamp? = null
    /**
     * Set only in custom mode and null otherwise, which makes the imgEdit click do nothing.
     */
    @JvmField var customStamp: CustomStampAndStamp? = null
    private lateinit var pressAnim: Animation
    /**
     * Stays empty in custom mode or when the extra is absent; empty hides imgDetected and
     * viewDetected in setupListeners.
     */
    private var detectedUri: String = ""
    val priceAdapter = PriceAdapter(OpenBuyUrlHandler(this))
    val specAdapter = SpecAdapter()
    val viewModel: DetailViewModel by viewModel()
    /**
     * Compared with CustomCollectionsActivity's class name both to pick the setupViews branch and
     * to block the add-to-collection action.
     */
    var sourceClass: String? = null

    /**
     * Reports RESULT_CANCELED, so the caller can tell this exit apart from cvDetectAgain, which
     * reports RESULT_OK.
     */
    override fun onBackPressed() {
        finish()
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun setupViews() {
        sourceClass = intent.getStringExtra("clazz")
        if (sourceClass == CustomCollectionsActivity::class.java.name) {
            // From API 33 the typed getParcelableExtra overload is used; older versions fall back
            // to the untyped one.
            customStamp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("custom stamp", CustomStampAndStamp::class.java)
            } else {
                intent.getParcelableExtra("custom stamp")
            }
            with(binding) {
                tvName.text = customStamp?.set?.name
            }
            stamp = customStamp?.stamp
            // Custom mode hands the parcelled stamp straight to the view model; no details, prices
            // or favorite status are fetched here.
            viewModel.updateStampState(stamp)
        } else {
            detectedUri = intent.getStringExtra("detected uri") ?: ""
            stamp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("detected stamp", Stamp::class.java)
            } else {
                intent.getParcelableExtra("detected stamp")
            }
            // A null id skips all three fetches, so the state flows keep whatever initial values
            // the view model gives them.
            stamp?.id?.also {
                with(viewModel) {
                    getStampDetails(it)
                    getStampPrices(it)
                    checkFavorite(it)
                }
            }
        }
        // Must be loaded before tvRetry can be clicked; reading the lateinit field earlier throws.
        pressAnim = AnimationUtils.loadAnimation(this, R.anim.press)
        with(viewModel) {
            stampFlow.onEach { state ->
                DetailStateObserver(this@DetailActivity, this)(state)
            }.launchIn(this@DetailActivity.lifecycleScope)
            // combine runs only after both flows have emitted, then again on each change to
            // either, so price rows also redraw when the stamp state changes. With empty prices
            // the message icon's visibility is left untouched.
            pricesFlow.combine(stampFlow) { prices, state ->
                DetailPricesObserver(this@DetailActivity)(prices, state)
                if (prices.isNotEmpty()) {
                    binding.imgPriceMessage.isVisible = !StampUtils.isPurchased()
                }
            }.launchIn(this@DetailActivity.lifecycleScope)
            favoriteFlow.onEach { isFavorite ->
                binding.imgAddFavorite.isSelected = isFavorite == true
                DetailFavoriteObserver(this@DetailActivity)(isFavorite)
            }.launchIn(this@DetailActivity.lifecycleScope)
        }
        // Purchased users get no banner; the price rows redraw for the new state.
        StampUtils.purchasedFlow
            .onEach { isPurchased -> DetailPremiumObserver(this)(isPurchased) }
            .launchIn(this@DetailActivity.lifecycleScope)
    }

    override fun setupObservers() {
        binding.cvBack.setOnClickListener { finish() }
        binding.cvShare.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                // Only the stamp name is shared; a null stamp puts a null text extra.
                putExtra(Intent.EXTRA_TEXT, stamp?.name)
            }
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share)))
        }
        binding.cvDetectAgain.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        binding.cvAddFavorite.apply {
            onClick {
                if (viewModel.stampFlow.value is Resource.Success) {
                    // The toast is shown before the view-model call. A null value, meaning not
                    // known yet, ignores the click.
                    when (viewModel.favoriteFlow.value) {
                        true -> {
                            toast(getString(R.string.removed_stamp_from_favorite))
                            viewModel.removeFavorite()
                        }
                        false -> {
                            toast(getString(R.string.added_stamp_to_favorite))
                            viewModel.addToFavorite()
                        }
                        null -> Unit
                    }
                }
            }
        }
        binding.cvAddCollection.onClick {
            // Never offered when the screen was opened from CustomCollectionsActivity.
            if (viewModel.stampFlow.value is Resource.Success && sourceClass != CustomCollectionsActivity::class.java.name) {
                showAddToCollectionDialog()
            }
        }
        binding.imgEdit.onClick {
            // customStamp is non-null only in custom mode, so editing works only there.
            customStamp?.also {
                DialogLauncher.showCustomStampDialog(
                    this@DetailActivity,
                    it.collection,
                    it.set,
                    getString(R.string.edit_collection_details),
                    getString(R.string.save),
                    EmptyEditAction,
                    StampCollectionsLoader(this@DetailActivity),
                    StampEditCallback(it, this@DetailActivity),
                    CollectionSelectedCallback(this@DetailActivity),
                    CollectionEmptyCheck(this@DetailActivity),
                )
            }
        }
        binding.cvOptions.onClick {
            // Mask 72 leaves the third option out: no text, no action.
            DialogLauncher.showEditDialog(
                DialogLauncher.INSTANCE,
                this@DetailActivity,
                getString(R.string.share),
                getString(R.string.delete),
                "",
                ShareStampAction(this@DetailActivity),
                DeleteStampDialogAction(this@DetailActivity),
                null,
                72,
            )
        }
        // A local captured by the listener: each click flips it, starting from false, so the first
        // click shows imgMessage and the second hides it.
        var isMessageShown = false
        binding.imgPriceMessage.setOnClickListener {
            isMessageShown = !isMessageShown
            binding.imgMessage.isVisible = isMessageShown
        }
        binding.tvRetry.apply {
            onClick {
                startAnimation(pressAnim)
                // Retry re-fetches only the details; prices and favorite status are not requested
                // again.
                stamp?.id?.also { viewModel.getStampDetails(it) }
            }
        }
    }

    override fun setupListeners() {
        // Only the first image is shown. If the URL's path names a file that exists on the device,
        // Glide loads it. A null path or a missing file goes to ImageLoader instead, for example a
        // remote URL whose path is absent locally.
        stamp?.images?.firstOrNull()?.also { url ->
            val file = Uri.parse(url).path?.let(::File)
            if (file != null && file.exists() == true) {
                Glide.with(binding.imgStamp.context)
                    .load(url)
                    .into(binding.imgStamp)
            } else {
                ImageLoader.loadImage(binding.imgStamp.context, url, binding.imgStamp)
            }
        }
        binding.imgDetected.apply {
            // Glide is called even when detectedUri is empty; the next two lines hide the view in
            // that case.
            Glide.with(this@DetailActivity).load(Uri.parse(detectedUri)).into(this)
        }
        binding.imgDetected.isVisible = detectedUri.isNotEmpty()
        binding.viewDetected.isVisible = detectedUri.isNotEmpty()
        // The custom set name wins and the stamp name is the fallback.
        binding.tvName.text = customStamp?.set?.name ?: stamp?.name
        with(binding.rvSpecification) {
            adapter = specAdapter
            layoutManager = LinearLayoutManager(this@DetailActivity)
        }
        with(binding.rvPrice) {
            adapter = priceAdapter
            layoutManager = LinearLayoutManager(this@DetailActivity)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityDetailBinding {
        return ActivityDetailBinding.inflate(inflater)
    }

    /**
     * Seeds a new CustomStamp from the current stamp, turning nulls into empty strings. It passes
     * null where the edit dialog passes the existing collection.
     */
    private fun showAddToCollectionDialog() {
        DialogLauncher.showCustomStampDialog(
            this,
            null,
            CustomStamp(
                name = stamp?.name.orEmpty(),
                stampId = stamp?.id.orEmpty(),
                descriptions = stamp?.descriptions.orEmpty(),
            ),
            getString(R.string.collection_details),
            getString(R.string.add_to_collection),
            EmptyAction,
            LoadStampCollectionsAction(this),
            SaveCustomStampHandler(this),
            SaveCustomCollectionHandler(this),
            ResultsEmptyCheck(this),
        )
    }

    /**
     * Subscribers open a non-empty item URL with ACTION_VIEW, and null or empty items are ignored.
     * Everyone else is sent to SubscriptionActivity whatever the item.
     */
    fun handleItemPriceOnclick(item: String?) {
        if (StampUtils.isPurchased()) {
            item?.takeIf { it.isNotEmpty() }?.also {
                it.toUri().also { uri ->
                    startActivity(
                        Intent(Intent.ACTION_VIEW, uri)
                    )
                }
            }
        } else {
            startActivity(Intent(this, SubscriptionActivity::class.java))
        }
    }

    fun showError() {
        // Hides both loading views before revealing the error panel.
        binding.pbLoading.hide()
        binding.tvLoading.hide()
        binding.clError.show()
    }

    /**
     * Builds the custom-stamp layout. It hides the favorite button and shows "N/A" where
     * descriptions or series are null or empty.
     */
    fun showContent() {
        binding.apply {
            clSpecification.isVisible = true
            clInformation.isVisible = true
            imgEdit.isVisible = true
            clCustomInfo.isVisible = true
            cvOptions.isVisible = true
            cvAddFavorite.isGone = true
            clPhotos.isVisible = !customStamp?.set?.images.isNullOrEmpty()
            tvName.text = customStamp?.set?.name
            tvCustomPrice.text = StampUtils.formatPrice(this@DetailActivity, customStamp?.set?.price)
            tvCustomDate.text = getString(R.string.date, customStamp?.set?.dateAcquired)
            tvCustomSet.text = getString(R.string.set, customStamp?.collection?.name)
            tvDescriptions.text = customStamp?.set?.descriptions.takeIf { !it.isNullOrEmpty() } ?: "N/A"
            tvInformation.text = customStamp?.stamp?.series.takeIf { !it.isNullOrEmpty() } ?: "N/A"
            clName.setBackgroundResource(R.drawable.bg_corner_top)
            // Image i goes into child i of llPhotos. Extra images find no child, so the cast fails
            // and is caught: with 5 images and 3 children, 2 toasts appear.
            customStamp?.set?.images?.forEachIndexed { i, url ->
                try {
                    Glide.with(this@DetailActivity).load(url).into(llPhotos.getChildAt(i) as ImageView)
                } catch (e: Exception) {
                    toast(getString(R.string.cannot_load_photos))
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, sourceClass: String?, stamp: Stamp, detectedUri: String = "") =
            Intent(context, DetailActivity::class.java).apply {
                putExtra("clazz", sourceClass)
                putExtra("detected stamp", stamp)
                putExtra("detected uri", detectedUri)
            }

        @JvmStatic
        fun newCustomIntent(
            context: BaseActivity<*>,
            sourceClass: String?,
            customStamp: CustomStampAndStamp,
        ) = Intent(context, DetailActivity::class.java).apply {
            putExtra("clazz", sourceClass)
            putExtra("custom stamp", customStamp)
        }
    }
}

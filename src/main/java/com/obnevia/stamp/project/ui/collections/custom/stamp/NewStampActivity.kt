/*
 * A form for creating a custom stamp and saving it into a custom collection. The thumbnail comes
 * from the gallery or from CameraActivity and always passes through uCrop; the crop result is
 * stored in thumbnailPath. Extra photos are kept in a list backed by PhotoAdapter. Every input
 * change calls updateConfirmState, which enables the confirm button only when name and country are
 * non-blank, a collection is chosen and a thumbnail exists. Confirm builds a Stamp and a
 * CustomStamp that share one generated id and hands both to NewStampViewModel. On success it opens
 * DetailActivity, and that activity's result closes this screen.
 */
package com.obnevia.stamp.project.ui.collections.custom.stamp

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.ads.InterstitialAdManager
import com.bumptech.glide.Glide
import com.obnevia.stamp.project.data.model.CustomCollection
import com.obnevia.stamp.project.data.model.CustomStamp
import com.obnevia.stamp.project.data.model.Stamp
import com.obnevia.stamp.project.ui.base.BaseActivity
import com.obnevia.stamp.project.ui.collections.custom.CustomCollectionsActivity
import com.obnevia.stamp.project.ui.detail.DetailActivity
import com.obnevia.stamp.project.ui.detail.PhotoAdapter
import com.obnevia.stamp.project.utils.StampUtils
import com.obnevia.stamp.project.utils.dialog.DialogLauncher
import com.vision.stampsnap.identifier.R
import com.yalantis.ucrop.UCropActivity
import java.util.Calendar
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActivityNewStampBinding
import unnamed.CropOptions
import unnamed.ImageLoader
import unnamed.NewStampViewModel
import unnamed.click
import unnamed.visible

class NewStampActivity : BaseActivity<ActivityNewStampBinding>() {

    /**
     * Selected target collection. It is read from the intent extra in setupViews and replaced by
     * the selection dialog; it must be non-null before confirm does anything.
     */
    @JvmField var collection: CustomCollection? = null
    /**
     * URI string of the latest cropped thumbnail, or null until a crop succeeds. It becomes the
     * single entry of Stamp.images.
     */
    private var thumbnailPath: String? = null
    /**
     * Set only after a successful save. A later RESULT_CANCELED then closes this screen instead of
     * leaving the form open.
     */
    private var saved = false
    /**
     * Image handed back by CameraActivity, kept until the crop finishes so it can be deleted then.
     */
    private var cameraUri: Uri? = null

    private val viewModel: NewStampViewModel by viewModel()

    // The trailing null entry is the "add photo" slot of the adapter
    private val photos = ArrayList<String?>()

    /**
     * Built on first use, when setupViews attaches it. Each item is a fifth of the screen width,
     * so a 1080 px wide display gives 216 px items.
     */
    private val photoAdapter by lazy(LazyThreadSafetyMode.NONE) {
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        PhotoAdapter(
            screenWidth / 5,
            photos,
            ::handleRemovingPhoto,
            ::handleAddingPhoto
        )
    }

    /**
     * Adds one gallery image to the photo list without cropping. It swaps the trailing null slot
     * for the new URI.
     */
    private val pickImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.data?.let { uri ->
                    photos.remove(null)
                    photos.add(uri.toString())
                    // The slot is re-added only below four entries, which caps the list at four
                    // photos. [a,b,c,null] becomes [a,b,c,d] with no slot, while [null] becomes
                    // [a,null].
                    if (photos.size < 4) photos.add(null)
                    updateConfirmState()
                    photoAdapter.notifyDataSetChanged()
                }
            }
        }

    /**
     * Receives a picked image and sends its URI to startCrop; the thumbnail is set later, in
     * onActivityResult under request code 69.
     */
    private val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.data?.let { uri ->
                    startCrop(uri)
                }
            }
        }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityNewStampBinding =
        ActivityNewStampBinding.inflate(layoutInflater)

    override fun setupListeners() {
        binding.apply {

            cvBack.setOnClickListener {
                finish()
            }

            // Name is required. The watcher keeps its error label and the confirm button in step
            // with the text.
            layoutEditName.edtText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        // The check uses trimmed text, so "   " shows the error label just as ""
                        // does, and updateConfirmState then disables confirm.
                        layoutEditName.tvIllegal.visibility = if (it.toString().trim().isEmpty()) {
                            View.VISIBLE
                        } else View.GONE
                        updateConfirmState()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })

            // Country gets the same required-field handling as name.
            layoutEditCountry.edtText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        layoutEditCountry.tvIllegal.visibility = if (it.toString().trim().isEmpty()) {
                            View.VISIBLE
                        } else View.GONE
                        updateConfirmState()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })

            tvUploadThumb.click {
                val title = getString(R.string.select_image)
                val firstOption = getString(R.string.open_camera)
                // Mask 72 leaves the third option out: no text, no action.
                DialogLauncher.showEditDialog(
                    DialogLauncher.INSTANCE,
                    this@NewStampActivity,
                    title,
                    firstOption,
                    "",
                    {
                        // The gallery pick is launched on cameraLauncher, whose result goes to
                        // startCrop, so a gallery thumbnail is cropped the same way as a camera
                        // one.
                        val pickPhoto =
                            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

                        cameraLauncher.launch(pickPhoto)
                    },
                    {
                        // The camera screen is opened from the ad's show callback; its result
                        // comes back under request code 1002.
                        InterstitialAdManager.Companion.getInstance().interstitialAd
                            .show(this@NewStampActivity) {
                                val intent = Intent(this@NewStampActivity, CameraActivity::class.java)
                                startActivityForResult(intent, 1002)
                            }
                    },
                    null,
                    72,
                )
            }

            tvDate.click {
                // The picker opens on today's date, and the calendar is then set to the picked day
                // before formatting.
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)

                // Written in the app's date format, the same as the default date of setupViews.
                DatePickerDialog(this@NewStampActivity, { _, year, month, dayOfMonth ->
                    calendar.set(year, month, dayOfMonth)
                    tvDate.text = StampUtils.createDateFormat().format(calendar.time)
                }, year, month, day).show()
            }

            clCollection.click {
                // Collections are read straight from the DAO. Any exception yields an empty list,
                // so the dialog still opens.
                val collections = try {
                    viewModel.repository.localDataSource.database.customCollectionDao()
                        .getAllCustomCollections()
                } catch (e: Exception) {
                    emptyList()
                }
                // Picking a collection stores it, shows its name and rechecks confirm; a null pick
                // changes nothing. The trailing lambda opens the create-collection dialog instead.
                DialogLauncher.showSelectCollectionDialog(DialogLauncher.INSTANCE, this@NewStampActivity, { it: CustomCollection? ->
                    it?.let { selected ->
                        collection = selected
                        bindCollection()
                        updateConfirmState()
                    }
                }, collections) {
                    DialogLauncher.showCustomCollectionDialog(
                        this@NewStampActivity,
                        getString(R.string.create_set),
                        null,
                        CollectionSelectedHandler(this@NewStampActivity),
                        ReloadAction(this@NewStampActivity),
                        NameAvailabilityCheck(this@NewStampActivity)
                    )
                }
            }

            tvConfirm.click {
                // Without a collection the click does nothing. Confirm is normally disabled in
                // that case anyway.
                val selectedCollection = collection ?: return@click

                // Up to five attempts to find an id no stored stamp uses yet
                var id = ""
                // Each random UUID is checked against stored stamps, and the first unused one is
                // kept. If all five are taken, id stays empty and the user is asked to try again.
                for (i in 1..5) {
                    val candidate = UUID.randomUUID().toString()
                    if (viewModel.repository.getStampById(candidate).isEmpty()) {
                        id = candidate
                        break
                    }
                }

                if (id.isNotEmpty()) {
                    // Fields with no input on this form, face value and watermark, are saved
                    // blank. The catalog codes come from the technique input.
                    val newStamp = Stamp(
                        id = id,
                        images = listOf(thumbnailPath ?: ""),
                        name = layoutEditName.edtText.text.toString(),
                        country = layoutEditCountry.edtText.text.toString(),
                        company = layoutEditCompany.edtText.text.toString(),
                        series = layoutEditSeries.edtText.text.toString(),
                        catalogCodes = layoutEditTechnique.edtText.text.toString(),
                        faceValue = "",
                        issuedOn = layoutEditIssued.edtText.text.toString(),
                        expiry = layoutEditExpiry.edtText.text.toString(),
                        printRun = layoutEditPrint.edtText.text.toString(),
                        currency = layoutEditCurrency.edtText.text.toString(),
                        descriptions = edtNotes.text.toString(),
                        format = layoutEditFormat.edtText.text.toString(),
                        perforation = layoutEditPerforation.edtText.text.toString(),
                        printing = layoutEditPrinting.edtText.text.toString(),
                        gum = layoutEditGum.edtText.text.toString(),
                        paper = layoutEditPaper.edtText.text.toString(),
                        waterMark = "",
                        size = layoutEditSize.edtText.text.toString(),
                    )

                    val stampName = layoutEditName.edtText.text.toString()
                    // A price that doesn't parse falls back to 0.0, so "12.5" gives 12.5 while ""
                    // or "abc" gives 0.0.
                    val stampPrice = try { edtPrice.text.toString().toDouble() } catch (e: Exception) { 0.0 }
                    val stampDate = tvDate.text.toString()
                    val stampNotes = edtNotes.text.toString()
                    val collectionId = selectedCollection.id
                    // Drops the trailing add-photo slot so only real photo URIs are saved.
                    val photosCopy = photos.filterNotNull()
                    val customStamp = CustomStamp(
                        name = stampName,
                        price = stampPrice,
                        dateAcquired = stampDate,
                        descriptions = stampNotes,
                        collectionId = collectionId,
                        stampId = id,
                        images = photosCopy
                    )
                    // The success callback receives the saved pair, which is passed on to
                    // DetailActivity. The failure callback only shows a toast, so the form stays
                    // as it is.
                    viewModel.addStampToCollection(newStamp, customStamp, collection, { stampAndStamp ->
                        InterstitialAdManager.Companion.getInstance().interstitialAd
                            .show(this@NewStampActivity) {
                                startActivityForResult(
                                    DetailActivity.newCustomIntent(
                                        this@NewStampActivity,
                                        CustomCollectionsActivity::class.java.name,
                                        stampAndStamp
                                    ), 1001
                                )
                                // Marks the save so that cancelling out of the detail screen
                                // (RESULT_CANCELED) finishes this activity too.
                                saved = true
                                toast(getString(R.string.successfully_saved))
                            }
                    }, {
                        toast(getString(R.string.an_error_occurs_when_loading_data))
                    })
                    // Skips the retry toast below, which is reached only when no free id was
                    // found.
                    return@click
                }

                toast(getString(R.string.please_try_to_create_again))
            }
        }
    }

    override fun setupViews() {
        // Resets the photo list to just the add-photo slot before the adapter is attached.
        photos.clear()
        photos.add(null)
        binding.apply {
            // Marks name and country as the required fields that updateConfirmState checks.
            layoutEditName.tvCompulsory.visible()
            layoutEditCountry.tvCompulsory.visible()

            rvPhotos.apply {
                this.adapter = photoAdapter
                this.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }

            tvDate.text = StampUtils.createDateFormat().format(Calendar.getInstance().time)
        }
        // API 33 and later use the typed getParcelableExtra overload; older levels use the untyped
        // one.
        collection = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("collection", CustomCollection::class.java)
        } else {
            intent.getParcelableExtra("collection")
        }
        // Shows the preset collection, if one came with the intent.
        bindCollection()
        binding.apply {
            layoutEditName.tvTitle.text = getString(R.string.custom_name)
            layoutEditName.edtText.hint = getString(R.string.enter_name)
            layoutEditCountry.tvTitle.text = getString(R.string.country)
            layoutEditCountry.edtText.hint = getString(R.string.enter_country)
            layoutEditCompany.tvTitle.text = getString(R.string.company)
            layoutEditCompany.edtText.hint = getString(R.string.enter_company)
            layoutEditSeries.tvTitle.text = getString(R.string.series)
            layoutEditSeries.edtText.hint = getString(R.string.enter_series)
            layoutEditTechnique.tvTitle.text = getString(R.string.technique)
            layoutEditTechnique.edtText.hint = getString(R.string.enter_technique)
            layoutEditIssued.tvTitle.text = getString(R.string.issued_on)
            layoutEditIssued.edtText.hint = getString(R.string.enter_issued_on)
            layoutEditExpiry.tvTitle.text = getString(R.string.expiry_date)
            layoutEditExpiry.edtText.hint = getString(R.string.enter_expiry_date)
            layoutEditPrint.tvTitle.text = getString(R.string.print_run)
            layoutEditPrint.edtText.hint = getString(R.string.enter_expiry_print_run)
            layoutEditCurrency.tvTitle.text = getString(R.string.custom_currency)
            layoutEditCurrency.edtText.hint = getString(R.string.enter_currency)
            layoutEditFormat.tvTitle.text = getString(R.string.format)
            layoutEditFormat.edtText.hint = getString(R.string.enter_format)
            layoutEditPerforation.tvTitle.text = getString(R.string.perforation)
            layoutEditPerforation.edtText.hint = getString(R.string.enter_perforation)
            layoutEditPrinting.tvTitle.text = getString(R.string.printing)
            layoutEditPrinting.edtText.hint = getString(R.string.enter_printing)
            layoutEditGum.tvTitle.text = getString(R.string.gum)
            layoutEditGum.edtText.hint = getString(R.string.enter_gum)
            layoutEditPaper.tvTitle.text = getString(R.string.paper)
            layoutEditPaper.edtText.hint = getString(R.string.enter_paper)
            layoutEditSize.tvTitle.text = getString(R.string.size)
            layoutEditSize.edtText.hint = getString(R.string.enter_size)
        }
    }

    override fun setupObservers() {
    }

    /**
     * Called after every change that can affect saving: text edits, photo changes, a collection
     * pick and a new crop.
     */
    fun updateConfirmState() {
        binding.apply {
            // The last clause is non-null only when both collection and thumbnailPath are set. The
            // photo list does not affect the result.
            val shouldEnter = layoutEditName.tvIllegal.visibility != View.VISIBLE &&
                    layoutEditName.edtText.text?.toString()?.trim().isNullOrEmpty().not() &&
                    layoutEditCountry.tvIllegal.visibility != View.VISIBLE &&
                    layoutEditCountry.edtText.text?.toString()?.trim().isNullOrEmpty().not() &&
                    collection?.let { thumbnailPath } != null

            tvConfirm.apply {
                if (shouldEnter) {
                    setBackgroundResource(R.drawable.bg_primary_gradient)
                    isEnabled = true
                } else {
                    setBackgroundResource(R.color.grey_medium)
                    isEnabled = false
                }
            }
        }
    }

    /**
     * Sends the image to UCropActivity under request code 69. The default options from CropOptions
     * are overridden here with a 3x maximum zoom, a black dim layer, a transparent grid and no
     * frame stroke.
     */
    private fun startCrop(uri: Uri) {
        val options = CropOptions().bundle
        options.putFloat("com.yalantis.ucrop.MaxScaleMultiplier", 3.0f)
        options.putInt("com.yalantis.ucrop.DimmedLayerColor", Color.BLACK)
        options.putInt("com.yalantis.ucrop.CropGridColor", 0)
        options.putInt("com.yalantis.ucrop.CropFrameStrokeWidth", 0)
        // The crop writes to a new URI from ImageLoader; that URI comes back as the OutputUri
        // extra.
        val outputUri = ImageLoader.createOutputUri(this@NewStampActivity)
        val intent = Intent()
        val bundle = Bundle()
        bundle.putParcelable("com.yalantis.ucrop.InputUri", uri)
        bundle.putParcelable("com.yalantis.ucrop.OutputUri", outputUri)
        // The input and output URIs are put in first, then the options are merged into the same
        // extras bundle.
        bundle.putAll(options)
        intent.setClass(this@NewStampActivity, UCropActivity::class.java)
        intent.putExtras(bundle)
        // 69 is the crop request code
        startActivityForResult(intent, 69)
    }

    /**
     * Shows the collection name in purple. With no collection the label is left as it is.
     */
    fun bindCollection() {
        binding.apply {
            collection?.let { collection ->
                val name = collection.name
                tvSelectedCollection.text = name
                tvSelectedCollection.setTextColor(tvSelectedCollection.resources.getColor(R.color.purple_dark, null))
            }
        }
    }

    /**
     * Removes a photo's file and its entry, then restores the add-photo slot when the list is
     * short. If any step throws, a toast is shown and later steps are skipped.
     */
    private fun handleRemovingPhoto(path: String) {
        try {
            val uri = Uri.parse(path)
            ImageLoader.deleteUri(uri)
            photos.remove(path)
            // After a removal from a full list, [a,b,c,d] becomes [a,c,d,null]. From [a,null] it
            // becomes [null], and no second slot is added because the last entry is already null.
            if (photos.size < 4 && photos.lastOrNull() != null) photos.add(null)
            updateConfirmState()
            photoAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            Toast.makeText(
                this, getString(R.string.cannot_remove_this_photo_recently), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Called by PhotoAdapter when the add-photo slot is tapped.
     */
    private fun handleAddingPhoto() {
        pickImageLauncher.launch(
            Intent(
                Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
        )
    }

    /**
     * Handles the request codes started with startActivityForResult: 69 for crop, 1001 for the
     * detail screen and 1002 for the camera.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    69 -> {
                        // The previous thumbnail is passed to ImageLoader.deleteUri before the new
                        // crop output replaces it. The preview is loaded with Glide, and confirm
                        // is rechecked.
                        data?.let { intent ->
                            intent.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")?.let { uri ->
                                ImageLoader.deleteUri(Uri.parse(thumbnailPath ?: ""))

                                thumbnailPath = uri.toString()
                                Glide.with(this).load(uri).into(binding.imgThumb)

                                updateConfirmState()
                            }
                        }

                        // The camera image is set only on the 1002 path, so this deletes it once
                        // cropping is done and skips gallery picks.
                        cameraUri?.let { cUri ->
                            ImageLoader.deleteUri(cUri)
                            cameraUri = null
                        }
                    }

                    // Returning from the detail screen with RESULT_OK reports success to the
                    // caller and closes this form.
                    1001 -> {
                        setResult(RESULT_OK)
                        finish()
                    }

                    1002 -> {
                        data?.let {
                            // CameraActivity returns the captured image path under this extra key;
                            // that path is then cropped like any other image.
                            val imagePath = it.getStringExtra("camera from image")
                            imagePath?.let { path ->
                                val uri = Uri.parse(path)
                                cameraUri = uri
                                startCrop(uri)
                            }
                        }
                    }
                }
            }

            // Cancels from any request close this screen, but only once a stamp has been saved.
            RESULT_CANCELED -> {
                if (saved) finish()
            }
        }
        // Passes every result on to the base implementation after handling.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Gives other classes holding this activity access to its private view model.
     */
    companion object {
        @JvmStatic
        fun viewModelOf(activity: NewStampActivity) = activity.viewModel
    }
}

/*
 * Shows a bottom-anchored dialog for creating or editing a custom stamp. Callers set the public
 * fields and callbacks before showing it. onCreateView finds every required child view and wraps
 * them in a binding. onViewCreated fills the inputs from the stamp and attaches watchers and click
 * actions. Photos live in one shared list of URI strings, and picking or removing a photo edits
 * that list, rechecks the save button and redraws the adapter. show adds the fragment itself after
 * setting DialogFragment's private shown flags through reflection.
 */
package com.obnevia.stamp.project.utils.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obnevia.stamp.project.data.model.CustomCollection
import com.obnevia.stamp.project.data.model.CustomStamp
import com.obnevia.stamp.project.ui.detail.PhotoAdapter
import com.obnevia.stamp.project.utils.StampUtils
import com.vision.stampsnap.identifier.R
import java.util.Calendar
import unnamed.CollectionWithStamps
import unnamed.DialogCustomStampBinding
import unnamed.ImageLoader as ImageStorage
import unnamed.NameTextWatcher
import unnamed.NotesTextWatcher
import unnamed.PriceTextWatcher
import unnamed.ViewLookup
import unnamed.clickVia

class CustomStampDialog : DialogFragment() {

    lateinit var binding: DialogCustomStampBinding
    /**
     * Stamp being edited; when null the inputs start empty and the date defaults to today.
     */
    @JvmField var stamp: CustomStamp? = null
    /**
     * Chosen collection; while null the save button stays disabled.
     */
    @JvmField var collection: CustomCollection? = null
    @JvmField var title = ""
    @JvmField var buttonText = ""
    @JvmField var onStampChanged: (stamp: CustomStamp) -> Unit = {}
    @JvmField var onSaved: () -> Unit = {}
    @JvmField var collectionsProvider: () -> List<CollectionWithStamps> = { emptyList() }
    @JvmField var onCollectionSelected: (collection: CustomCollection) -> Unit = {}
    @JvmField var validateName: (name: String) -> Boolean = { false }
    /**
     * Must be assigned before onViewCreated, because the photo adapter and the layout manager both
     * read it.
     */
    internal lateinit var activity: FragmentActivity

    /**
     * Built on first access in onViewCreated. Each tile is one fifth of the screen width, so a
     * 1080-pixel-wide display gives 216-pixel tiles.
     */
    private val photoAdapter by lazy(LazyThreadSafetyMode.NONE) {
        val windowsManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowsManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels / 5
        PhotoAdapter(
            width,
            photos,
            this::handleRemovingPhoto,
            this::handleAddingPhoto
        )
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * which the Activity Result API requires.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Cancelled picks and results without a URI leave the list unchanged.
                result.data?.data?.let { uri ->
                    photos.remove(null)
                    photos.add(uri.toString())
                    if (photos.size <= 4) {
                        photos.add(null)
                    }
                    updateSaveButtonState()
                    photoAdapter.notifyDataSetChanged()
                }
            }
        }

    @JvmField val photos = arrayListOf<String?>()


    /**
     * Enabled only when no illegal-name warning is shown, the trimmed name is non-empty, and a
     * collection is set. A blank name such as "  " therefore keeps the button grey and
     * unclickable.
     */
    fun updateSaveButtonState() {
        val enabled = with(binding) {
            val name = tvIllegalName.isVisible || edtName.text.trim().isEmpty()
            !(name || collection == null)
        }
        with(binding.tvAddCollection) {
            if (enabled) {
                setBackgroundResource(R.drawable.bg_primary_gradient)
                setEnabled(true)
            } else {
                setBackgroundResource(R.color.grey_medium)
                setEnabled(false)
            }
        }
    }

    /**
     * Does nothing when no collection is set, leaving the layout's default text and color.
     */
    fun showCollectionName() = with(binding) {
        collection?.run {
            with(tvSelectedCollection) {
                text = this@run.name
                setTextColor(resources.getColor(R.color.purple_dark, null))
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.dialog_custom_stamp, container, false)

        // Every child view of the layout must be present, otherwise the layout is reported by its missing ID
        fun <T : View> requireChild(id: Int): T =
            ViewLookup.findChildViewById<T>(id, view)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val clCollection = requireChild<ConstraintLayout>(R.id.clCollection)
        val clDate = requireChild<ConstraintLayout>(R.id.clDate)
        requireChild<CardView>(R.id.cvAddCollection)
        requireChild<CardView>(R.id.cvValue)
        val edtName = requireChild<EditText>(R.id.edtName)
        val edtNotes = requireChild<EditText>(R.id.edtNotes)
        val edtPrice = requireChild<EditText>(R.id.edtPrice)
        val imgClose = requireChild<ImageView>(R.id.imgClose)
        requireChild<ImageView>(R.id.imgCurrency)
        requireChild<ImageView>(R.id.imgSelect)
        requireChild<ImageView>(R.id.imgSelectDate)
        requireChild<NestedScrollView>(R.id.nestedScrollView)
        val rvPhotos = requireChild<RecyclerView>(R.id.rvPhotos)
        val tvAddCollection = requireChild<TextView>(R.id.tvAddCollection)
        val tvDate = requireChild<TextView>(R.id.tvDate)
        val tvIllegalName = requireChild<TextView>(R.id.tvIllegalName)
        requireChild<TextView>(R.id.tvPhotos)
        val tvSelectedCollection = requireChild<TextView>(R.id.tvSelectedCollection)
        val tvTitle = requireChild<TextView>(R.id.tvTitle)
        requireChild<TextView>(R.id.tvTitleCollection)
        requireChild<TextView>(R.id.tvTitleDate)
        requireChild<TextView>(R.id.tvTitleName)
        requireChild<TextView>(R.id.tvTitleNotes)
        requireChild<TextView>(R.id.tvTitleValue)

        // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
        binding = DialogCustomStampBinding(
            view as RelativeLayout,
            clCollection,
            clDate,
            edtName,
            edtNotes,
            edtPrice,
            imgClose,
            rvPhotos,
            tvAddCollection,
            tvDate,
            tvIllegalName,
            tvSelectedCollection,
            tvTitle
        )
        // Back presses and outside touches cannot close the dialog, so in this file only imgClose
        // dismisses it.
        dialog!!.run {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Full width, content height, pinned to the bottom with a transparent window background.
        dialog?.window?.run {
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            setWindowAnimations(R.style.ShowUpDialogAnimation)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(R.color.transparent)
        }

        with(binding) {

            tvTitle.setText(title)
            edtName.setText(stamp?.name)
            edtPrice.setText(stamp?.price?.toString())
            edtNotes.setText(stamp?.descriptions)
            tvAddCollection.setText(buttonText)

            // An empty or missing acquisition date falls back to the current time in StampUtils'
            // date format.
            val timestamp =
                if (!stamp?.dateAcquired.isNullOrEmpty()) stamp?.dateAcquired
                else StampUtils.createDateFormat().format(Calendar.getInstance().time)

            tvDate.setText(timestamp)
            showCollectionName()

            // The list is cleared first so that recreating the view does not duplicate the stamp's
            // images. The trailing null slot follows the same rule as for picked photos.
            photos.clear()
            photos.addAll(stamp?.images.orEmpty())
            if (photos.size <= 4) {
                photos.add(null)
            }
            rvPhotos.adapter = photoAdapter
            rvPhotos.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

            // The watchers and actions receive this dialog and, where passed, the binding. This
            // lets them read and change its fields and call updateSaveButtonState.
            edtName.addTextChangedListener(NameTextWatcher(this@CustomStampDialog, this))
            clCollection clickVia CollectionPickerClickListener(this@CustomStampDialog)::invoke
            clDate clickVia DatePickerAction(this@CustomStampDialog)::invoke
            edtPrice.addTextChangedListener(PriceTextWatcher(this@CustomStampDialog))
            edtNotes.addTextChangedListener(NotesTextWatcher(this@CustomStampDialog))

            tvAddCollection clickVia SaveStampAction(this@CustomStampDialog, this)::invoke

            imgClose.setOnClickListener { dismiss() }

        }

    }

    // Marks the dialog as shown the same way DialogFragment.show does before adding it
    override fun show(manager: FragmentManager, tag: String?) {
        // Sets the same private flags that DialogFragment.show sets. If either field name is
        // absent from the DialogFragment class in use, getDeclaredField throws
        // NoSuchFieldException.
        DialogFragment::class.java.getDeclaredField("mDismissed").run {
            isAccessible = true
            setBoolean(this@CustomStampDialog, false)
        }
        DialogFragment::class.java.getDeclaredField("mShownByMe").run {
            isAccessible = true
            setBoolean(this@CustomStampDialog, true)
        }
        // Adds the fragment under the given tag without a container, so it is displayed only as a
        // dialog.
        val tr = manager.beginTransaction()
        tr.add(this, tag)
        tr.commit()
    }


    /**
     * Deletes the stored image first, so if deleteImage throws, the list stays as it was and a
     * toast is shown. Removing one of five photos leaves four, and the null slot is appended
     * again. If the list already ends with null, nothing is added.
     */
    private fun handleRemovingPhoto(path: String) {
        try {
            val uri = path.toUri()
            ImageStorage.deleteImage(uri)
            photos.remove(path)
            if (photos.size <= 4 && photos.lastOrNull() != null) {
                photos.add(null)
            }
            updateSaveButtonState()
            photoAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            Toast.makeText(
                activity,
                getString(R.string.cannot_remove_this_photo_recently),
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    private fun handleAddingPhoto() {
        // Opens the system picker over external images. The chosen URI comes back through
        // pickImageLauncher.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickImageLauncher.launch(intent)
    }

    companion object

}

/*
 * Glide hands the finished bitmap to onResourceReady, which stores it in the shared image
 * collection and opens a share chooser with that image's URI string and the stamp's name. No state
 * is kept between loads, so clearing needs no cleanup.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.obnevia.stamp.project.ui.detail.DetailActivity
import com.vision.stampsnap.identifier.R

/** Shares the loaded stamp picture, with the stamp's name, through the system chooser. */
class StampImageTarget(private val activity: DetailActivity) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // A missing stamp or name gives an empty title and share text.
        val name = activity.stamp?.name.orEmpty()
        // When insertImage returns null, the method returns early and no chooser opens.
        val path = MediaStore.Images.Media.insertImage(activity.contentResolver, resource, name, null) ?: return
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, Uri.parse(path))
            .putExtra(Intent.EXTRA_TEXT, name)
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)))
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}

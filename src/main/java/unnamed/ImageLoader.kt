/*
 * Turns stored picture references into loadable URLs, loads them with Glide, packs a local picture
 * for upload, and manages the picture files the app creates. getImageUrl is the single rule every
 * load goes through. createOutputUri makes files that delete later recognizes by their folder, so
 * files outside that folder are never removed.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.obnevia.stamp.project.data.network.ServerOverride
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Stamp pictures: the URL of a picture id, loading into an ImageView, the upload part of a picture
 * to identify, and the picture files the app makes (crops and photos) in its own folder.
 */
object ImageLoader {
    /** The folder (under the app's files) of every picture file the app makes. */
    private const val FOLDER = "stamp_images"

    /**
     * A colnect picture id becomes its URL on the picture host; a URL or a local file:// or
     * content:// entry (a custom stamp's photo) is used as it is.
     */
    @JvmStatic
    fun getImageUrl(image: String?): String? = when {
        // A null or empty reference gives null rather than a malformed URL.
        image.isNullOrEmpty() -> null
        // A scheme or a leading slash marks a reference that is already complete, so it goes
        // straight to the rewrite. A bare id such as 1234 instead gets the host prefix and a .jpg
        // suffix.
        image.contains("://") || image.startsWith("/") -> ServerOverride.rewrite(image)
        else -> ServerOverride.rewrite("https://i.colnect.net/f/$image.jpg")
    }

    @JvmStatic
    fun resolveImageUrl(image: String?) = getImageUrl(image)

    @JvmStatic
    fun load(context: Context, image: String?, imageView: ImageView) {
        // Every load passes through getImageUrl, so ids, URLs and local entries all work here.
        Glide.with(context).load(getImageUrl(image)).into(imageView)
    }

    @JvmStatic
    fun loadImage(context: Context, image: String?, imageView: ImageView) = load(context, image, imageView)

    /** The multipart part of the picture to identify (a file the app made, such as a crop). */
    @JvmStatic
    fun createRequest(uri: Uri): MultipartBody.Part {
        // uri.path is read as a file path, so the uri must point at a real file. A null path
        // throws IllegalArgumentException.
        val file = File(requireNotNull(uri.path))
        // The part is named image, keeps the file's own name and declares a JPEG media type,
        // whatever the file's actual format.
        return MultipartBody.Part.createFormData("image", file.name, file.asRequestBody("image/jpeg".toMediaType()))
    }

    /** A new file in the app's picture folder for a crop to write to. */
    @JvmStatic
    fun createOutputUri(context: Context): Uri {
        // mkdirs creates the folder on first use and just returns false when the folder already
        // exists.
        val folder = File(context.filesDir, FOLDER).apply { mkdirs() }
        // createTempFile picks a unique, empty file such as stamp_123.jpg, so crops never
        // overwrite each other.
        return Uri.fromFile(File.createTempFile("stamp_", ".jpg", folder))
    }

    /** Deletes the file behind the uri when the app made it; a user's gallery picture stays. */
    @JvmStatic
    fun delete(uri: Uri?): Boolean {
        // Only file: uris qualify. A content: uri or a null uri returns false before any file is
        // touched.
        val file = uri?.takeIf { it.scheme == "file" }?.path?.let(::File) ?: return false
        // The parent folder's name must equal FOLDER, and && skips the delete otherwise. The
        // result is true only when the file was actually removed.
        return file.parentFile?.name == FOLDER && file.delete()
    }

    /**
     * This alias and the ones below all follow delete's rules.
     */
    @JvmStatic
    fun deleteImage(uri: Uri?) = delete(uri)

    @JvmStatic
    fun deleteUri(uri: Uri?) = delete(uri)

    @JvmStatic
    fun deleteTempFile(uri: Uri?) = delete(uri)

    @JvmStatic
    fun release(uri: Uri?) = delete(uri)
}

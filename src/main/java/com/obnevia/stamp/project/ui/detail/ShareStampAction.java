/*
 * Shares the stamp shown in a DetailActivity and runs as a callback that takes no arguments. The
 * first image string of the activity's stamp is parsed as a URI. If its path names an existing
 * file, StampUtils.shareContent is called with the stamp's name. Otherwise Glide fetches the image
 * as a bitmap and hands it to a StampImageTarget bound to the activity. Each branch reads the
 * stamp from the activity again, so each one sees the activity's current stamp field.
 */
package com.obnevia.stamp.project.ui.detail;

import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.obnevia.stamp.project.data.model.Stamp;
import com.obnevia.stamp.project.utils.StampUtils;

import java.io.File;
import java.util.List;

import unnamed.Function0;
import unnamed.ImageLoader;
import unnamed.Lambda;
import unnamed.StampImageTarget;
import unnamed.Unit;

import kotlin.collections.CollectionsKt;

public final class ShareStampAction extends Lambda implements Function0 {
    final DetailActivity this$0;

    public ShareStampAction(DetailActivity detailActivity) {
        super(0);
        this.this$0 = detailActivity;
    }

    @Override
    public Object invoke() {
        shareStamp();
        return Unit.INSTANCE;
    }

    // Shares the first image directly when it is a file on the device, otherwise loads it as a
    // bitmap from its URL and shares that.
    public final void shareStamp() {
        List<String> images;
        String firstImage;
        List<String> images2;
        String name;
        Stamp stamp = this.this$0.stamp;
        String stampName = "";
        // A missing stamp, image list or first image all fall back to an empty string.
        if (stamp == null || (images = stamp.getImages()) == null || (firstImage = CollectionsKt.firstOrNull(images)) == null) {
            firstImage = "";
        }
        // An http URL also has a path, so it reaches the exists() check too and is shared directly
        // only if a file with that same path exists on the device.
        String path = Uri.parse(firstImage).getPath();
        File file = null;
        // A URI with no path gives no file, which leads to the remote load below.
        if (path != null) {
            file = new File(path);
        }
        boolean exists = false;
        if (file != null) {
            exists = file.exists();
        }
        if (exists) {
            DetailActivity detailActivity = this.this$0;
            Stamp stamp2 = detailActivity.stamp;
            // Without a stamp name, an empty name is shared.
            if (!(stamp2 == null || (name = stamp2.getName()) == null)) {
                stampName = name;
            }
            // Only the activity and the name are passed here; the file that was found is not
            // handed to shareContent by this call.
            StampUtils.shareContent(detailActivity, stampName);
            return;
        }
        DetailActivity detailActivity2 = this.this$0;
        Stamp stamp3 = detailActivity2.stamp;
        // The image is read again here and, unlike the file check above, is left null when there
        // is none.
        String imageName = (stamp3 == null || (images2 = stamp3.getImages()) == null) ? null : CollectionsKt.firstOrNull(images2);
        String imageUrl = ImageLoader.getImageUrl(imageName);
        // The image is requested as a Bitmap from the built URL and delivered to a target bound to
        // this activity.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(detailActivity2).asBitmap().load(imageUrl);
        StampImageTarget stampImageTarget = new StampImageTarget(detailActivity2);
        // Glide delivers the bitmap asynchronously, so shareStamp returns before the image
        // arrives, and whatever follows the download happens in the target's callbacks.
        requestBuilder.into(stampImageTarget);
    }
}

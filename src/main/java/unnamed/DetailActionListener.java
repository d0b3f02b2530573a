/*
 * Handles clicks on the detail screen, choosing behaviour from an action code fixed at
 * construction: 0 goes back, 1 loads the stamp's first image as a bitmap into a StampImageTarget
 * built on the activity, and any other code finishes the activity with a result.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.obnevia.stamp.project.data.model.Stamp;
import com.obnevia.stamp.project.ui.detail.DetailActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DetailActionListener implements View.OnClickListener {

    public final DetailActivity activity;
    public final int action;

    public DetailActionListener(DetailActivity detailActivity, int action) {
        this.action = action;
        this.activity = detailActivity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                DetailActivity.Companion factory = DetailActivity.Companion;
                activity.onBackPressed();
                return;
            case 1:
                factory = DetailActivity.Companion;
                Stamp stamp = activity.stamp;
                List<String> images;
                String image;
                // A missing stamp, a null image list or an empty list all give a null image, which
                // is still passed to resolveImageUrl.
                if (stamp != null && (images = stamp.getImages()) != null) {
                    image = CollectionsKt.firstOrNull(images);
                } else {
                    image = null;
                }
                String url = ImageLoader.resolveImageUrl(image);
                // load the stamp image as a bitmap into the activity's target
                // The image is requested as a Bitmap, not as a drawable.
                RequestBuilder<Bitmap> request = Glide.with(activity).asBitmap().load(url);
                // The target receives the activity, so the loaded bitmap is delivered to that
                // activity when Glide completes the request.
                request.into(new StampImageTarget(activity));
                return;
            default:
                factory = DetailActivity.Companion;
                // -1 is Activity.RESULT_OK, so the caller sees a successful result before the
                // activity closes.
                activity.setResult(-1);
                activity.finish();
                return;
        }
    }
}

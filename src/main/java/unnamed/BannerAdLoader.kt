/*
 * Builds a fresh AdView on each call and sizes it to the screen width. BannerAdListener places it
 * in the frame when the request succeeds. The other entry points all call load with the default
 * unit id from resources.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout
import android.view.View
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.base.billing.BillingPref
import com.vision.stampsnap.identifier.R

/**
 * Loads an adaptive banner into a frame; the banner is added once it has loaded. Premium users
 * get no banner and no request.
 */
object BannerAdLoader {
    fun load(context: Context, frame: FrameLayout, adUnitId: String = context.getString(R.string.admob_banner_id)) {
        // Checked on every call, so once a user becomes premium, no further banners are requested.
        if (BillingPref.INSTANCE.isPremium) {
            frame.visibility = View.GONE
            return
        }
        val adView = AdView(context)
        adView.adUnitId = adUnitId
        adView.setAdSize(adSize(context))
        adView.adListener = BannerAdListener(adView, frame)
        adView.loadAd(AdRequest.Builder().build())
    }

    fun loadBanner(context: Context, frame: FrameLayout) = load(context, frame)

    fun loadAd(context: Context, frame: FrameLayout) = load(context, frame)

    operator fun invoke(context: Context, frame: FrameLayout) = load(context, frame)

    /** A banner as wide as the screen, in dp. */
    fun adSize(context: Context): AdSize {
        val metrics = context.resources.displayMetrics
        // Dividing pixels by density gives dp. For example, 1080 px at density 2.75 is about
        // 392.7, which is truncated to 392.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (metrics.widthPixels / metrics.density).toInt())
    }
}

/*
 * Callbacks that show a banner's frame only after an ad has filled it.
 */
package unnamed

import android.widget.FrameLayout
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/** Puts a loaded banner into its frame; a banner that can't load leaves the frame hidden. */
class BannerAdListener(private val adView: AdView, private val frame: FrameLayout) : AdListener() {
    override fun onAdLoaded() {
        // Removing the children first means a later load of the same AdView doesn't hit addView's
        // error for a view that already has a parent.
        frame.removeAllViews()
        frame.addView(adView)
        frame.visibility = View.VISIBLE
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        frame.visibility = View.GONE
    }
}

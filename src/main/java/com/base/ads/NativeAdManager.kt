/*
 * Loads native ads through one AdLoader built in the init block, and construction itself sends the
 * first request. Each ad that arrives is appended under a lock to a shared list, and a copy of
 * that list is published both to a private state flow and to a LiveData for observers. A failed
 * load schedules another request on a Default-dispatcher coroutine after a delay that doubles each
 * time, while the load counter allows it. The companion field is a nullable static slot that this
 * class never assigns.
 */
package com.base.ads

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class NativeAdManager(context: Context, adsNativeId: String) {
    /**
     * Counts every loadAds call, the first request included, and gates retries: initial call gives
     * 1, then 2, 3 and 4 after three failures, so the fourth failure sees 4 > maxRetries and
     * stops.
     */
    private var loadCount = 0
    /**
     * Milliseconds, doubled before each wait and never reset, so the first retry waits 2000 ms
     * rather than 1000.
     */
    private var retryDelay = 1000
    /**
     * Ad count passed to every loadAds request.
     */
    private val numberOfAds = 1
    private val maxRetries = 3
    private val delayFactor = 2

    private val adsFlow = MutableStateFlow<List<NativeAd>>(emptyList())
    val nativeAdsLiveData = MutableLiveData<List<NativeAd>>()
    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * Only grows as ads load, and doubles as the lock that orders the append with the two
     * publishes.
     */
    private val nativeAds = ArrayList<NativeAd>(1)
    private lateinit var adLoader: AdLoader

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: NativeAdManager? = null
    }

    /**
     * adLoader must be assigned before loadAds runs, since reading an unassigned lateinit property
     * throws.
     */
    init {
        // Khởi tạo adLoader trong constructor
        adLoader = AdLoader.Builder(context, adsNativeId)
            .forNativeAd { nativeAd: NativeAd? ->
                nativeAd?.let { ad ->
                    Log.d("NativeAdsManager", "Add onNativeAdLoaded")
                    ad.advertiser?.let {
                        Log.d("NativeAdsManager", it) }
                    ad.headline?.let {
                        Log.d("NativeAdsManager", it) }
                    // The loader callback and readers share this list. Publishing a toList() copy
                    // means flow collectors and live data observers never hold the mutable list.
                    synchronized(nativeAds) {
                        nativeAds.add(ad)
                        adsFlow.value = nativeAds.toList()
                        // postValue is used because the loader callback may run off the main
                        // thread; it posts the same snapshot the flow holds.
                        nativeAdsLiveData.postValue(adsFlow.value)
                    }
                }
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    Log.e(
                        "NativeAdsManager",
                        "onAdFailedToLoad errorCode=${error.code},loadCount=$loadCount"
                    )
                    // retry with a growing delay while retries remain
                    if (loadCount<=maxRetries){
                        // With three failures in a row the waits are 2000, 4000 and 8000 ms.
                        retryDelay*=delayFactor
                        // Waits inside a coroutine so the failure callback returns at once instead
                        // of blocking its thread.
                        coroutineScope.launch {
                            delay(retryDelay.toLong())
                            loadAds()
                        }
                        Log.e(
                            "NativeAdsManager",
                            "Schedule loadAds after ${retryDelay} ms"
                        )
                    }
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()

        loadAds()
    }

    fun loadAds() {
        // Incremented before the request, so a failure callback compares a count that already
        // includes this attempt.
        loadCount++
        adLoader.loadAds(AdRequest.Builder().build(), numberOfAds)
        Log.d("NativeAdsManager", "Call loadAds loadCount=$loadCount")
    }
}

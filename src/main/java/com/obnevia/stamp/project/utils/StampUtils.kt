/*
 * Holds shared helpers for permissions, the premium flag, number, price and duration formatting,
 * dialogs, sharing and dates. The premium state is read from BillingPref, either once through
 * isPurchased or as a flow that refreshes on each purchase event. The formatters turn null or bad
 * input into fixed fallbacks instead of throwing.
 */
package com.obnevia.stamp.project.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.base.billing.BillingManager
import com.base.billing.BillingPref
import com.obnevia.stamp.project.ui.base.BaseActivity
import com.obnevia.stamp.project.utils.dialog.DialogLauncher
import com.vision.stampsnap.identifier.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

object StampUtils {
    /**
     * True only when every permission is granted; an empty array gives true, since all() over
     * nothing is true.
     */
    @JvmStatic
    fun hasPermissions(context: Context, permissions: Array<String>) = permissions.all { p ->
        ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED
    }

    // Emits the current premium state first, then re-reads it on every purchase event
    @JvmField
    val purchasedFlow = BillingManager.INSTANCE.purchaseEventsFlow
        .map {
            // The event value itself is ignored, and each event only triggers a fresh read of the
            // stored flag.
            BillingPref.INSTANCE.isPremium
        }
        .onStart {
            emit(BillingPref.INSTANCE.isPremium)
        }

    fun parseInteger(value: String): Int? {
        return try {
            // Commas and dots are stripped first, so "1,234.56" becomes "123456" and parses as
            // 123456. Input with no digits gives null, and a digit run too long for Int throws and
            // also gives null.
            val regex = Regex("\\d+")
            regex
                .find(value.replace(",", "").replace(".", ""))
                ?.value
                ?.toInt()
        } catch (ignore: Exception) {
            null
        }
    }

    fun formatNumber(value: Int?): String {
        val otherSymbols = DecimalFormatSymbols(Locale.getDefault())
        // Thousands are grouped with the default locale's separator, so 1234567 gives "1,234,567"
        // under a US locale; null gives "0".
        val formatter = DecimalFormat("#,##0", otherSymbols)
        return value?.let { formatter.format(it.toDouble()) } ?: "0"
    }

    fun formatPrice(context: Context, value: Double?): String {
        return try {
            // Keeps at most two decimals, so 1234.567 gives "1,234.57" under a US locale, placed
            // into the price_value string; any failure gives "--".
            context.getString(R.string.price_value, DecimalFormat("#,###.##").format(value ?: 0.0))
        } catch (ignore: Exception) {
            "--"
        }
    }

    @JvmStatic
    fun isPurchased(): Boolean {
        return BillingPref.INSTANCE.isPremium
    }


    @JvmStatic
    fun formatDuration(duration: Long): String {
        // For example, 125000 ms gives 125 s, which is 2 minutes 5 seconds, "02:05". Minutes are
        // never folded into hours, so 3600000 gives "60:00".
        val totalSeconds = duration / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    @JvmStatic
    fun FragmentActivity.showPermissionDialog(cancel: () -> Unit) = DialogLauncher.showConfirmDialog(
        this,
        getString(R.string.permission_required),
        getString(R.string.permission_message_require),
        getString(R.string.settings),
        {
            // The positive button opens this app's system details page, where the user can grant
            // the permission by hand.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", "com.vision.stampsnap.identifier", null)
            intent.data = uri
            startActivity(intent)
        },
        cancel,
    )

    @JvmStatic
    fun BaseActivity<*>.shareContent(link: String) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing content")
            // The message comes from the resource with the link filled in, and the store link is
            // appended after it; failures are only printed.
            var shareMessage = getString(R.string.share_message_content, link)
            shareMessage += "https://play.google.com/store/apps/details?id=com.vision.stampsnap.identifier "
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(shareIntent, "choose one"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each call returns a new formatter, since SimpleDateFormat is not thread-safe. Locale.US
     * keeps English month abbreviations whatever the device locale.
     */
    fun createDateFormat() = SimpleDateFormat("MMM dd, yyyy", Locale.US)
}

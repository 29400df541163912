/*
 * Shared helpers for screens: showing or hiding views, collecting Rx disposables with +=, checking
 * the network, a custom error toast, delayed main-thread work, store and share intents, Glide
 * image loading, short counts, a favourite check, and an empty view kept in step with its adapter.
 * Of these, only isVersionHigher and isInFavourite read SharedPref.
 */
package com.common.utils

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.miravan.govindavideosong.data.model.Songlist
import com.miravan.govindavideosong.data.pref.SharedPref
import com.miravan.govindavideosong.govinda.videosong.BuildConfig
import com.miravan.govindavideosong.govinda.videosong.R
import com.miravan.govindavideosong.govinda.videosong.databinding.ToastLayoutBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * openPromoApp appends a package name to this prefix, and rateUsApp passes this app's own package
 * name.
 */
private const val STORE_DETAILS = "market://details?id="

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

@Suppress("DEPRECATION")
fun isNetworkConnected(context: Context): Boolean {
    // With no active network activeNetworkInfo is null, and comparing the null result with true
    // gives false.
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo?.isConnected == true
}

fun Context.toastError(message: String?) {
    // The layout is inflated with no parent because the toast takes it as its whole view.
    val binding: ToastLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.toast_layout, null, false)
    binding.tvToastMessage.text = message
    @Suppress("DEPRECATION")
    Toast(this).apply {
        duration = Toast.LENGTH_LONG
        view = binding.root
    }.show()
}

fun Fragment.toastError(message: String?) = requireContext().toastError(message)

fun runWithDelay(millis: Long, block: () -> Unit) {
    // A Handler on the main looper runs block on the main thread after millis, whatever thread
    // calls; nothing is returned that could cancel it.
    Handler(Looper.getMainLooper()).postDelayed(block, millis)
}

/**
 * Whether the server's current version, stored with the app settings, is above this build's.
 */
fun isVersionHigher(): Boolean =
    (SharedPref.appSettings?.version?.toDoubleOrNull() ?: 0.0) > BuildConfig.VERSION_CODE

fun rateUsApp(context: Context) = openPromoApp(context, context.packageName)

fun Context.shareApp() {
    val share = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        .putExtra(
            Intent.EXTRA_TEXT,
            "Watch ${getString(R.string.app_name)}: https://play.google.com/store/apps/details?id=$packageName"
        )
    startActivity(Intent.createChooser(share, getString(R.string.share_app)))
}

fun Context.moreApp() {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Miravan")))
}

fun openPromoApp(context: Context, packageName: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(STORE_DETAILS + packageName)))
}

infix fun ImageView.loadImage(url: String) {
    Glide.with(this).load(url).into(this)
}

/**
 * A count in short form: 999 stays "999", 1500 is "1.5K", 2300000 is "2.3M". The figure is cut,
 * not rounded, so 999999 reads "999.9K".
 */
fun Int.prettyCount(): String {
    // DOWN cuts the single decimal that #.# keeps, and a trailing zero is dropped, so 2000 reads
    // "2K".
    val format = DecimalFormat("#.#").apply { roundingMode = RoundingMode.DOWN }
    return when {
        // The largest unit is checked first, so the first match wins: 2147483647 divides to
        // 2.147..., shown "2.1B". Negative counts match no branch and print whole, as "-5000".
        this >= 1_000_000_000 -> format.format(this / 1_000_000_000.0) + "B"
        this >= 1_000_000 -> format.format(this / 1_000_000.0) + "M"
        this >= 1_000 -> format.format(this / 1_000.0) + "K"
        else -> toString()
    }
}

/**
 * A null favourite list counts as not favourite.
 */
fun Songlist.isInFavourite(): Boolean = SharedPref.favouriteList?.contains(this) == true

/**
 * Sets the adapter and shows emptyView only while the adapter holds no item.
 */
fun RecyclerView.setAdapter(adapter: RecyclerView.Adapter<*>, emptyView: View) {
    this.adapter = adapter
    val update = { emptyView.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE }
    // Only the notifications that change the count are watched, and each call of this function
    // adds one more observer.
    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = update()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = update()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = update()
    })
    // This sets the starting state, so an empty adapter shows emptyView before any notification
    // arrives.
    update()
}

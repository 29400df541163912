package com.miravan.govindavideosong

import android.app.Application
import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.gsonpref.gson
import com.google.gson.Gson

/**
 * Starts Kotpref, with Gson for the settings and favourites that SharedPref stores as JSON.
 */
class VideoSongApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Kotpref.init(this)
        Kotpref.gson = Gson()
    }
}

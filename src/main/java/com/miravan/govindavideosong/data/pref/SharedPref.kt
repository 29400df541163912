/*
 * Holds app-wide settings, the favourite songs and an ads counter as Kotpref preferences, with
 * object-valued entries kept as Gson JSON.
 */
package com.miravan.govindavideosong.data.pref

import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.gsonpref.gsonNullablePref
import com.miravan.govindavideosong.data.model.AppAdsSetting
import com.miravan.govindavideosong.data.model.AppSetting
import com.miravan.govindavideosong.data.model.Songlist

object SharedPref : KotprefModel() {

    var link by stringPref("")

    var appSettings by gsonNullablePref(AppSetting())

    var appAdsSettings by gsonNullablePref(AppAdsSetting())

    var favouriteList by gsonNullablePref(ArrayList<Songlist>())


    /**
     * Saved with commit, not apply, so each count write completes synchronously.
     */
    var adsCurrentCount by intPref(0, commitByDefault = true)

    fun clearPref(){
        clear()
    }

}

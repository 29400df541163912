/*
 * Declares the content server's form-post calls and builds their Retrofit client with OkHttp
 * timeouts, Gson parsing and RxJava 2 Observables. Each method posts its params map as form fields
 * to its path under the base URL and emits the parsed body.
 */
package com.miravan.govindavideosong.data.network

import com.miravan.govindavideosong.data.model.AppAdsSetting
import com.miravan.govindavideosong.data.model.AppSetting
import com.miravan.govindavideosong.data.model.BaseResponse
import com.miravan.govindavideosong.data.model.BaseResponses
import com.miravan.govindavideosong.data.model.DashBoardData
import com.miravan.govindavideosong.data.model.Songlist
import com.miravan.govindavideosong.data.model.SplashResponse
import io.reactivex.Observable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.util.concurrent.TimeUnit

/**
 * The content server's calls; each posts the params its caller builds as a form.
 */
interface RequestInterface {

    /**
     * Retrofit form-encodes the map's keys and values as the fields of the POST body.
     */
    @FormUrlEncoded
    @POST("getAppAdsSettings")
    fun getAppAdsSettings(@FieldMap params: HashMap<String, String>): Observable<BaseResponse<AppAdsSetting>>

    @FormUrlEncoded
    @POST("getAppSettings")
    fun getAppSettings(@FieldMap params: HashMap<String, String>): Observable<BaseResponse<AppSetting>>

    @FormUrlEncoded
    @POST("getDashBoard")
    fun getDashBoard(@FieldMap params: HashMap<String, String>): Observable<BaseResponse<DashBoardData>>

    /**
     * getPopularVideos and getSongsList share the BaseResponses<Songlist> reply type, while the
     * calls above use BaseResponse.
     */
    @FormUrlEncoded
    @POST("getPopularVideos")
    fun getPopularVideos(@FieldMap params: HashMap<String, String>): Observable<BaseResponses<Songlist>>

    @FormUrlEncoded
    @POST("getSongsList")
    fun getSongsList(@FieldMap params: HashMap<String, String>): Observable<BaseResponses<Songlist>>

    @FormUrlEncoded
    @POST("getPromotion")
    fun getPromotion(@FieldMap params: HashMap<String, String>): Observable<SplashResponse>

    companion object {
        // Builds a new OkHttp client and Retrofit proxy on each call, so a caller that keeps one
        // instance avoids repeating this work.
        fun getInstance(): RequestInterface {
            // The same TIME_OUT, in seconds, bounds connecting, reading and writing.
            val client = OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .build()
            // When the system property named by SETTING_API_BASE_URL is set, it overrides
            // API_BASE_URL. Retrofit rejects a base URL whose path does not end in a slash.
            return Retrofit.Builder()
                .baseUrl(System.getProperty(SETTING_API_BASE_URL) ?: API_BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RequestInterface::class.java)
        }
    }
}

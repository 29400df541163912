package com.miravan.govindavideosong.data.network

import kotlin.text.replace

// API
const val TIME_OUT = 60L
const val API_BASE_URL = "https://apps.example/App/"
val API_PRIVACY_URL = API_BASE_URL.replace("App/", "") + "Privacy/app_policy.html"

// Request Params
const val DEVICE_TYPE="A"

const val PARAMS_DEVICE_ID = "deviceId"

const val PARAMS_PACKAGE_NAME = "packageName"

const val PARAMS_APP_ID = "appId"

const val PARAMS_TYPE = "type"

const val PARAMS_TOKEN = "token"

// Settings: the JVM system property that points the app at another server than API_BASE_URL
const val SETTING_API_BASE_URL = "api.base.url"

package com.miravan.govindavideosong.data.network

import kotlin.text.replace

// API
const val TIME_OUT = 60L
const val API_BASE_URL = "http://apps.example/App/"
val API_PRIVACY_URL = API_BASE_URL.replace("App/", "") + "Privacy/app_policy.html"

// Request Params
const val DEVICE_TYPE="A"

const val PARAMS_DEVICE_ID = "deviceId"

const val PARAMS_PACKAGE_NAME = "packageName"

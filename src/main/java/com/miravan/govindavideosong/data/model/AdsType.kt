/*
 * Pairs each ad provider option with a string code, with OFF using "-1".
 */
package com.miravan.govindavideosong.data.model

enum class AdsType(val code: String) {
    OFF("-1"),
    GOOGLE("0"),
    FACEBOOK("1"),
    BOTH("2");
}

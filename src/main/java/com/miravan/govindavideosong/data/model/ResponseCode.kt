package com.miravan.govindavideosong.data.model

/**
 * The HTTP status codes that callApi tells apart.
 */
enum class ResponseCode(val code: Int) {
    BadRequest(400),
    Unauthenticated(401),
    Unauthorized(403),
    NotFound(404),
    RequestTimeOut(408),
    Conflict(409),
    InValidateData(422),
    Blocked(423),
    ForceUpdate(426),
    ServerError(500)
}

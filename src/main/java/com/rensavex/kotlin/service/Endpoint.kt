/*
 * Immutable request description; withHeader and withBody return altered copies and leave the
 * original unchanged.
 */
package com.rensavex.kotlin.service

data class Endpoint(
    val path: String,
    val method: HttpMethod,
    val headers: Map<String, String> = emptyMap(),
    val queryParams: Map<String, String>? = null,
    val body: Any? = null,
    val requiresAuth: Boolean = false
) {
    val url: String get() = path

    /**
     * A duplicate key takes the new value, replacing the old one.
     */
    fun withHeader(key: String, value: String): Endpoint =
        copy(headers = headers + (key to value))

    fun withBody(body: Any): Endpoint =
        copy(body = body)
}

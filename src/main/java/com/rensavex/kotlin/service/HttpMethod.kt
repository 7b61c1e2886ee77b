/*
 * Lists the five request verbs an Endpoint can carry in its method field.
 */
package com.rensavex.kotlin.service

enum class HttpMethod {
    GET,
    POST,
    PUT,
    DELETE,
    PATCH
}

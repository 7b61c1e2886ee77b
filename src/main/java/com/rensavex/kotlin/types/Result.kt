package com.rensavex.kotlin.types

/**
 * The outcome of an operation: a [Success] value or a [Failure] error.
 */
sealed class Result<out T, out E> {
    data class Success<out T>(val value: T) : Result<T, Nothing>()

    data class Failure<out E>(val error: E) : Result<Nothing, E>()
}

/*
 * Implements RensavexService without a network: every execute call returns a ServiceNotInitialized
 * failure and never calls the decoder, so no T value is needed.
 */
package com.rensavex.kotlin.service

import com.rensavex.kotlin.types.NetworkError
import com.rensavex.kotlin.types.Result

/**
 * No-op implementation of RensavexService that fails all requests.
 */
class NoOpRensavexService : RensavexService {
    override val baseURL: String = ""

    override suspend fun <T> execute(endpoint: Endpoint, decoder: (String) -> T): Result<T, NetworkError> {
        return Result.Failure(NetworkError.ServiceNotInitialized("RensavexService not initialized"))
    }
}

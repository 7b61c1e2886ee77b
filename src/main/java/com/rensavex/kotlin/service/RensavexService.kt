package com.rensavex.kotlin.service

import com.rensavex.kotlin.types.NetworkError
import com.rensavex.kotlin.types.Result

/**
 * Interface for services that can execute network requests.
 */
interface RensavexService {
    /**
     * Get the base URL for API requests.
     *
     * @return The base URL string
     */
    val baseURL: String

    /**
     * Execute a network request.
     *
     * @param endpoint The endpoint configuration with path, method, body, and auth requirements
     * @param decoder Function to decode the JSON response string into type T
     * @return Result containing decoded data or NetworkError
     */
    suspend fun <T> execute(endpoint: Endpoint, decoder: (String) -> T): Result<T, NetworkError>
}

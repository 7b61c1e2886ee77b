package com.rensavex.kotlin.signers

/**
 * Specifier for a signer a wallet should recognize.
 *
 * Each subtype carries the fields that identify its signer. [expiresAt] is
 * optional in every case and defaults to null.
 */
sealed class DelegatedSigner {
    /**
     * Every subtype overrides this with a null default, so expiry can be read from any signer
     * without matching on its subtype.
     */
    abstract val expiresAt: Long?

    data class Locator(
        val locator: String,
        override val expiresAt: Long? = null,
    ) : DelegatedSigner()

    data class Email(
        val email: String,
        override val expiresAt: Long? = null,
    ) : DelegatedSigner()

    data class Phone(
        val phoneNumber: String,
        override val expiresAt: Long? = null,
    ) : DelegatedSigner()

    /**
     * As data classes, equality compares every field, so two passkeys differing only in expiresAt
     * are not equal.
     */
    data class Passkey(
        val id: String,
        val name: String,
        val publicKeyX: String,
        val publicKeyY: String,
        override val expiresAt: Long? = null,
    ) : DelegatedSigner()

    data class ExternalWallet(
        val address: String,
        override val expiresAt: Long? = null,
    ) : DelegatedSigner()

    /**
     * API-key signer.
     */
    data class ApiKey(
        override val expiresAt: Long? = null,
    ) : DelegatedSigner()

    /**
     * Device signer.
     */
    data class Device(
        override val expiresAt: Long? = null,
    ) : DelegatedSigner()
}

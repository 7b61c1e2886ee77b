package com.rensavex.kotlin.types

/**
 * The owner of a wallet.
 */
class Owner

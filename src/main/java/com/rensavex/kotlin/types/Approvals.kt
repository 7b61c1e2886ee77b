package com.rensavex.kotlin.types

/**
 * The approvals information of a transaction.
 */
class Approvals

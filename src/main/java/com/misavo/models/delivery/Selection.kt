package com.misavo.models.delivery

import kotlinx.serialization.Serializable

/**
 * Sélection de livraison : une sous-classe par type de mode.
 */
@Serializable
sealed class Selection {
    /**
     * Each subclass carries its mode, but kotlinx.serialization picks the subclass from the class
     * discriminator, not from this value.
     */
    abstract val mode: Mode

    /**
     * Carries only the mode, with no address or point.
     */
    @Serializable
    data class Electronic(
        override val mode: Mode,
    ) : Selection()

    @Serializable
    data class Store(
        override val mode: Mode,
    ) : Selection()

    /** `address` est nullable mais doit être présent à la désérialisation. */
    @Serializable
    data class WithAddress(
        override val mode: Mode,
        val address: AddressData?,
    ) : Selection()

    /** `point` est nullable mais doit être présent à la désérialisation. */
    @Serializable
    data class Relay(
        override val mode: Mode,
        val point: RelayPoint?,
    ) : Selection()
}

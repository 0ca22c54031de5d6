/*
 * Immutable snapshot of purchase details for the premium screen, where every field defaults to
 * false or null.
 */
package com.dorsalix.photo.videomaker.videoeditor.billing

data class PremiumViewState
    ( val hIsPaymentAcknowledged  : Boolean             = false,
      val hIsAutoRenewEnabled         : Boolean             = false,
      val hSubsciptionType : String? = null,
      val hPurchaseDate : String? = null,
      val hExpirationDate : ExpirationTime? = null
    )

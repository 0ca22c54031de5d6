package com.dorsalix.photo.videomaker.videoeditor.billing

/** Gson target of Purchase.originalJson; field names are the JSON keys Play writes. */
data class PurchaseData(
    val productId: String = "",
    val purchaseTime: Long = 0L,
    val acknowledged: Boolean = false,
    val autoRenewing: Boolean = false
)

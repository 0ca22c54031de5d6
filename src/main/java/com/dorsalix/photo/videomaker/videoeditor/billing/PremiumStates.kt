/*
 * Five constants, H_NONE then H_DAY1 through H_DAY4, with ordinals 0 to 4 in that order.
 */
package com.dorsalix.photo.videomaker.videoeditor.billing

enum class PremiumStates {
    H_NONE, H_DAY1, H_DAY2, H_DAY3, H_DAY4
}

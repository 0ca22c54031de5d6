/*
 * Three constants, H_SHOW_DIALOG, H_LOCK_APP and H_NONE, with ordinals in that order.
 */
package com.dorsalix.photo.videomaker.videoeditor.billing

enum class AppState {
    H_SHOW_DIALOG, H_LOCK_APP, H_NONE
}

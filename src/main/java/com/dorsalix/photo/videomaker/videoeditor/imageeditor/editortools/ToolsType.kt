/*
 * The six editor tools that ToolsAdapter reports when one is tapped.
 */
package com.dorsalix.photo.videomaker.videoeditor.imageeditor.editortools

enum class ToolsType {
    BRUSH, TEXT, ERASER, FILTER, STICKER, SAVE
}

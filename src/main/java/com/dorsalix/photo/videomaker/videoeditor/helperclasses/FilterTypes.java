/*
 * Names ten selectable filter types, starting with NONE.
 */
package com.dorsalix.photo.videomaker.videoeditor.helperclasses;

public enum FilterTypes {
    NONE,
    CAMEO,
    GRAY,
    KUWAHARA,
    SNOW,
    LUT1,
    LUT2,
    LUT3,
    LUT4,
    LUT5
}

/*
 * Holds binding-resource id constants; only _all exists, with value 0.
 */
package com.dorsalix.photo.videomaker.videoeditor;

public class BR {
    public static final int _all = 0;
}

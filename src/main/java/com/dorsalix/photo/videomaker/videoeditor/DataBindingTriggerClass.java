package com.dorsalix.photo.videomaker.videoeditor;

/**
 * Has no fields or methods; only the class itself is needed.
 */
public class DataBindingTriggerClass {
    // dummy class to trigger one time Data binding class generation.
}

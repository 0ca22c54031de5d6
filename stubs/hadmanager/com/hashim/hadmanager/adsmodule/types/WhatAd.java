// Stand-in for com.hashim.hadmanager (ad manager library, served by no registry).
package com.hashim.hadmanager.adsmodule.types;

public enum WhatAd {
    H_NATIVE_ADVANCED, H_NATIVE_BANNER, H_BANNER, H_INTER
}

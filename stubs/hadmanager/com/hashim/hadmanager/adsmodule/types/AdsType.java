// Stand-in for com.hashim.hadmanager (ad manager library, served by no registry).
package com.hashim.hadmanager.adsmodule.types;

public enum AdsType {
    H_ADMOB, H_FACEBOOK, H_MOPUP
}

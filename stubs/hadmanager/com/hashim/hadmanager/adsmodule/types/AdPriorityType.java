// Stand-in for com.hashim.hadmanager (ad manager library, served by no registry).
package com.hashim.hadmanager.adsmodule.types;

public enum AdPriorityType {
    H_AD_MOB, H_MOP_UP, H_FACE_BOOK
}

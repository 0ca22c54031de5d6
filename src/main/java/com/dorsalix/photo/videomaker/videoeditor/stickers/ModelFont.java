/*
 * Mutable value pair; both fields come from the constructor and can be replaced through the
 * setters. Nothing here checks that fontRes refers to an actual resource.
 */
package com.dorsalix.photo.videomaker.videoeditor.stickers;

/**
 * Pairs a font resource with the sample text shown for it.
 */
public class ModelFont {
    int fontRes;
    String demoText;

    public ModelFont(int fontRes, String demoText) {
        this.fontRes = fontRes;
        this.demoText = demoText;
    }

    public int getFontRes() {
        return fontRes;
    }

    public void setFontRes(int fontRes) {
        this.fontRes = fontRes;
    }

    public String getDemoText() {
        return demoText;
    }

    public void setDemoText(String demoText) {
        this.demoText = demoText;
    }
}

package com.dorsalix.photo.videomaker.videoeditor.stickers;

/**
 * Pairs an int font value with the sample text shown for it.
 */
public class ModelFont {
    int fontName;
    String DemoText;

    public ModelFont(int fontName, String demoText) {
        this.fontName = fontName;
        DemoText = demoText;
    }

    public int getFontName() {
        return fontName;
    }

    public void setFontName(int fontName) {
        this.fontName = fontName;
    }

    public String getDemoText() {
        return DemoText;
    }

    public void setDemoText(String demoText) {
        DemoText = demoText;
    }
}

package model;

import java.io.Serializable;

/**
 * One text of the template: its text, font and colour. The editor screens change it and send it
 * back.
 */
public class TextLayer implements Serializable {
    public String text, fontName, fontFamily, defaultFontName;
    public int textColor;

    public TextLayer(String text, String fontName, int textColor) {
        this.text = text;
        this.fontName = fontName;
        this.defaultFontName = fontName;
        this.textColor = textColor;
    }

    public String getText() { return text; }
    public String getFontName() { return fontName; }
    public int getColor() { return textColor; }
}

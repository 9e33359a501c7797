package app.model;

/**
 * A language of the language screen: flag, name, ISO code and whether it is chosen.
 */
public class LanguageItem {
    public final int iconRes;
    public final String name, code;
    public boolean selected;

    public LanguageItem(int iconRes, String name, String code) {
        this.iconRes = iconRes;
        this.name = name;
        this.code = code;
    }
}

package config;

public final class TemplateConfig {
    // The unpacked folder of the template being edited.
    public static String templatePath;
}

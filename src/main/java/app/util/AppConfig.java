package app.util;

public final class AppConfig {
    public static boolean enabled;
}

package helper;

/**
 * The filters of the filter screen, as CGE filter configurations.
 */
public final class FilterPresets {
    public static final String[] filters = {
            "@adjust saturation 0",
            "@adjust brightness 0.15 @adjust contrast 1.2",
            "@adjust contrast 1.5",
            "@adjust saturation 1.8",
            "@adjust exposure 0.4",
            "@adjust hue 30",
            "@adjust brightness -0.15 @adjust saturation 0.6",
            "@adjust hue 200 @adjust saturation 1.3",
    };
}

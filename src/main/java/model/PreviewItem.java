package model;

/**
 * An event of the preview screen; it carries nothing.
 */
public class PreviewItem {
}

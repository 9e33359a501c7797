package editor;

/**
 * The editor's text selection.
 */
public final class EditorState {
    public Object selectedLayer;
}

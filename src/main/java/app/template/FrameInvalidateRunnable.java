package app.template;

/**
 * Tag 5: after an export frame was drawn, the renderer's drawable is invalidated on the UI thread.
 */
public final class FrameInvalidateRunnable implements Runnable {
    public final int tag;
    public final Object target;
    public final Object renderer;

    public FrameInvalidateRunnable(int tag, Object target, Object renderer) {
        this.tag = tag;
        this.target = target;
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        ((TemplateRenderer) this.renderer).drawable.invalidateSelf();
    }
}

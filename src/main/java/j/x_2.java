package j;

import app.template.TemplateRenderer;

/**
 * Tag 5: after an export frame was drawn, the renderer's drawable is invalidated on the UI thread.
 */
public final class x_2 implements Runnable {
    public final int c;
    public final Object d;
    public final Object e;

    public x_2(int tag, Object target, Object value) {
        this.c = tag;
        this.d = target;
        this.e = value;
    }

    @Override
    public final void run() {
        ((TemplateRenderer) this.e).drawable.invalidateSelf();
    }
}

package app.template;

import android.graphics.Canvas;

import animation.CompositionDrawable;

/**
 * Draws the template's composition frame by frame for the export, at 25 frames a second.
 */
public final class TemplateRenderer {
    public final CompositionDrawable drawable;
    public final float frameCount;

    public TemplateRenderer(CompositionDrawable drawable, float frameCount) {
        this.drawable = drawable;
        this.frameCount = frameCount;
    }

    /** Moves to the given frame. */
    public void setFrame(Integer frame) {
        drawable.setProgress(frameCount > 1 ? frame / (frameCount - 1) : 0f);
    }

    public void draw(Canvas canvas) {
        drawable.draw(canvas);
    }
}

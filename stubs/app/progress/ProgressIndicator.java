// Stand-in for a Lottie content holder whose visibility follows a progress animation: only the members the app's merged classes use.
package app.progress;

import android.graphics.drawable.Drawable;

import animation.KeyframeAnimation;

public class ProgressIndicator {
    public KeyframeAnimation progress;
    public boolean completed;
    public Drawable drawable;
}

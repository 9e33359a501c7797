// Stand-in for Adjust AdjustConfig and its listener types: settings are accepted and kept nowhere.
package com.adjust.sdk;

import android.content.Context;

public final class AdjustConfig {
    public AdjustConfig(Context context, String appToken, String environment) {
    }

    public void setLogLevel(LogLevel logLevel) {
    }

    public void setPreinstallTrackingEnabled(boolean enabled) {
    }

    public void setSendInBackground(boolean enabled) {
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
    }

    public void setOnEventTrackingSucceededListener(OnEventTrackingSucceededListener listener) {
    }

    public void setOnEventTrackingFailedListener(OnEventTrackingFailedListener listener) {
    }

    public void setOnSessionTrackingSucceededListener(OnSessionTrackingSucceededListener listener) {
    }

    public void setOnSessionTrackingFailedListener(OnSessionTrackingFailedListener listener) {
    }

    /**
     * These listeners declare no method here, so nothing can be called back; in Adjust each has a
     * callback, such as onAttributionChanged.
     */
    public interface OnAttributionChangedListener {
    }

    public interface OnEventTrackingSucceededListener {
    }

    public interface OnEventTrackingFailedListener {
    }

    public interface OnSessionTrackingSucceededListener {
    }

    public interface OnSessionTrackingFailedListener {
    }
}

/*
 * Keeps an AppStateListener and receives ON_START and ON_STOP events through annotated methods
 * once it is added as an observer of a lifecycle.
 */
package com.dorvabex.template.poster.maker.marketing.ad;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import appstate.AppStateListener;

public class AppLifecycleObserver implements LifecycleObserver {
    public final AppStateListener callback;

    public AppLifecycleObserver(AppStateListener callback) {
        this.callback = callback;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() { }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() { }
}

/*
 * Empty AppStateListener implementation that AppClass hands to AppLifecycleObserver.
 */
package com.dorvabex.template.poster.maker.marketing.Utils;

import appstate.AppStateListener;

public final class LifecycleCallback implements AppStateListener {
}

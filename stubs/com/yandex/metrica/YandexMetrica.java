// Stand-in for Yandex AppMetrica: events go nowhere.
package com.yandex.metrica;

import android.content.Context;

import java.util.Map;

public final class YandexMetrica {
    public static void activate(Context context, YandexMetricaConfig config) {
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
    }
}

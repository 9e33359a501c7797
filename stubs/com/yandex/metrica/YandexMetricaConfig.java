// Stand-in for Yandex AppMetrica config: only the members this app calls.
package com.yandex.metrica;

public final class YandexMetricaConfig {
    public static Builder newConfigBuilder(String apiKey) {
        return new Builder();
    }

    public static final class Builder {
        public YandexMetricaConfig build() {
            return new YandexMetricaConfig();
        }
    }
}

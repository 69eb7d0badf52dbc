/* Stand-in for Yandex AppMetrica (can't be had here): activation and auto tracking are only remembered. */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

import standin.StandIn;

public class YandexMetrica {
    public static void activate(Context context, String apiKey) {
        StandIn.remember("YandexMetrica.activate");
    }

    public static void enableActivityAutoTracking(Application application) {
        StandIn.remember("YandexMetrica.enableActivityAutoTracking");
    }
}

// Stand-in for an AppsFlyer internal class: the broadcast it handles goes nowhere.
package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;

public final class AFa1aSDK {
    public static void a(AFa1aSDK sdk, Context context, Intent intent) {
    }
}

// Stand-in for AppLovin SdkConfiguration: carries nothing here.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}

// Stand-in for AppLovin MaxError: only the members this app calls.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}

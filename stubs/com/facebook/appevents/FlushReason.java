// Stand-in for Facebook app-events FlushReason: only the values this app uses.
package com.facebook.appevents;

public enum FlushReason {
    EXPLICIT
}

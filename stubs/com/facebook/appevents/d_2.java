// Stand-in for a Facebook app event (shrunken).
package com.facebook.appevents;

public final class d_2 {
}

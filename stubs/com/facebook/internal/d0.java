// Stand-in for a Facebook SDK file filter (shrunken): no report files are kept here, so none match.
package com.facebook.internal;

import java.io.File;
import java.io.FilenameFilter;

public final class d0 implements FilenameFilter {
    public d0(int tag) {
    }

    @Override
    public boolean accept(File dir, String name) {
        return false;
    }
}

// Stand-in for the Facebook SDK's on-device model files helper: only the members the app's merged classes use.
package model;

import java.io.File;

public final class ModelFiles {
    public static final ModelFiles INSTANCE = new ModelFiles();

    public static File getDirectory() {
        return null;
    }
}

// Stand-in for AndroidX MultiDex: a VM of version 2.1 or later loads secondary dex files itself, so nothing is installed.
package dex;

import android.content.Context;

import java.io.File;
import java.util.HashSet;

public final class DexInstaller {
    public static final HashSet<File> installedApks = new HashSet<>();
    public static final boolean vmMultidexCapable = isCapable(System.getProperty("java.vm.version"));

    private static boolean isCapable(String version) {
        try {
            String[] parts = version.split("[^0-9]+");
            int major = Integer.parseInt(parts[0]);
            return major > 2 || (major == 2 && parts.length > 1 && Integer.parseInt(parts[1]) >= 1);
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static void doInstallation(Context context, File sourceApk, File dataDir) {
        installedApks.add(sourceApk);
    }
}

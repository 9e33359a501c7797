// Stand-in for WorkManager's ConstraintTrackingWorker log tag holder (shrunken name).
package y2;

public final class a_2 {
    public static final String a = "WM-ConstraintTrkngWrkr";
}

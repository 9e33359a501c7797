// Stand-in for AndroidX WorkManager's constraint Trackers (shrunken name): no constraint is tracked.
package x;

public class c {
}

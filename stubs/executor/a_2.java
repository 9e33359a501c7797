// Stand-in for AndroidX WorkManager's TaskExecutor (shrunken name): a marker.
package executor;

public interface a_2 {
}

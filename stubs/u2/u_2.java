// Stand-in for AndroidX WorkManager's WorkSpecDao (shrunken name): i looks a work spec up by id.
package u2;

public interface u_2 {
    t i(String id);
}

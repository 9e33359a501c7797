// Stand-in for AndroidX WorkManager's WorkSpec (shrunken name): the work's id.
package u2;

public class t {
    public final String a;

    public t(String id) {
        this.a = id;
    }
}

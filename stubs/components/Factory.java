// Stand-in for Firebase's ComponentFactory: only what the app's merged classes use.
package components;

public interface Factory {
    Object create(Container container);
}

// Stand-in for Firebase's Qualified: only what the app's merged classes use.
package components;

public class QualifiedKey {
}

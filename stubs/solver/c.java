// Stand-in for the ConstraintLayout solver's Cache (shrunken name).
package solver;

public class c {
}

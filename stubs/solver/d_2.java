// Stand-in for the ConstraintLayout solver's LinearSystem (shrunken name).
package solver;

public class d_2 {
}

// Stand-in for the ConstraintLayout solver's ArrayRow (shrunken name): a (the defined variable), b (the constant),
// d (its variables, none here), and the update hooks its subclasses override.
package solver;

public class b_2 {
    // ArrayRowVariables: g count, c the variable at an index, h its value.
    public interface a_2 {
        int g();

        SolverVariable c(int index);

        float h(int index);
    }

    public final c cache;
    public SolverVariable a;
    public float b;
    public final a_2 d = new a_2() {
        @Override
        public int g() {
            return 0;
        }

        @Override
        public SolverVariable c(int index) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }

        @Override
        public float h(int index) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
    };

    public b_2(c cache) {
        this.cache = cache;
    }

    // isEmpty
    public boolean e() {
        return a == null && b == 0 && d.g() == 0;
    }

    // updateFromRow
    public void i(d_2 system, b_2 row, boolean updateFromGoal) {
    }

    // updateFromFinalVariable
    public void h(d_2 system, SolverVariable variable, boolean removeFromDefinition) {
    }

    // getPivotCandidate
    public SolverVariable a(boolean[] avoid) {
        return null;
    }
}

/*
 * Holds a goal as an id-sorted list of SolverVariable entries, each with nine coefficients, plus
 * the constant b inherited from b_2. i substitutes a row into the goal, scaling the row's
 * definition into each variable's coefficients and adding or dropping entries. a picks an entry by
 * comparing coefficients from index 8 downward. addRow registers the goal as a client of each
 * variable it adds, which is how SolverVariable.updateFromRow reaches i. One RowCursor is shared
 * and holds whichever row was visited last.
 */
package solver;

import java.util.Arrays;

public final class GoalSolver extends b_2 {
    public final RowCursor cursor = new RowCursor();
    /**
     * rows[0..size) stays in ascending id order, and slots at size or beyond hold stale
     * references.
     */
    public SolverVariable[] rows = new SolverVariable[128];
    public SolverVariable[] sortBuffer = new SolverVariable[128];
    public int size = 0;

    public final class RowCursor {

        public SolverVariable row;

        @Override
        public final String toString() {
            var string = "[ ";

            if (row != null) {
                for (var i = 0; i < 9; i++) {
                    string = a2.b_2.h(string).append(row.coefficients[i]).append(" ").toString();
                }
            }

            return androidx.activity.h_2.i(string, "] ").append(row).toString();
        }
    }

    public GoalSolver(c cache) {
        super(cache);
    }

    @Override
    public final boolean e() {
        // The goal counts as empty when no entries remain, whatever b holds.
        return size == 0;
    }

    /**
     * Appends var at the end, re-sorting the rows by id when its id is below the previous last
     * row's, marks it inGoal and registers this goal as its client, so later
     * updates of var reach this row. Adding the same variable twice stores it twice.
     */
    public final void addRow(SolverVariable var) {
        var size = this.size + 1;
        var worthless = rows;
        // Growth doubles the array. Adding the 129th entry grows rows to 256, and sortBuffer is
        // then copied at twice that length, 512.
        if (size > worthless.length) {
            worthless = Arrays.copyOf(worthless, worthless.length * 2);
            rows = worthless;
            sortBuffer = Arrays.copyOf(worthless, worthless.length * 2);
        }

        worthless = rows;
        var count = this.size;
        worthless[count] = var;
        this.size = count + 1;
        // Only a new id below the previous last id forces a sort. For example, ids 2, 5, 9 plus 4
        // become 2, 4, 5, 9, while a larger id is simply appended in place.
        if (count + 1 > 1 && rows[this.size - 2].id > var.id) {
            for (var i = 0; i < this.size; i++) {
                sortBuffer[i] = rows[i];
            }
            Arrays.sort(sortBuffer, 0, this.size, (first, second) -> first.id - second.id);

            for (var i = 0; i < this.size; i++) {
                rows[i] = sortBuffer[i];
            }
        }

        var.inGoal = true;
        var.addClient(this);
    }

    /**
     * Matches by identity and shifts later entries left. An absent variable is ignored, and this
     * goal stays registered as the variable's client.
     */
    public final void removeRow(SolverVariable variable) {
        for (int i = 0; i < size; i++) {
            if (rows[i] == variable) {
                for (int j = i; j < size - 1; j++) {
                    rows[j] = rows[j + 1];
                }
                size--;
                variable.inGoal = false;
                return;
            }
        }
    }

    @Override
    public final void i(d_2 system, b_2 solverRow, boolean flag) {
        // A row without a definition leaves the goal unchanged.
        var definition = solverRow.a;
        if (definition == null) {
            return;
        }
        var variables = solverRow.d;
        var count = variables.g();

        // For each entry of the row, c(i) gives the variable and h(i) gives the factor that scales
        // the definition's coefficients.
        for (var i = 0; i < count; i++) {
            var variable = variables.c(i);
            var amount = variables.h(i);
            var rowCursor = cursor;
            rowCursor.row = variable;

            var remove = false;
            if (variable.inGoal) {
                boolean allZero = true;
                for (int i2 = 0; i2 < 9; i2++) {
                    // Sums within 0.0001 of zero snap to 0. For example, 2 plus 1 times -2 gives
                    // 0, and an entry whose nine values all become 0 leaves the goal.
                    variable.coefficients[i2] += definition.coefficients[i2] * amount;
                    if (Math.abs(variable.coefficients[i2]) < 0.0001f) {
                        variable.coefficients[i2] = 0.0f;
                    } else {
                        allZero = false;
                    }
                }
                if (allZero) {
                    removeRow(rowCursor.row);
                }
            } else {
                // A variable new to the goal takes the scaled definition as its coefficients,
                // overwriting any earlier values, and is then added.
                for (int i3 = 0; i3 < 9; i3++) {
                    if (definition.coefficients[i3] != 0.0f) {
                        var f = definition.coefficients[i3] * amount;
                        if (Math.abs(f) < 0.0001f) {
                            f = 0.0f;
                        }
                        variable.coefficients[i3] = f;
                    } else {
                        variable.coefficients[i3] = 0.0f;
                    }
                }
                remove = true;
            }

            if (remove) {
                addRow(variable);
            }
            // b accumulates the row's b scaled by the same factor.
            this.b += (solverRow.b * amount);
        }

        // The definition itself leaves the goal once its effect has been spread over the
        // variables.
        removeRow(definition);
    }

    // Picks the row whose highest non-zero coefficient is negative, preferring the smallest coefficients
    @Override
    public final SolverVariable a(boolean[] excluded) {
        // excluded is indexed by id, so it must be longer than the largest id in the goal.
        var index = -1;

        outer:
        for (var i = 0; i < size; i++) {
            var variable = rows[i];

            if (excluded[variable.id]) {
                continue;
            }

            cursor.row = variable;
            var current = cursor.row;
            // The first candidate needs a negative value at its highest non-zero index, so rows
            // that are all zero or positive there are skipped.
            if (index == -1) {
                for (var k = 8; k >= 0; k--) {
                    var value = current.coefficients[k];
                    if (value > 0.0f) {
                        continue outer;
                    } else if (value < 0.0f) {
                        index = i;
                        continue outer;
                    }
                }
            } else {
                // A later row wins only by being strictly smaller at the first index, from 8 down,
                // where it differs from the best, and equal rows keep the earlier one. The winner
                // therefore stays negative at its highest non-zero index: for example, -0.5 at
                // index 8 beats a best whose index 8 is 0.
                var best = rows[index];
                for (var k = 8; k >= 0; k--) {
                    var bestValue = best.coefficients[k];
                    var value = current.coefficients[k];
                    if (value == bestValue) {
                        continue;
                    }
                    if (value < bestValue) {
                        index = i;
                        continue outer;
                    } else {
                        continue outer;
                    }
                }
            }
        }

        if (index == -1) {
            return null;
        }

        return rows[index];
    }

    @Override
    public final String toString() {
        var string = " goal -> (" + b + ") : ";
        for (int i = 0; i < size; i++) {
            cursor.row = rows[i];
            string += cursor + " ";
        }
        return string;
    }
}

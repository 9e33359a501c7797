/*
 * A solver variable with nine coefficients, a value, an id and a list of client rows that are told
 * when it changes. Clients are added without duplicates. updateFromSystem and updateFromRow notify
 * every client and then forget them all, and reset returns the object to a blank state for reuse.
 */
package solver;

import java.util.Arrays;

public final class SolverVariable implements Comparable {

    public boolean inGoal;
    /**
     * Only the first clientCount slots are live.
     */
    public b_2[] clients = new b_2[16];
    public int clientCount = 0;
    public final float[] coefficients = new float[9];
    public final float[] delta = new float[9];
    public int definitionId = -1;
    public int id = -1;
    public boolean isLocked = false;
    public int type = 0;
    public float value;
    public int usageCount = 0;
    public int mType;

    @Override
    public final int compareTo(Object o) {
        var variable = (SolverVariable) o;
        // Orders by id: ids 3 and 7 compare as -4.
        return this.id - variable.id;
    }

    public SolverVariable(int var) {
        this.mType = var;
    }

    public final void addClient(b_2 solverRow) {
        for (var i = 0; i < this.clientCount; i++) {
            if (this.clients[i] == solverRow) {
                return;
            }
        }

        var current = this.clients;
        // Capacity doubles when the array is full, so the 17th client grows it from 16 to 32.
        if (this.clientCount >= current.length) {
            this.clients = Arrays.copyOf(current, current.length * 2);
        }

        var worthless = this.clients;
        worthless[this.clientCount] = solverRow;
        this.clientCount++;
    }


    public final void removeClient(b_2 solverRow) {
        var clientCount = this.clientCount;
        var i = 0;
        search:
        while (true) {
            if (i >= clientCount) {
                return;
            }
            // Later clients shift left over the match, so removing B from A, B, C leaves A, C with
            // the last slot stale. A row that is not present returns without changes.
            if (this.clients[i] == solverRow) {
                while (true) {
                    if (i >= clientCount - 1) {
                        break search;
                    }
                    var rows = this.clients;
                    int next = i + 1;
                    rows[i] = rows[next];
                    i = next;
                }
            } else {
                i++;
            }
        }
        this.clientCount--;
    }


    public final void reset() {
        int i;
        // mType becomes 5 rather than the constructor's value, and delta is not cleared.
        this.mType = 5;
        this.type = 0;
        this.id = -1;
        this.definitionId = -1;
        this.value = 0.0F;
        this.isLocked = false;
        var count = this.clientCount;
        for (i = 0; i < count; i++) {
            this.clients[i] = null;
        }
        this.clientCount = 0;
        this.usageCount = 0;
        this.inGoal = false;
        Arrays.fill(this.coefficients, 0.0f);
    }

    public final void updateFromSystem(d_2 system, float value) {
        b_2[] rows;
        int i;
        this.value = value;
        this.isLocked = true;
        var count = this.clientCount;
        this.definitionId = -1;
        for (i = 0; i < count; i++) {
            rows = this.clients;
            // Each client's h runs with this variable fixed at value. The list is then emptied, so
            // later changes reach none of these clients.
            rows[i].h(system, this, false);
        }
        this.clientCount = 0;
    }


    public final void updateFromRow(d_2 system, b_2 solverRow) {
        b_2[] rows;
        int i;
        var count = this.clientCount;
        for (i = 0; i < count; i++) {
            rows = this.clients;
            // For a GoalSolver client this is i, which substitutes solverRow into the goal.
            rows[i].i(system, solverRow, false);
        }
        this.clientCount = 0;
    }

    @Override
    public final String toString() {
        return "" + this.id;
    }
}

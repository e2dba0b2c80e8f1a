package unnamed;

import java.util.Arrays;

/**
 * The terms (variable and coefficient) of one EquationRow, kept as a linked list in parallel
 * arrays: head is the first slot, next[slot] the following one (-1 ends the list), and count the
 * number of terms. Positions (getVariable, getValue) follow the list order.
 */
public class RowVariables {
    public final EquationRow row;
    public final DualQueue cache;
    public SolverVariable[] variables = new SolverVariable[8];
    public float[] values = new float[8];
    public int[] next = new int[8];
    public int head = -1;
    public int count = 0;

    public RowVariables(EquationRow row, DualQueue cache) {
        this.row = row;
        this.cache = cache;
        Arrays.fill(this.next, -1);
    }

    public final int size() {
        return this.count;
    }

    public final SolverVariable getVariable(int position) {
        int slot = slotAt(position);
        return slot == -1 ? null : this.variables[slot];
    }

    public final float getValue(int position) {
        int slot = slotAt(position);
        return slot == -1 ? 0.0F : this.values[slot];
    }

    /**
     * The coefficient of the variable, 0 when the row has no term of it.
     */
    public final float get(SolverVariable variable) {
        int slot = find(variable);
        return slot == -1 ? 0.0F : this.values[slot];
    }

    /**
     * Sets the coefficient of the variable, adding the term (and registering the row with the
     * variable) when it is new. A coefficient of 0 removes the term.
     */
    public final void add(SolverVariable variable, float value) {
        if (value == 0.0F) {
            remove(variable, true);
            return;
        }
        int slot = find(variable);
        if (slot != -1) {
            this.values[slot] = value;
            return;
        }
        append(variable, value);
        variable.addClient(this.row);
    }

    /**
     * Adds value to the variable's coefficient. A result within 0.001 of zero removes the term;
     * removeFromDefinition then also unregisters the row from the variable.
     */
    public final void addWithValue(SolverVariable variable, float value, boolean removeFromDefinition) {
        int slot = find(variable);
        if (slot != -1) {
            float sum = this.values[slot] + value;
            if (Math.abs(sum) < 0.001F) {
                remove(variable, removeFromDefinition);
            } else {
                this.values[slot] = sum;
            }
            return;
        }
        if (value != 0.0F) {
            append(variable, value);
            variable.addClient(this.row);
        }
    }

    /**
     * Removes the variable's term and returns its coefficient (0 when there was none). With
     * removeFromDefinition the row is also dropped from the variable's clients.
     */
    public final float remove(SolverVariable variable, boolean removeFromDefinition) {
        int previous = -1;
        int slot = this.head;
        while (slot != -1) {
            if (this.variables[slot] == variable) {
                if (previous == -1) {
                    this.head = this.next[slot];
                } else {
                    this.next[previous] = this.next[slot];
                }
                float value = this.values[slot];
                this.variables[slot] = null;
                this.values[slot] = 0.0F;
                this.next[slot] = -1;
                --this.count;
                if (removeFromDefinition) {
                    variable.clients.remove(this.row);
                }
                return value;
            }
            previous = slot;
            slot = this.next[slot];
        }
        return 0.0F;
    }

    private int find(SolverVariable variable) {
        for (int slot = this.head; slot != -1; slot = this.next[slot]) {
            if (this.variables[slot] == variable) {
                return slot;
            }
        }
        return -1;
    }

    private int slotAt(int position) {
        int slot = this.head;
        for (int index = 0; slot != -1 && index < position; ++index) {
            slot = this.next[slot];
        }
        return slot;
    }

    private void append(SolverVariable variable, float value) {
        int free = -1;
        for (int slot = 0; slot < this.variables.length; ++slot) {
            if (this.variables[slot] == null) {
                free = slot;
                break;
            }
        }
        if (free == -1) {
            free = this.variables.length;
            int capacity = free * 2;
            this.variables = Arrays.copyOf(this.variables, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
            this.next = Arrays.copyOf(this.next, capacity);
            Arrays.fill(this.next, free, capacity, -1);
        }
        this.variables[free] = variable;
        this.values[free] = value;
        this.next[free] = -1;
        if (this.head == -1) {
            this.head = free;
        } else {
            int tail = this.head;
            while (this.next[tail] != -1) {
                tail = this.next[tail];
            }
            this.next[tail] = free;
        }
        ++this.count;
    }
}

/*
 * Holds one linear equation of a constraint solver, read as variable = constantValue + the sum of
 * coefficient times variable kept in RowVariables. The add methods build a row from solver
 * variables. getLeavingVariable and pivot pick a variable and isolate it. removeVariable and
 * updateFromRow substitute a known value, or another row's definition, into this row. Substituting
 * with the remove flag registers this row as a client of the variable taken out. A row left with
 * no terms is marked solved and sets changed on the SystemContext.
 */
package unnamed;

import java.util.ArrayList;

public class EquationRow {
   public SolverVariable variable = null;
   /**
    * Constant term; pivot divides it along with every coefficient.
    */
   public float constantValue = 0.0F;
   public final ArrayList variables = new ArrayList<>();
   /**
    * Set once substitution leaves the row with no terms.
    */
   public boolean isSolved = false;
   public RowVariables system;

   public EquationRow(DualQueue cache) {
      this.system = new RowVariables(this, cache);
   }

   /**
    * Adds a pair of error variables at the given strength, one with coefficient +1 and one with
    * -1.
    */
   public final void addError(SystemContext system, int strength) {
      SolverVariable error1 = system.createVariable(strength, "ep");
      this.system.add(error1, 1.0F);
      SolverVariable error2 = system.createVariable(strength, "em");
      this.system.add(error2, -1.0F);
   }

   /**
    * A positive margin becomes the constant, with terms -variable + a + b. A negative margin
    * stores its absolute value and flips all three signs, and zero keeps the old constant. For
    * example, margin -4 gives constant 4 and terms variable - a - b.
    */
   public final void addLowerBound(SolverVariable variable, SolverVariable a, SolverVariable b, int isSimpleDefinition) {
      int difIdx = 0;
      if (isSimpleDefinition != 0) {
         if (isSimpleDefinition < 0) {
            difIdx = 1;
            isSimpleDefinition = isSimpleDefinition * -1;
         }

         this.constantValue = (float)isSimpleDefinition;
      }

      if (difIdx == 0) {
         this.system.add(variable, -1.0F);
         this.system.add(a, 1.0F);
         this.system.add(b, 1.0F);
      } else {
         this.system.add(variable, 1.0F);
         this.system.add(a, -1.0F);
         this.system.add(b, -1.0F);
      }

   }

   /**
    * Same scheme as addLowerBound, but b takes the sign opposite to a.
    */
   public final void addGreaterBound(SolverVariable variable, SolverVariable a, SolverVariable b, int isSimpleDefinition) {
      int difIdx = 0;
      if (isSimpleDefinition != 0) {
         if (isSimpleDefinition < 0) {
            difIdx = 1;
            isSimpleDefinition = isSimpleDefinition * -1;
         }

         this.constantValue = (float)isSimpleDefinition;
      }

      if (difIdx == 0) {
         this.system.add(variable, -1.0F);
         this.system.add(a, 1.0F);
         this.system.add(b, -1.0F);
      } else {
         this.system.add(variable, 1.0F);
         this.system.add(a, -1.0F);
         this.system.add(b, 1.0F);
      }

   }

   public SolverVariable getPivotCandidate(boolean[] avoid) {
      return this.getLeavingVariable(avoid, null);
   }

   public boolean isEmpty() {
      return this.variable == null && this.constantValue == 0.0F && this.system.size() == 0;
   }

   /**
    * Returns the slack or error variable with the most negative coefficient that is neither
    * flagged in avoid nor equal to tooAvoid, or null if there is none. Coefficients -2 (slack), -5
    * (unrestricted) and -3 (error) pick the error variable.
    */
   public final SolverVariable getLeavingVariable(boolean[] avoid, SolverVariable tooAvoid) {
      RowVariables rowVariables = this.system;
      int maxSize = rowVariables.size();
      SolverVariable retValue = null;
      float retValueAmount = 0.0F;

      for(int i = 0; i < maxSize; ++i) {
         float amount = rowVariables.getValue(i);
         if (amount < 0.0F) {
            SolverVariable element = rowVariables.getVariable(i);
            if ((avoid == null || !avoid[element.id]) && (element != tooAvoid) && (element.restriction == ValueRestriction.SLACK || element.restriction == ValueRestriction.ERROR) && amount < retValueAmount) {
               retValueAmount = amount;
               retValue = element;
            }
         }
      }

      return retValue;
   }

   /**
    * Any current basic variable is moved back into the terms at -1. Then v's entry is removed, and
    * everything is divided by the negated value that remove returns. Taking that value as v's
    * coefficient in 0 = 4 + 2v + x, the row is divided by -2 and becomes v = -2 - 0.5x.
    */
   public final void pivot(SolverVariable v) {
      SolverVariable previous = this.variable;
      RowVariables rowVariables = this.system;
      if (previous != null) {
         rowVariables.add(previous, -1.0F);
         this.variable.pivotIndex = -1;
         this.variable = null;
      }

      float amount = rowVariables.remove(v, true) * -1.0F;
      this.variable = v;
      // A divisor of 1 would change nothing, so the loop is skipped.
      if (amount != 1.0F) {
         this.constantValue /= amount;
         int current = rowVariables.head;

         for(int index = 0; current != -1 && index < rowVariables.count; current = rowVariables.next[current], ++index) {
            rowVariables.values[current] /= amount;
         }
      }

   }

   /**
    * Only acts on variables with inRow set, folding value times coefficient into the constant.
    */
   public final void removeVariable(SystemContext system, SolverVariable a, boolean removeFlag) {
      if (a.inRow) {
         RowVariables rowVariables = this.system;
         float value = rowVariables.get(a);
         this.constantValue += a.value * value;
         rowVariables.remove(a, removeFlag);
         if (removeFlag) {
            a.addClient(this);
         }

         if (this.system.size() == 0) {
            this.isSolved = true;
            system.changed = true;
         }
      }

   }

   /**
    * Replaces row.variable by its definition: with 3y here and y = 2 + x, this row gains 3x and
    * adds 6 to its constant.
    */
   public void updateFromRow(SystemContext system, EquationRow row, boolean removeFlag) {
      RowVariables rowVariables = this.system;
      float value = rowVariables.get(row.variable);
      rowVariables.remove(row.variable, removeFlag);
      RowVariables rowVariables2 = row.system;
      int i = 0;

      for(int rowSize = rowVariables2.size(); i < rowSize; ++i) {
         SolverVariable v = rowVariables2.getVariable(i);
         float n = rowVariables2.get(v);
         rowVariables.addWithValue(v, value * n, removeFlag);
      }

      this.constantValue += row.constantValue * value;
      if (removeFlag) {
         row.variable.addClient(this);
      }

      // Unlike removeVariable, an empty row counts as solved only when it has a basic variable.
      if (this.variable != null && this.system.size() == 0) {
         this.isSolved = true;
         system.changed = true;
      }

   }

   /**
    * Formats as x = 5.0 + y - 2.0 z. Unit coefficients drop the number, a leading negative term
    * prints a minus and a space, and an empty right side prints 0.0.
    */
   @Override
   public String toString() {
      String result = (this.variable == null ? "0" : "" + this.variable).concat(" = ");
      boolean addedVariable = false;
      if (this.constantValue != 0.0F) {
         result = (new StringBuilder(result)).append(this.constantValue).toString();
         addedVariable = true;
      }

      RowVariables rowVariables = this.system;
      int count = rowVariables.size();

      for(int i = 0; i < count; ++i) {
         SolverVariable v = rowVariables.getVariable(i);
         if (v != null) {
            float amount = rowVariables.getValue(i);
            if (amount != 0.0F) {
               String name = v.toString();
               if (!addedVariable) {
                  if (amount < 0.0F) {
                     result = result + "- ";
                     amount = amount * -1.0F;
                  }
               } else if (amount > 0.0F) {
                  result = result + " + ";
               } else {
                  result = result + " - ";
                  amount = amount * -1.0F;
               }

               if (amount == 1.0F) {
                  result = result + name;
               } else {
                  result = (new StringBuilder(result)).append(amount).append(" ").append(name).toString();
               }

               addedVariable = true;
            }
         }
      }

      if (!addedVariable) {
         result = result + "0.0";
      }

      return result;
   }

   public EquationRow() {
   }
}

package constraint.solver.ext;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.SolverVariable;

public class DecrementingSolverRow extends ArrayRow {
    public DecrementingSolverRow(Cache context) {
        super(context);
    }

    @Override
    public void addError(SolverVariable v) {
        super.addError(v);
        // Decremented after the base call, so the base method still sees the old usageInRowCount.
        v.usageInRowCount--;
    }
}

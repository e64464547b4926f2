package constraint.solver.ext;

import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.b_2;
import androidx.constraintlayout.core.c_2;

public class DecrementingSolverRow extends b_2 {
    public DecrementingSolverRow(c_2 context) {
        super(context);
    }

    @Override
    public void f(SolverVariable v) {
        super.f(v);
        // Decremented after the base call, so the base method still sees the old m.
        v.m--;
    }
}

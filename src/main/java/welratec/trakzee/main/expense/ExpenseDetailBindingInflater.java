package welratec.trakzee.main.expense;

import android.view.LayoutInflater;

import app.databinding.ActivityExpenseDetailBinding;

import functions.Function1;

import internal.FunctionReferenceImpl;
import internal.Intrinsics;

/**
 * Function object wrapping ActivityExpenseDetailBinding.inflate(LayoutInflater). It holds no
 * state, so the one shared INSTANCE can serve every caller.
 */
final /* synthetic */ class ExpenseDetailBindingInflater
        extends FunctionReferenceImpl
        implements Function1<LayoutInflater, ActivityExpenseDetailBinding> {

    public static final ExpenseDetailBindingInflater INSTANCE;

    static {
        INSTANCE = new ExpenseDetailBindingInflater();
    }

    ExpenseDetailBindingInflater() {
        super(1, ActivityExpenseDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Luffizio/trakzee/databinding/ActivityExpenseDetailBinding;", 0);
    }

    @Override
    public final ActivityExpenseDetailBinding invoke(LayoutInflater p0) {
        Intrinsics.g(p0, "p0");
        return ActivityExpenseDetailBinding.inflate(p0);
    }
}

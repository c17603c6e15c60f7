/*
 * Supplies one shared function object that builds an ActivityExpenseDetailBinding from a
 * LayoutInflater. The super call records arity one, the owning class, the method name and its JVM
 * signature, and invoke forwards to the binding's static inflate.
 */
package welratec.trakzee.main.expense;

import android.view.LayoutInflater;

import app.databinding.ActivityExpenseDetailBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final /* synthetic */ class ExpenseDetailBindingInflater
        extends FunctionReferenceImpl
        implements Function1 {

    public static final ExpenseDetailBindingInflater INSTANCE;

    static {
        INSTANCE = new ExpenseDetailBindingInflater();
    }

    ExpenseDetailBindingInflater() {
        super(1, ActivityExpenseDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Luffizio/trakzee/databinding/ActivityExpenseDetailBinding;", 0);
    }

    @Override
    public final ActivityExpenseDetailBinding invoke(Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Because the Function1 is raw, invoke takes any Object, and a non-LayoutInflater argument
        // fails at this cast.
        return ActivityExpenseDetailBinding.inflate((LayoutInflater) p0);
    }
}

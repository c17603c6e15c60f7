/*
 * Wraps the binding class's static inflate as a three-argument function object, exposed as one
 * shared INSTANCE that DashboardVor passes to its base constructor.
 */
package welratec.trakzee.vor.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.FragmentMasterDashboardVorBinding;

import functions.Function3;

import internal.FunctionReferenceImpl;

final class DashboardVor$a extends FunctionReferenceImpl implements Function3 {
    public static final DashboardVor$a INSTANCE = new DashboardVor$a();

    DashboardVor$a() {
        super(3, FragmentMasterDashboardVorBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/FragmentMasterDashboardVorBinding;", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Arguments must be a LayoutInflater, a ViewGroup and a Boolean, in that order; a wrong
        // type throws ClassCastException, and a null third argument throws NullPointerException
        // when unboxed.
        return inflate((LayoutInflater) p1, (ViewGroup) p2, ((Boolean) p3).booleanValue());
    }

    public final FragmentMasterDashboardVorBinding inflate(LayoutInflater p1, ViewGroup p2, boolean p3) {
        return FragmentMasterDashboardVorBinding.inflate(p1, p2, p3);
    }
}

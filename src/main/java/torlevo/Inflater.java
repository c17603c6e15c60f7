/*
 * Function reference that TorleVoFragment passes to its base class to inflate
 * FragmentJobCheckpointsBinding from a LayoutInflater, a parent ViewGroup and an attach flag. The
 * generic invoke casts its three arguments and unboxes the flag. It then delegates to the typed
 * invoke, which hands them to the binding's inflate.
 */
package torlevo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.FragmentJobCheckpointsBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class Inflater extends FunctionReferenceImpl implements Function3 {
    public static final Inflater INSTANCE = new Inflater();

    Inflater() {
        super(3, FragmentJobCheckpointsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/FragmentJobCheckpointsBinding;", 0);
    }

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        return invoke((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, ((Boolean) bool).booleanValue());
    }

    public final FragmentJobCheckpointsBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
        // Only the inflater is checked; the parent may be null.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentJobCheckpointsBinding.inflate(p0, p1, p2);
    }
}

package torlevo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.FragmentJobCheckpointsBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binding factory handed to the base fragment. Invoking it calls
 * FragmentJobCheckpointsBinding.inflate with the inflater, the parent and the attach flag.
 */
final class Inflater extends FunctionReferenceImpl implements Function3<LayoutInflater, ViewGroup, Boolean, FragmentJobCheckpointsBinding> {
    public static final Inflater INSTANCE = new Inflater();

    Inflater() {
        super(3, FragmentJobCheckpointsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/FragmentJobCheckpointsBinding;", 0);
    }

    @Override
    public FragmentJobCheckpointsBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // Unboxes the flag before delegating, so a null Boolean throws here.
        return invoke(layoutInflater, viewGroup, bool.booleanValue());
    }

    public final FragmentJobCheckpointsBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentJobCheckpointsBinding.inflate(p0, p1, p2);
    }
}

/*
 * Supplies AldaLiaFragment's base class with the function that inflates its view binding. The
 * single INSTANCE is passed to the base class constructor, and invoke unboxes the inflater, parent
 * and attach flag and forwards them through inflate23.
 */
package welratec.trakzee.reports.addobject.sensor.aldalia;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.FragmentAldaLiaBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts FragmentAldaLiaBinding.inflate(LayoutInflater, ViewGroup, boolean) to the
 * three-argument function the base fragment uses to create its binding.
 */
final class AldaLiaInflater extends FunctionReferenceImpl implements Function3 {
    public static final AldaLiaInflater INSTANCE = new AldaLiaInflater();

    AldaLiaInflater() {
        // Arity 3, the declaring class, the method name and the JVM signature describe the
        // referenced method for this function reference.
        super(3, FragmentAldaLiaBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/FragmentAldaLiaBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return inflate23((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final FragmentAldaLiaBinding inflate23(LayoutInflater p0, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentAldaLiaBinding.inflate(p0, viewGroup, z);
    }
}

/*
 * Wraps the generated binding's static inflate method as a three-argument Kotlin function, so the
 * violation adapter can pass it to its base class as the row inflater.
 */
package app.violation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.databinding.LayViolationSummaryCardItemBinding;

/**
 * `(LayoutInflater, ViewGroup, Boolean) → LayViolationSummaryCardItemBinding`
 * shim. Lifts the static `LayViolationSummaryCardItemBinding.inflate(...)`
 * factory into a Kotlin function-typed value.
 */
final class ViolationInflater
        extends FunctionReferenceImpl
        implements Function3 {

    public static final ViolationInflater INSTANCE = new ViolationInflater();

    ViolationInflater() {
        // The arity of 3, the owner class, the method name and its JVM signature describe the
        // referenced inflate call.
        super(3, LayViolationSummaryCardItemBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/LayViolationSummaryCardItemBinding;",
                0);
    }

    @Override
    public Object invoke(Object layoutInflater, Object parent, Object attachToParent) {
        // Casts the untyped arguments and unboxes the Boolean before delegating.
        return inflateBinding((LayoutInflater) layoutInflater, (ViewGroup) parent, (Boolean) attachToParent);
    }

    public final LayViolationSummaryCardItemBinding inflateBinding(LayoutInflater p0, ViewGroup parent, boolean attachToParent) {
        return LayViolationSummaryCardItemBinding.inflate(p0, parent, attachToParent);
    }
}

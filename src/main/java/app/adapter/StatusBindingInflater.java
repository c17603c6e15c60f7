package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemObjectStatusFilterBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Exposes the static ItemObjectStatusFilterBinding.inflate factory as one shared three-argument
 * Kotlin function object, which ObjectStatusFilterAdapter hands to FilterableAdapter. Each call
 * casts its untyped arguments and passes the inflater, the optional parent and the attach flag
 * straight to the binding.
 */
final class StatusBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final StatusBindingInflater inflater = new StatusBindingInflater();

    StatusBindingInflater() {
        super(3, ItemObjectStatusFilterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/ItemObjectStatusFilterBinding;", 0);
    }

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        // A null or non-Boolean flag fails here with a NullPointerException or ClassCastException.
        return inflate((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, ((Boolean) bool).booleanValue());
    }

    @NotNull
    public final ItemObjectStatusFilterBinding inflate(@NotNull LayoutInflater p0, @Nullable ViewGroup p1, boolean p2) {
        // Only the inflater is null-checked; a null parent passes through to the binding.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemObjectStatusFilterBinding.inflate(p0, p1, p2);
    }
}

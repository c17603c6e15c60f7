/*
 * Supplies one shared function object that produces an ActivityParkingViolationBinding from a
 * LayoutInflater, used by ParkingViolationActivity's BaseActivity constructor. The super call
 * names the referenced static inflate by arity, owner, name and JVM signature. invoke checks for
 * null, casts and delegates.
 */
package welratec.trakzee.main.parkingmode;

import android.view.LayoutInflater;

import app.databinding.ActivityParkingViolationBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final /* synthetic */ class ParkingViolationBindingInflater
        extends FunctionReferenceImpl
        implements Function1 {

    public static final ParkingViolationBindingInflater INSTANCE;

    static {
        INSTANCE = new ParkingViolationBindingInflater();
    }

    ParkingViolationBindingInflater() {
        super(1, ActivityParkingViolationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Luffizio/trakzee/databinding/ActivityParkingViolationBinding;", 0);
    }

    @Override
    public final ActivityParkingViolationBinding invoke(Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Since the Function1 is raw, the argument arrives as Object, and anything other than a
        // LayoutInflater fails at this cast.
        return ActivityParkingViolationBinding.inflate((LayoutInflater) p0);
    }
}

package welratec.trakzee.main.parkingmode;

import android.view.LayoutInflater;

import app.databinding.ActivityParkingViolationBinding;

import functions.Function1;

import internal.FunctionReferenceImpl;
import internal.Intrinsics;

/**
 * Function object wrapping ActivityParkingViolationBinding.inflate(LayoutInflater), given to
 * ParkingViolationActivity's base constructor. It holds no state, so one INSTANCE is shared.
 */
final /* synthetic */ class ParkingViolationBindingInflater
        extends FunctionReferenceImpl
        implements Function1<LayoutInflater, ActivityParkingViolationBinding> {

    public static final ParkingViolationBindingInflater INSTANCE;

    static {
        INSTANCE = new ParkingViolationBindingInflater();
    }

    ParkingViolationBindingInflater() {
        super(1, ActivityParkingViolationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Luffizio/trakzee/databinding/ActivityParkingViolationBinding;", 0);
    }

    @Override
    public final ActivityParkingViolationBinding invoke(LayoutInflater p0) {
        Intrinsics.g(p0, "p0");
        return ActivityParkingViolationBinding.inflate(p0);
    }
}

/*
 * Holds one shared, typed function object that turns a LayoutInflater into an
 * ActivityFindNearByBinding. FindNearByActivity passes INSTANCE to its BaseActivity constructor.
 * The super call describes the referenced static inflate method by arity, owner, name and JVM
 * signature.
 */
package welratec.trakzee.main.findnearby;

import android.view.LayoutInflater;

import app.databinding.ActivityFindNearByBinding;

import functions.Function1;

import internal.FunctionReferenceImpl;
import internal.Intrinsics;

final /* synthetic */ class FindNearByBindingInflater
        extends FunctionReferenceImpl
        implements Function1<LayoutInflater, ActivityFindNearByBinding> {

    public static final FindNearByBindingInflater INSTANCE;

    static {
        INSTANCE = new FindNearByBindingInflater();
    }

    FindNearByBindingInflater() {
        super(1, ActivityFindNearByBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Luffizio/trakzee/databinding/ActivityFindNearByBinding;", 0);
    }

    @Override
    public final ActivityFindNearByBinding invoke(LayoutInflater p0) {
        Intrinsics.g(p0, "p0");
        // Each call delegates to the binding's static inflate, so each call yields a new binding.
        return ActivityFindNearByBinding.inflate(p0);
    }
}

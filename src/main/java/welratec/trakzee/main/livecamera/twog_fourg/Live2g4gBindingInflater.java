/*
 * Provides one shared function object that creates an ActivityLive2g4gImagesBinding from a
 * LayoutInflater for Live2g4gImagesActivity's BaseActivity constructor. The untyped invoke casts
 * its argument and hands it to the typed overload. The typed overload checks for null, then calls
 * the binding's static inflate.
 */
package welratec.trakzee.main.livecamera.twog_fourg;

import android.view.LayoutInflater;

import app.databinding.ActivityLive2g4gImagesBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final /* synthetic */ class Live2g4gBindingInflater
        extends FunctionReferenceImpl
        implements Function1 {

    public static final Live2g4gBindingInflater INSTANCE;

    static {
        INSTANCE = new Live2g4gBindingInflater();
    }

    Live2g4gBindingInflater() {
        super(1, ActivityLive2g4gImagesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Luffizio/trakzee/databinding/ActivityLive2g4gImagesBinding;", 0);
    }

    @Override
    public Object invoke(Object p0) {
        // Bridges the raw Function1 call to the typed overload; a wrong argument type fails at
        // this cast.
        return invoke((LayoutInflater) p0);
    }

    public final ActivityLive2g4gImagesBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityLive2g4gImagesBinding.inflate(p0);
    }
}

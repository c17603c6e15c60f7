/*
 * Keeps one shared function object that inflates an ActivityVideoPlayerBinding from a
 * LayoutInflater, which VideoPlayerActivity hands to its BaseActivity constructor. The raw
 * Function1 entry point casts its argument and forwards to the typed overload. That overload
 * rejects null and calls the binding's static inflate.
 */
package welratec.trakzee.main.livecamera;

import android.view.LayoutInflater;

import app.databinding.ActivityVideoPlayerBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final /* synthetic */ class VideoPlayerBindingInflater
        extends FunctionReferenceImpl
        implements Function1 {

    public static final VideoPlayerBindingInflater INSTANCE;

    static {
        INSTANCE = new VideoPlayerBindingInflater();
    }

    VideoPlayerBindingInflater() {
        super(1, ActivityVideoPlayerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Luffizio/trakzee/databinding/ActivityVideoPlayerBinding;", 0);
    }

    @Override
    public Object invoke(Object p0) {
        // A bridge from the raw Object signature; an argument that is not a LayoutInflater fails
        // at this cast.
        return invoke((LayoutInflater) p0);
    }

    public final ActivityVideoPlayerBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityVideoPlayerBinding.inflate(p0);
    }
}

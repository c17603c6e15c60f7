package app.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fleet.express.R;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderKt {
    /**
     * imageUrl is checked before Glide is called. The ObjectKey passed to signature is built from the current
     * time, so it differs on every call.
     */
    public static final void loadImage(ImageView imageView, String imageUrl, RequestListener<Bitmap> requestListener) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(imageView).asBitmap().load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE)).skipMemoryCache(true)).placeholder(R.drawable.kyc_placeholder)).listener(requestListener).signature(new ObjectKey(System.currentTimeMillis()))).dontAnimate()).into(imageView);
    }
}

package app.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fleet.express.R;

import j2.e_2;

import m2.d_2;

import t1.j_2;

import uc.l_2;

public final class ImageLoaderKt {
    /**
     * imageUrl is checked before Glide is called. The d_2 passed to k0 is built from the current
     * time, so it differs on every call.
     */
    public static final void loadImage(ImageView imageView, String imageUrl, e_2<Bitmap> requestListener) {
        l_2.g(imageView, "<this>");
        l_2.g(imageUrl, "imageUrl");
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(imageView).m().load(imageUrl).j(j_2.b)).m0(true)).m(R.drawable.kyc_placeholder)).F0(requestListener).k0(new d_2(System.currentTimeMillis()))).f()).into(imageView);
    }
}

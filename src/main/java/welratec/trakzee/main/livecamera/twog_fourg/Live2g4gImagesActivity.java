package welratec.trakzee.main.livecamera.twog_fourg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import adapter.Live2g4gImageAdapter;
import app.databinding.ActivityLive2g4gImagesBinding;
import app.ui.BaseActivity;
import app.ui.FilterableAdapter;

import com.fleet.express.R;

import rxandroid.AndroidSchedulers;

import stdlib.Pair;
import stdlib.Unit;

import java.util.ArrayList;

import api.ApiObserver;
import api.RequestParams;

import schedulers.Schedulers;

import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;

import app.network.ApiResponse;

import welratec.trakzee.models.Image;
import welratec.trakzee.models.Live2g4gImageItem;

/**
 * Lists camera images for one vehicle, fetched from the server. Tapping an image opens it full
 * screen.
 */
public final class Live2g4gImagesActivity extends BaseActivity<ActivityLive2g4gImagesBinding> {

    public Live2g4gImagesActivity() {
        super(Live2g4gBindingInflater.INSTANCE);
    }

    /**
     * Read from the "vehicleId" and "imeiNo" extras, which default to 0. They are sent in the
     * request unchanged.
     */
    private int vehicleId;
    private int imeiNo;
    private Live2g4gImageAdapter adapter;

    /**
     * Requests images for this user, project, vehicle and IMEI. Without connectivity it only shows
     * a message and leaves the list as it is.
     */
    private final void loadImages() {
        if (isInternetAvailable()) {
            getMobileService().fetchCameraImages(RequestParams.Companion.build(
                    new Pair<>("user_id", getSessionHelper().getUserId()),
                    new Pair<>("project_id", getSessionHelper().getProjectId()),
                    new Pair<>("vehicle_id", vehicleId),
                    new Pair<>("imei_no", imeiNo)))
                    .T(Schedulers.b())
                    .K(AndroidSchedulers.a())
                    .c(new ApiObserver<ApiResponse<Live2g4gImageItem>>(this) {
                        @Override
                        public void onSuccess(ApiResponse<Live2g4gImageItem> response) {
                            Intrinsics.g(response, "response");
                            // The no-data view is shown first and hidden only when data holds at
                            // least one image. A null data object or an empty list both leave it
                            // visible.
                            getBinding().layoutNoData.noDataView.setVisibility(View.VISIBLE);
                            Live2g4gImageItem data = response.getData();
                            if (data != null) {
                                if (!data.getImages().isEmpty()) {
                                    getBinding().layoutNoData.noDataView.setVisibility(View.GONE);
                                    // adapter is assigned in onCreate before loadImages runs, so
                                    // it is already set when the response arrives.
                                    FilterableAdapter adp = Live2g4gImagesActivity.this.adapter;
                                    if (adp == null) {
                                        Intrinsics.u("adapter");
                                        adp = null;
                                    }

                                    Live2g4gImageItem item = response.getData();
                                    ArrayList<Image> list = null;
                                    if (item != null) {
                                        list = item.getImages();
                                    }
                                    Intrinsics.d(list);
                                    adp.addItems(list);
                                }
                            }
                        }
                    });
        } else {
            showNoInternetMessage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        setUpBackNavigation();

        getAppUtils().setStatusBarColor(this, R.color.colorLiveStreamBg);

        setToolbarIcon(R.drawable.ic_back_blue);
        String string = getString(R.string.camera);
        Intrinsics.f(string, "getString(R.string.camera)");
        setToolbarTitle(string);

        // The adapter must exist before the click listener is attached and before loadImages,
        // because both read this field.
        this.adapter = new Live2g4gImageAdapter();
        getBinding().rvImages.setAdapter(adapter);

        vehicleId = getIntent().getIntExtra("vehicleId", 0);
        imeiNo = getIntent().getIntExtra("imeiNo", 0);

        FilterableAdapter fAdp = this.adapter;
        if (fAdp == null) {
            Intrinsics.u("adapter");
            fAdp = null;
        }

        // Opens the tapped image full screen
        final class ImageClickListener extends Lambda implements Function2 {
            ImageClickListener() {
                super(2);
            }

            /**
             * The index is ignored; only the tapped Image is passed on, under the "imagedata"
             * extra.
             */
            public final void onImageClick(int index, Image data) {
                Intrinsics.g(data, "data");
                startActivity(new Intent(Live2g4gImagesActivity.this,
                        Live2g4gFullScreenImageActivity.class).putExtra("imagedata", data));
            }

            @Override
            public Object invoke(Object index, Object data) {
                // The generic arguments are unboxed here: index must be a Number and data an
                // Image, or the casts throw.
                onImageClick(((Number) index).intValue(), (Image) data);
                return Unit.a;
            }
        }
        fAdp.setOnItemClickListener(new ImageClickListener());

        // Images are fetched on every onCreate, so recreating the activity fetches them again.
        loadImages();
    }

}

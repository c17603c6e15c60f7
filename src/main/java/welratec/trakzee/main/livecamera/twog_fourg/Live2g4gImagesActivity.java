/*
 * Shows the camera images recorded for one vehicle in the rvImages list and opens a tapped image
 * full screen. onCreate styles the toolbar, creates and attaches the adapter, reads the vehicle id
 * and IMEI from the intent, and registers the click handler, then calls loadImages. loadImages
 * sends user, project, vehicle and IMEI to fetchCameraImages on the IO scheduler and handles the
 * reply on the main thread. By then the adapter already exists.
 */
package welratec.trakzee.main.livecamera.twog_fourg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import adapter.Live2g4gImageAdapter;
import app.databinding.ActivityLive2g4gImagesBinding;
import app.ui.BaseActivity;
import app.ui.FilterableAdapter;

import com.fleet.express.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;

import network.ApiObserver;
import api.RequestParams;

import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.network.ApiResponse;

import welratec.trakzee.models.Image;
import welratec.trakzee.models.Live2g4gImageItem;

public final class Live2g4gImagesActivity extends BaseActivity<ActivityLive2g4gImagesBinding> {

    public Live2g4gImagesActivity() {
        super(Live2g4gBindingInflater.INSTANCE);
    }

    /**
     * Read from the "vehicleId" extra, which defaults to 0, and the "imeiNo" extra, the IMEI as
     * text. They are sent in the request unchanged.
     */
    private int vehicleId;
    private String imeiNo;
    /**
     * Assigned in onCreate before loadImages runs. The guards that read it throw the Kotlin
     * uninitialized-property exception if it were still null.
     */
    private Live2g4gImageAdapter adapter;

    private final void loadImages() {
        // When offline, no request is made and showNoNetwork is called; the list keeps whatever it
        // already shows.
        if (isNetworkAvailable()) {
            getApiService().fetchCameraImages(RequestParams.of(
                    new Pair<>("user_id", getPrefs().getUserId()),
                    new Pair<>("project_id", getPrefs().getSelectedProjectId()),
                    new Pair<>("vehicle_id", vehicleId),
                    new Pair<>("imei_no", imeiNo)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<ApiResponse<Live2g4gImageItem>>(this) {
                        @Override
                        public void onSuccess(ApiResponse<Live2g4gImageItem> response) {
                            Intrinsics.checkNotNullParameter(response, "response");
                            // The no-data view is shown first and hidden only for a non-empty
                            // image list. A null data object or an empty list therefore leaves it
                            // visible and the adapter untouched.
                            getBinding().layoutNoData.noDataView.setVisibility(View.VISIBLE);
                            Live2g4gImageItem data = response.getData();
                            if (data != null) {
                                if (!data.getImages().isEmpty()) {
                                    getBinding().layoutNoData.noDataView.setVisibility(View.GONE);
                                    FilterableAdapter adp = Live2g4gImagesActivity.this.adapter;
                                    if (adp == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                        adp = null;
                                    }

                                    // The images are read from the response a second time;
                                    // checkNotNull throws if that read gives null.
                                    Live2g4gImageItem item = response.getData();
                                    ArrayList<Image> list = null;
                                    if (item != null) {
                                        list = item.getImages();
                                    }
                                    Intrinsics.checkNotNull(list);
                                    // setItems replaces the adapter's contents with this reply's
                                    // images.
                                    adp.setItems(list);
                                }
                            }
                        }
                    });
        } else {
            showNoNetwork();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        setUpBackNavigation();

        getUtils().setStatusBarColor(this, R.color.colorLiveStreamBg);

        setToolbarNavigationIcon(R.drawable.ic_back_blue);
        String string = getString(R.string.camera);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.camera)");
        setToolbarTitle(string);

        // The adapter is attached before any data arrives, so the list starts empty until
        // loadImages succeeds.
        this.adapter = new Live2g4gImageAdapter();
        getBinding().rvImages.setAdapter(adapter);

        // Read before loadImages, which puts both values into the request.
        vehicleId = getIntent().getIntExtra("vehicleId", 0);
        imeiNo = getIntent().getStringExtra("imeiNo");

        FilterableAdapter fAdp = this.adapter;
        if (fAdp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            fAdp = null;
        }

        // Opens the tapped image full screen
        final class ImageClickListener extends Lambda implements Function2 {
            ImageClickListener() {
                super(2);
            }

            public final void onImageClick(int index, Image data) {
                Intrinsics.checkNotNullParameter(data, "data");
                // Only the Image is passed on, under the "imagedata" extra; the index is not used.
                startActivity(new Intent(Live2g4gImagesActivity.this,
                        Live2g4gFullScreenImageActivity.class).putExtra("imagedata", data));
            }

            @Override
            public Object invoke(Object index, Object data) {
                onImageClick(((Number) index).intValue(), (Image) data);
                return Unit.INSTANCE;
            }
        }
        fAdp.setOnItemClickListener(new ImageClickListener());

        // Called last, so the adapter, vehicleId and imeiNo are all set when the request is built.
        loadImages();
    }

}

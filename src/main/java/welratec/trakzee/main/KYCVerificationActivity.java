/*
 * Collects KYC documents for a user and vehicle: a document type, a document number and a photo
 * for each of three proofs (address, identity, vehicle), which are then sent as one multipart
 * update. onCreate reads the launch extras, wires the views and starts loading the proof
 * categories. Once the categories arrive, edit mode fetches the saved KYC record and fills the
 * form from it. One dropdown dialog and one image picker serve all three proofs, so the
 * mSpinnerTarget and mProofType fields record which proof a click was for before the shared
 * callback reads them. Submitting validates the form, posts it, and on success finishes with
 * RESULT_OK.
 */
package welratec.trakzee.main;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import network.ApiObserver;
import app.ui.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.text.StringsKt;

import com.fleet.express.R;


import app.databinding.ActivityKycverificationBinding;

import kotlin.Unit;

import app.util.ImageLoaderKt;

import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.bumptech.glide.request.target.Target;

import listener.CheckListener;

import app.network.ApiResponse;

import com.bumptech.glide.load.DataSource;

import io.reactivex.schedulers.Schedulers;

import com.bumptech.glide.load.engine.GlideException;

import app.ui.DropDownDialog;

import welratec.trakzee.models.KYCDetailItem;
import welratec.trakzee.models.KYCProofCategoryItem;
import welratec.trakzee.models.SpinnerItem;

/**
 * Each proof has its own category list, selected type id, picked file and has-file flag, and the
 * same steps are repeated for each proof in parallel.
 */
public final class KYCVerificationActivity extends BaseActivity<ActivityKycverificationBinding> {
    /**
     * Singleton holder for the nested Companion class, which has no members.
     */
    public static final Companion Companion = new Companion();

    /**
     * Dropdown entries for address proof types, filled from the categories response; the spinner
     * id is the category id as a decimal string.
     */
    private ArrayList<SpinnerItem> mAddressProofDocumentType;
    private ArrayList<SpinnerItem> mIdentityProofDocumentType;
    private ArrayList<SpinnerItem> mVehicleProofDocumentType;
    /**
     * One dialog shared by all three type pickers; mSpinnerTarget tells its listener which proof a
     * selection belongs to.
     */
    private DropDownDialog mSingleChoiceDialog;

    /**
     * "-1" means no type chosen yet; validateAndSubmit rejects any id that parses below zero, and
     * the dialog receives it as the current selection.
     */
    private String mAddressProofTypeId = "-1";
    private String mIdentityProofTypeId = "-1";
    private String mVehicleProofTypeId = "-1";
    /**
     * True when an existing KYC record is being edited; it enables loadKycDetail and makes
     * attachments optional on submit.
     */
    private boolean mIsEditMode = false;
    /**
     * Only the value 3 changes behaviour: it shows the remark from the loaded record.
     */
    private int mKycStatus = 0;

    private int mProofType = 0; // 0 for address proof, 1 for identity proof, 2 for vehicle proof
    /**
     * Picked image files, set in onImageSelected. They stay null until a non-temporary file is
     * chosen for that proof.
     */
    private File mAddressProofFile;
    private File mIdentityProofFile;
    private File mVehicleProofFile;
    /**
     * Set only when the user picks a file on this screen; files already on the server never set
     * these, so they decide whether an attachment part is sent.
     */
    private boolean mHasAddressProofFile = false;
    private boolean mHasIdentityProofFile = false;
    private boolean mHasVehicleProofFile = false;
    /**
     * Saved record from the server, or null before loadKycDetail succeeds; used as the image
     * source when no local file was picked.
     */
    private KYCDetailItem.KYCData mKycData;
    /**
     * Launch extra that controls whether the menu item that closes the screen is visible.
     */
    private boolean isKycSkip = false;

    /**
     * 0, 1 or 2 for address, identity or vehicle, following the same numbering as mProofType, but
     * for the type dropdown.
     */
    private int mSpinnerTarget = 0;

    /**
     * Both default to 0 when the launch intent lacks the extra, and both are passed to every API
     * call here.
     */
    private int userId = 0;
    private int vehicleId = 0;

    /**
     * Passes the view-binding inflater to the base class, which supplies getBinding().
     */
    public KYCVerificationActivity() {
        super(ActivityKycverificationBinding::inflate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run first so that getBinding() returns the inflated layout used
        // below.
        super.onCreate(savedInstanceState);

        setupToolbar();
        setTitle(getString(R.string.kyc_attachment));

        // Reads the launch extras before loadProofCategories runs, because that call uses userId
        // and its success handler checks mIsEditMode.
        if (getIntent() != null) {
            vehicleId = getIntent().getIntExtra("vehicle_id", 0);
            userId = getIntent().getIntExtra("userId", 0);
            mIsEditMode = getIntent().getBooleanExtra("isEditMode", false);
            mKycStatus = getIntent().getIntExtra("kycStatus", 0);
            isKycSkip = getIntent().getBooleanExtra("kycSkip", false);
        }

        // The dialog is created before the click listeners that open it are set up.
        mSingleChoiceDialog = new DropDownDialog(
                this,
                R.style.FullScreenDialogFilter
        );

        // The lists start empty and are filled asynchronously; a dropdown opened before the
        // response arrives shows no entries.
        mAddressProofDocumentType = new ArrayList<>();
        mIdentityProofDocumentType = new ArrayList<>();
        mVehicleProofDocumentType = new ArrayList<>();

        // Load proof categories from API
        loadProofCategories();

        // getLabelTextView can return null, so each header label is made bold only if it exists.
        Typeface typeFace = Typeface.DEFAULT_BOLD;
        TextView addressLabel = getBinding().proofAddressHeader.getLabelTextView();
        if (addressLabel != null) {
            addressLabel.setTypeface(typeFace);
        }
        TextView identityLabel = getBinding().proofIdentityHeader.getLabelTextView();
        if (identityLabel != null) {
            identityLabel.setTypeface(typeFace);
        }
        TextView vehicleLabel = getBinding().proofVehicleHeader.getLabelTextView();
        if (vehicleLabel != null) {
            vehicleLabel.setTypeface(typeFace);
        }
        // Proof previews stay hidden until there is an image to show, either a picked file or a
        // saved attachment in edit mode.
        getBinding().ivAddressProof.setVisibility(View.GONE);
        getBinding().ivIdentityProof.setVisibility(View.GONE);
        getBinding().ivVehicleProof.setVisibility(View.GONE);

        // Setup document type spinners
        getBinding().proofAddress.setOnValueTextViewClick(() -> {
            // The target must be set before the dialog opens, because the shared CheckListener
            // reads it when the user picks an entry.
            mSpinnerTarget = 0;
            // The current id is passed so the dialog can mark the existing choice, which is "-1"
            // when nothing is chosen yet.
            showSingleChoiceDialog(mAddressProofDocumentType, mAddressProofTypeId);
            return Unit.INSTANCE;
        });

        getBinding().proofIdentity.setOnValueTextViewClick(() -> {
            mSpinnerTarget = 1;
            showSingleChoiceDialog(mIdentityProofDocumentType, mIdentityProofTypeId);
            return Unit.INSTANCE;
        });

        getBinding().proofVehicle.setOnValueTextViewClick(() -> {
            mSpinnerTarget = 2;
            showSingleChoiceDialog(mVehicleProofDocumentType, mVehicleProofTypeId);
            return Unit.INSTANCE;
        });

        // Setup image picker
        getBinding().kycIvAddressProofAttachment.setOnValueTextViewClick(() -> {
            // The base picker gives no slot back, so mProofType records the slot for
            // onImageSelected and getProofTitle, which both read it after this point.
            mProofType = 0;
            showImagePickerDialog(getProofTitle());
            return Unit.INSTANCE;
        });

        getBinding().kycIvIdentityProofAttachment.setOnValueTextViewClick(() -> {
            mProofType = 1;
            showImagePickerDialog(getProofTitle());
            return Unit.INSTANCE;
        });

        getBinding().kycIvVehicleProofAttachment.setOnValueTextViewClick(() -> {
            mProofType = 2;
            showImagePickerDialog(getProofTitle());
            return Unit.INSTANCE;
        });

        // Setup image click for fullscreen
        getBinding().ivAddressProof.setOnClickListener(v -> {
            // Opens the fullscreen overlay with the spinner showing; loadImage hides the spinner
            // when Glide succeeds or fails.
            getBinding().ivFullscreenContainer.setVisibility(View.VISIBLE);
            getBinding().pbImageLoader.setVisibility(View.VISIBLE);
            String imagePath;
            // A file picked in this session takes priority over the saved server attachment. If
            // neither exists, the path is null and loadImage throws on requireNonNull.
            if (mHasAddressProofFile) {
                imagePath = Objects.requireNonNull(mAddressProofFile).getAbsolutePath();
            } else {
                imagePath = mKycData != null ? mKycData.getAddressProofAttachment() : null;
            }
            loadImage(
                    imagePath, getBinding().ivFullscreen
            );
        });

        getBinding().ivIdentityProof.setOnClickListener(v -> {
            getBinding().ivFullscreenContainer.setVisibility(View.VISIBLE);
            getBinding().pbImageLoader.setVisibility(View.VISIBLE);
            String imagePath;
            if (mHasIdentityProofFile) {
                imagePath = Objects.requireNonNull(mIdentityProofFile).getAbsolutePath();
            } else {
                imagePath = mKycData != null ? mKycData.getIdentityProofAttachment() : null;
            }
            loadImage(
                    imagePath, getBinding().ivFullscreen
            );
        });

        getBinding().ivVehicleProof.setOnClickListener(v -> {
            getBinding().ivFullscreenContainer.setVisibility(View.VISIBLE);
            getBinding().pbImageLoader.setVisibility(View.VISIBLE);
            String imagePath;
            if (mHasVehicleProofFile) {
                imagePath = Objects.requireNonNull(mVehicleProofFile).getAbsolutePath();
            } else {
                imagePath = mKycData != null ? mKycData.getVehicleProofAttachment() : null;
            }
            loadImage(
                    imagePath, getBinding().ivFullscreen
            );
        });

        // Hide fullscreen when clicked
        getBinding().ivCloseFullscreen.setOnClickListener(v -> getBinding().ivFullscreenContainer.setVisibility(View.GONE));

        // Validation comes first; submitKycData is reached only when validateAndSubmit accepts the
        // form.
        getBinding().KYCBtnSubmit.setOnClickListener(v -> validateAndSubmit());

        // Setup dialog listener
        mSingleChoiceDialog.setCheckListener(new CheckListener() {
            @Override
            public void onCheckSelected(String checkId, String checkName) {
                switch (mSpinnerTarget) {
                    case 0:
                        // The stored id is the SpinnerItem id string, i.e. the category id, which
                        // is later parsed with Integer.parseInt for validation and upload.
                        mAddressProofTypeId = checkId;
                        getBinding().proofAddress.setValueText(checkName);
                        break;

                    case 1:
                        mIdentityProofTypeId = checkId;
                        getBinding().proofIdentity.setValueText(checkName);
                        break;

                    case 2:
                        mVehicleProofTypeId = checkId;
                        getBinding().proofVehicle.setValueText(checkName);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * Loads the three category lists once. In edit mode it then calls loadKycDetail, because
     * bindKycData turns the saved type ids into names by searching these lists.
     */
    private void loadProofCategories() {
        // With no network it shows the no-network state and returns, so in edit mode the saved
        // record is not loaded either.
        if (isNetworkAvailable()) {
            showProgress(true);
            // Runs the request on the IO scheduler and handles the result on the main thread,
            // where views and fields can be changed.
            getApiService().getKycProofCategories(userId)
                    .subscribeOn(
                            Schedulers.io()
                    )
                    .observeOn(
                            AndroidSchedulers.mainThread()
                    ).subscribe(
                            new ApiObserver<ApiResponse<KYCProofCategoryItem>>(this) {
                                @Override
                                public void onSuccess(ApiResponse<KYCProofCategoryItem> response) {
                                    showProgress(false);
                                    // A response with no data leaves all three lists empty, but
                                    // edit-mode loading still goes ahead.
                                    KYCProofCategoryItem data = response.getData();
                                    if (data != null) {
                                        ArrayList<SpinnerItem> addressProofCategories = new ArrayList<>();
                                        // Each category becomes a SpinnerItem whose id is the
                                        // category id as text; for example a category with id 4
                                        // and type "Passport" becomes ("4", "Passport").
                                        for (KYCProofCategoryItem.CategoryData category : data.getAddressProofType()) {
                                            addressProofCategories.add(
                                                    new SpinnerItem(
                                                            String.valueOf(category.getCategoryId()),
                                                            category.getType()
                                                    )
                                            );
                                        }
                                        // addAll appends instead of replacing, so the lists only
                                        // stay free of duplicates because this runs once per
                                        // activity.
                                        mAddressProofDocumentType.addAll(addressProofCategories);

                                        ArrayList<SpinnerItem> identityProofCategories = new ArrayList<>();
                                        for (KYCProofCategoryItem.CategoryData category : data.getIdentityProofType()) {
                                            identityProofCategories.add(
                                                    new SpinnerItem(
                                                            String.valueOf(category.getCategoryId()),
                                                            category.getType()
                                                    )
                                            );
                                        }
                                        mIdentityProofDocumentType.addAll(identityProofCategories);

                                        ArrayList<SpinnerItem> vehicleProofCategories = new ArrayList<>();
                                        for (KYCProofCategoryItem.CategoryData category : data.getVehicleProofType()) {
                                            vehicleProofCategories.add(
                                                    new SpinnerItem(
                                                            String.valueOf(category.getCategoryId()),
                                                            category.getType()
                                                    )
                                            );
                                        }
                                        mVehicleProofDocumentType.addAll(vehicleProofCategories);
                                    }

                                    // Chained here, rather than in onCreate, so the type names can
                                    // be looked up once the lists exist.
                                    if (mIsEditMode) loadKycDetail();
                                }
                            });
        } else {
            showNoNetwork();
        }
    }

    /**
     * Fetches the saved KYC record for this user, the selected project and this vehicle, then
     * fills the form from it.
     */
    private void loadKycDetail() {
        if (isNetworkAvailable()) {
            showProgress(true);
            getApiService().getKycDetail(userId, getPrefs().getSelectedProjectId(), vehicleId)
                    .subscribeOn(
                            Schedulers.io()
                    )
                    .observeOn(
                            AndroidSchedulers.mainThread()
                    ).subscribe(
                            new ApiObserver<ApiResponse<KYCDetailItem>>(this) {
                                @Override
                                public void onSuccess(ApiResponse<KYCDetailItem> response) {
                                    showProgress(false);
                                    KYCDetailItem item = response.getData();
                                    // The record is stored in a field so that the fullscreen
                                    // viewers can fall back to its attachment URLs later.
                                    mKycData = item != null ? item.getKycData() : null;
                                    // With status 3 the remark row is shown; requireNonNull throws
                                    // if the record or its remark is missing.
                                    if (mKycStatus == 3) {
                                        getBinding().tvRemark.setVisibility(View.VISIBLE);
                                        String remark = mKycData != null ? mKycData.getRemark() : null;
                                        getBinding().tvRemark.setValueText(Objects.requireNonNull(remark));
                                    }
                                    // Copies the saved integer type ids into the string fields, so
                                    // validation sees types as already chosen and the dialog
                                    // preselects them; for example type 7 becomes "7".
                                    mAddressProofTypeId =
                                            String.valueOf(mKycData != null ? Integer.valueOf(mKycData.getAddressProofType()) : null);
                                    mIdentityProofTypeId =
                                            String.valueOf(mKycData != null ? Integer.valueOf(mKycData.getIdentityProofType()) : null);
                                    mVehicleProofTypeId =
                                            String.valueOf(mKycData != null ? Integer.valueOf(mKycData.getVehicleProofType()) : null);

                                    // Throws if the response has no record; otherwise the views
                                    // are filled.
                                    bindKycData(Objects.requireNonNull(mKycData));
                                }
                            });
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is shown as a toast: types first,
     * then numbers, then attachments.
     */
    private void validateAndSubmit() {
        int messageRes;
        // Any id below zero counts as not chosen, which matches the initial "-1".
        if (Integer.parseInt(mAddressProofTypeId) < 0) {
            messageRes = R.string.address_proof_type_validation_message;
        } else if (Integer.parseInt(mIdentityProofTypeId) < 0) {
            messageRes = R.string.identity_proof_type_validation_message;
        } else if (Integer.parseInt(mVehicleProofTypeId) < 0) {
            messageRes = R.string.vehicle_proof_type_validation_message;
        } else if (Objects.requireNonNull(getBinding().proofAddressNo.getValueText()).length() < 5) {
            messageRes = R.string.address_proof_number_validation_message;
        } else if (Objects.requireNonNull(getBinding().proofIdentityNo.getValueText()).length() < 5) {
            messageRes = R.string.identity_proof_number_validation_message;
        } else if (Objects.requireNonNull(getBinding().proofVehicleNo.getValueText()).length() < 5) {
            messageRes = R.string.vehicle_proof_number_validation_message;
        } else {
            // In edit mode the server already holds the attachments, so the form is submitted
            // without requiring new files.
            if (mIsEditMode) {
                submitKycData();
                return;
            }

            // For a new submission all three files must have been picked, and they are checked in
            // address, identity, vehicle order.
            if (!mHasAddressProofFile) {
                messageRes = R.string.address_proof_attachment_validation_message;
            } else if (!mHasIdentityProofFile) {
                messageRes = R.string.identity_proof_attachment_validation_message;
            } else if (!mHasVehicleProofFile) {
                messageRes = R.string.vehicle_proof_attachment_validation_message;
            } else {
                submitKycData();
                return;
            }
        }

        // Reached only when a check failed and messageRes holds its message.
        showToast(getString(messageRes));
    }

    /**
     * Builds the multipart fields and posts the whole KYC form. It is used both for new records
     * and for edits.
     */
    private void submitKycData() {
        // Numbers are trimmed here, so surrounding spaces count toward the 5-character check but
        // are not sent.
        RequestBody addressProofNumber =
                RequestBody.Companion.create(
                        StringsKt.trim(
                                Objects.requireNonNull(getBinding().proofAddressNo.getValueText())
                        ).toString(),
                        MediaType.Companion.parse("text/plain")
                );
        RequestBody identityProofNumber =
                RequestBody.Companion.create(
                        StringsKt.trim(
                                Objects.requireNonNull(getBinding().proofIdentityNo.getValueText())
                        ).toString(),
                        MediaType.Companion.parse("text/plain")
                );
        RequestBody vehicleProofNumber =
                RequestBody.Companion.create(
                        StringsKt.trim(
                                Objects.requireNonNull(getBinding().proofVehicleNo.getValueText())
                        ).toString(),
                        MediaType.Companion.parse("text/plain")
                );

        // Attachments are only built for files picked in this session
        MultipartBody.Part addressProofAttachment = mHasAddressProofFile
                ? MultipartBody.Part.Companion.createFormData(
                "address_proof_attachment",
                mAddressProofFile != null ? mAddressProofFile.getName() : null,
                RequestBody.Companion.create(
                        Objects.requireNonNull(mAddressProofFile),
                        MediaType.Companion.parse("image/*")
                )
        ) : null;
        MultipartBody.Part identityProofAttachment = mHasIdentityProofFile
                ? MultipartBody.Part.Companion.createFormData(
                "identity_proof_attachment",
                mIdentityProofFile != null ? mIdentityProofFile.getName() : null,
                RequestBody.Companion.create(
                        Objects.requireNonNull(mIdentityProofFile),
                        MediaType.Companion.parse("image/*")
                )
        ) : null;
        MultipartBody.Part vehicleProofAttachment = mHasVehicleProofFile
                ? MultipartBody.Part.Companion.createFormData(
                "vehicle_proof_attachment",
                mVehicleProofFile != null ? mVehicleProofFile.getName() : null,
                RequestBody.Companion.create(
                        Objects.requireNonNull(mVehicleProofFile),
                        MediaType.Companion.parse("image/*")
                )
        ) : null;

        // The parts are built before the network check, so with no network they are thrown away
        // and nothing is sent.
        if (isNetworkAvailable()) {
            showProgress(true);
            getApiService().updateKycDetail(
                    userId, getPrefs().getSelectedProjectId(), vehicleId,
                    Integer.parseInt(mAddressProofTypeId), addressProofNumber,
                    Integer.parseInt(mIdentityProofTypeId), identityProofNumber,
                    Integer.parseInt(mVehicleProofTypeId), vehicleProofNumber,
                    mHasAddressProofFile ? addressProofAttachment : null,
                    mHasIdentityProofFile ? identityProofAttachment : null,
                    mHasVehicleProofFile ? vehicleProofAttachment : null
            )
                    .subscribeOn(
                            Schedulers.io()
                    )
                    .observeOn(
                            AndroidSchedulers.mainThread()
                    ).subscribe(
                            new ApiObserver<ApiResponse<Object>>(this) {
                                @Override
                                public void onSuccess(ApiResponse<Object> response) {
                                    showProgress(false);
                                    // Only a success flag in the response body returns RESULT_OK
                                    // and closes the screen; a false flag shows a generic server
                                    // error and leaves the form as it was.
                                    if (response.isSuccess()) {
                                        setResult(RESULT_OK);
                                        finish();
                                        // The toast is shown after finish and uses the activity
                                        // context.
                                        showToast(getString(R.string.kyc_data_updated_message));
                                    } else showToast(getString(R.string.oops_something_wrong_server));
                                }
                            });
        } else {
            showNoNetwork();
        }
    }

    /**
     * Fills every field from the saved record and shows all three previews from the attachment
     * URLs. A saved type id with no match in the loaded lists shows as an empty label.
     */
    private void bindKycData(KYCDetailItem.KYCData data) {
        getBinding().proofAddress.setValueText(
                getAddressProofTypeName(
                        data.getAddressProofType()
                )
        );
        getBinding().proofIdentity.setValueText(
                getIdentityProofTypeName(data.getIdentityProofType())
        );
        getBinding().proofVehicle.setValueText(
                getVehicleProofTypeName(data.getVehicleProofType())
        );

        getBinding().proofAddressNo.setValueText(data.getAddressProofProofNo());
        getBinding().proofIdentityNo.setValueText(data.getIdentityProofProofNo());
        getBinding().proofVehicleNo.setValueText(data.getVehicleProofProofNo());

        // Previews are shown even before their images load; loadImage throws if an attachment URL
        // is null.
        getBinding().ivAddressProof.setVisibility(View.VISIBLE);
        getBinding().ivIdentityProof.setVisibility(View.VISIBLE);
        getBinding().ivVehicleProof.setVisibility(View.VISIBLE);

        loadImage(
                data.getAddressProofAttachment(),
                getBinding().ivAddressProof
        );
        loadImage(
                data.getIdentityProofAttachment(),
                getBinding().ivIdentityProof
        );
        loadImage(
                data.getVehicleProofAttachment(),
                getBinding().ivVehicleProof
        );
    }

    /**
     * Loads the given list into the shared dialog and shows it; the selected id must not be null.
     */
    private void showSingleChoiceDialog(
            ArrayList<SpinnerItem> dataList,
            String selectedData
    ) {
        mSingleChoiceDialog.setTitle(getString(R.string.document_type_selection_hint));
        mSingleChoiceDialog.setItems(dataList, Objects.requireNonNull(selectedData));
        mSingleChoiceDialog.show();
    }

    /**
     * Temporary files are ignored. Otherwise the file goes to the proof named by mProofType, which
     * was set when that proof's attach control was clicked.
     */
    @Override
    public void onImageSelected(File file, boolean isTemporary) {
        if (!isTemporary) {
            switch (mProofType) {
                case 0:
                    mAddressProofFile = file;
                    break;
                case 1:
                    mIdentityProofFile = file;
                    break;
                case 2:
                    mVehicleProofFile = file;
                    break;
                default:
                    break;
            }
            // Runs after the file is stored, because showSelectedProofImage reads the same slot's
            // file field.
            showSelectedProofImage();
        }
    }

    /**
     * Gives the picker dialog a title matching mProofType; any value other than 0 to 2 falls back
     * to a generic file label.
     */
    private String getProofTitle() {
        switch (mProofType) {
            case 0:
                return getString(R.string.address_proof);
            case 1:
                return getString(R.string.identity_proof);
            case 2:
                return getString(R.string.vehicle_proof);
            default:
                return getString(R.string.default_file);
        }
    }

    /**
     * Marks the current slot as having a local file, which submitKycData and the fullscreen viewer
     * both depend on, then shows the preview from the file's absolute path.
     */
    private void showSelectedProofImage() {
        switch (mProofType) {
            case 0: {
                mHasAddressProofFile = true;
                getBinding().ivAddressProof.setVisibility(View.VISIBLE);
                String addressFilePath = Objects.requireNonNull(mAddressProofFile).getAbsolutePath();
                loadImage(addressFilePath, getBinding().ivAddressProof);
                break;
            }

            case 1: {
                mHasIdentityProofFile = true;
                getBinding().ivIdentityProof.setVisibility(View.VISIBLE);
                String identityFilePath = Objects.requireNonNull(mIdentityProofFile).getAbsolutePath();
                loadImage(identityFilePath, getBinding().ivIdentityProof);
                break;
            }

            case 2: {
                mHasVehicleProofFile = true;
                getBinding().ivVehicleProof.setVisibility(View.VISIBLE);
                String vehicleFilePath = Objects.requireNonNull(mVehicleProofFile).getAbsolutePath();
                loadImage(vehicleFilePath, getBinding().ivVehicleProof);
                break;
            }

            default:
                break;
        }
    }

    /**
     * Passes the path and the target view to the shared image loader, with a listener that only
     * hides the fullscreen spinner.
     */
    private void loadImage(String imagePath, AppCompatImageView targetImageView) {
        ImageLoaderKt.loadImage(
                targetImageView,
                Objects.requireNonNull(imagePath),
                new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(
                            GlideException e,
                            Object model,
                            Target<Bitmap> target,
                            boolean isFirstResource
                    ) {
                        // Returning false lets Glide carry on with its normal failure handling for
                        // the target, such as showing an error image.
                        getBinding().pbImageLoader.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(
                            Bitmap resource,
                            Object model,
                            Target<Bitmap> target,
                            DataSource dataSource,
                            boolean isFirstResource
                    ) {
                        // Returning false lets Glide set the bitmap on the view itself; the
                        // listener only hides the spinner.
                        getBinding().pbImageLoader.setVisibility(View.GONE);
                        return false;
                    }
                });
    }

    /**
     * Back first closes the fullscreen overlay if it is open, and leaves the screen only when it
     * is not.
     */
    @Override
    public void onBackPressed() {
        if (getBinding().ivFullscreenContainer.getVisibility() == View.VISIBLE) getBinding().ivFullscreenContainer.setVisibility(
                View.GONE
        );
        else super.onBackPressed();
    }

    /**
     * The menu item that closes the screen is shown only when the screen was launched with kycSkip
     * set.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_kyc_verification, menu);
        MenuItem menuItem = menu != null ? menu.findItem(R.id.menu_kyc_verification) : null;
        if (menuItem != null) {
            menuItem.setVisible(isKycSkip);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishing without calling setResult returns the activity's default result,
        // RESULT_CANCELED, to the caller.
        if (item.getItemId() == R.id.menu_kyc_verification) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Linear search that maps a saved category id to its label by parsing each spinner id; it
     * returns "" when the lists are empty or nothing matches.
     */
    private String getAddressProofTypeName(int proofType) {
        for (SpinnerItem item : mAddressProofDocumentType) {
            if (Integer.parseInt(item.getSpinnerId()) == proofType) {
                return item.getSpinnerText();
            }
        }
        return "";
    }

    /**
     * Same lookup over the identity proof list; returns "" when no entry has that id.
     */
    private String getIdentityProofTypeName(int proofType) {
        for (SpinnerItem item : mIdentityProofDocumentType) {
            if (Integer.parseInt(item.getSpinnerId()) == proofType) {
                return item.getSpinnerText();
            }
        }
        return "";
    }

    /**
     * Same lookup over the vehicle proof list; returns "" when no entry has that id.
     */
    private String getVehicleProofTypeName(int proofType) {
        for (SpinnerItem item : mVehicleProofDocumentType) {
            if (Integer.parseInt(item.getSpinnerId()) == proofType) {
                return item.getSpinnerText();
            }
        }
        return "";
    }

    /**
     * Has no members; its private constructor means only the static Companion field instance is
     * created.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}

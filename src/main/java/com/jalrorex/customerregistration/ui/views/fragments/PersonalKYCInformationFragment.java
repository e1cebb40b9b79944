/*
 * Runs a stepper page where four photos are taken with the device camera: national ID, customer
 * headshot, product account number and signed contract. Tapping a card starts the camera with
 * request code 1 to 4. The camera writes into one shared temporary file, and onActivityResult
 * resizes that picture and passes it to saveImage. saveImage stores a uniquely named JPEG, shows a
 * success icon and records the path and a taken flag for that kind. onNextClicked advances only
 * when all four flags are set, then publishes the paths to an activity-scoped ImagesViewModel and
 * sets the CustomerBus flags.
 */
package com.jalrorex.customerregistration.ui.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrorex.customerregistration.R;
import com.jalrorex.customerregistration.dLight;
import com.jalrorex.customerregistration.data.model.register.CustomerBus;
import com.jalrorex.customerregistration.network.APIClient;
import com.jalrorex.customerregistration.network.SyncInterface;
import com.jalrorex.customerregistration.ui.views.viewmodel.ImagesViewModel;
import com.jalrorex.customerregistration.util.Util;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;
import java.util.Random;

public class PersonalKYCInformationFragment extends Fragment implements BlockingStep {
    /**
     * These card and image views are filled by ButterKnife.bind in onCreateView and must not be
     * used before it.
     */
    @BindView(R.id.cardViewNationalID)
    CardView cardViewNationalID;
    @BindView(R.id.cardViewHeadShot)
    CardView cardViewHeadShot;
    @BindView(R.id.cardViewSignedContract)
    CardView cardViewSignedContract;
    @BindView(R.id.cardViewProducAccountNumber)
    CardView cardViewProducAccountNumber;
    @BindView(R.id.imageViewNationalID)
    ImageView imageViewNationalID;
    @BindView(R.id.imageViewHeadShot)
    ImageView imageViewHeadShot;
    @BindView(R.id.imageViewSignedContract)
    ImageView imageViewSignedContract;
    @BindView(R.id.imageViewAccNo)
    ImageView imageViewAccNo;
    private dLight app;
    private SyncInterface syncInterface;
    /**
     * One taken flag per photo kind. saveImage sets a flag only after its file is written, and
     * onNextClicked checks the flags in the order ID, headshot, product, contract.
     */
    private boolean nationalIDTaken;
    private boolean headshotTaken;
    private boolean productTaken;
    private boolean contractTaken;

    /**
     * Paths of the saved JPEGs, copied into ImagesViewModel when the step is passed. Each new
     * capture of the same kind replaces the previous path.
     */
    private String nationalIdPhotoPath;
    private String contractPhotoPath;
    private String productPhotoPath;
    private String customerHeadshotPath;
    /**
     * A single file shared by all four captures, so each photo is read back in onActivityResult
     * before the next capture overwrites it.
     */
    private File cameraFile;
    private Uri uri;
    private String picturePath;
    private String imageName;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_kyc_information, container, false);
        ButterKnife.bind(this, view);
        // The application object must be a dLight; its settings supply the bearer token given to
        // the API client.
        app = (dLight) getActivity().getApplication();
        syncInterface = APIClient.getClient(app.settings.getBearerToken()).create(SyncInterface.class);

        // The camera writes each photo to this file in the app's own storage. It is set here, so a
        // fragment recreated while the camera is in front still has it.
        cameraFile = new File(Objects.requireNonNull(getContext()).getFilesDir(), "temp.jpg");

        // These flags are reset each time the view is built, so after the view is recreated all
        // four photos are asked for again.
        nationalIDTaken = false;
        headshotTaken = false;
        productTaken = false;
        contractTaken = false;

        // The number passed becomes the request code and later the type in saveImage: 1 national
        // ID, 2 headshot, 3 product account number, 4 signed contract.
        cardViewNationalID.setOnClickListener((View v) -> imageFromCamera(1));
        cardViewHeadShot.setOnClickListener((View v) -> imageFromCamera(2));
        cardViewProducAccountNumber.setOnClickListener((View v) -> imageFromCamera(3));
        cardViewSignedContract.setOnClickListener((View v) -> imageFromCamera(4));
        return view;
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // Checks stop at the first missing photo. With the ID and headshot taken but not the
        // product, only the product message shows and the callback is not called, so the stepper
        // stays on this page.
        if (!nationalIDTaken) {
            Toast.makeText(getActivity(), "Kindly take National ID Image", Toast.LENGTH_SHORT).show();
        } else if (!headshotTaken) {
            Toast.makeText(getActivity(), "Kindly take Customer Headshot Image", Toast.LENGTH_SHORT).show();
        } else if (!productTaken) {
            Toast.makeText(getActivity(), "Kindly take Product Image", Toast.LENGTH_SHORT).show();
        } else if (!contractTaken) {
            Toast.makeText(getActivity(), "Kindly take Signed Contract Image", Toast.LENGTH_SHORT).show();
        } else {
            // All four CustomerBus flags are set together, and this branch is reached only when
            // every check above has passed.
            CustomerBus customerBus = CustomerBus.getInstance();
            customerBus.setTaken_national_id(true);
            customerBus.setTaken_head_shot(true);
            customerBus.setTaken_product_acc(true);
            customerBus.setTaken_signed_contract(true);

            // Scoped to the activity, so later steps in the same activity get this ImagesViewModel
            // instance and can read the paths.
            ImagesViewModel imagesViewModel = ViewModelProviders.of(getActivity()).get(ImagesViewModel.class);
            imagesViewModel.setNationalIdPhotoPath(nationalIdPhotoPath);
            imagesViewModel.setContractPhotoPath(contractPhotoPath);
            imagesViewModel.setCustomerHeadshotPath(customerHeadshotPath);
            imagesViewModel.setProductPhotoPath(productPhotoPath);

            callback.goToNextStep();
        }
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {

    }

    /**
     * Returning null tells the stepper the step has no error, which leaves the real gate to
     * onNextClicked.
     */
    @Nullable
    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onError(@NonNull VerificationError error) {

    }

    /**
     * getUriForFile throws IllegalArgumentException if no provider with this authority covers
     * cameraFile. EXTRA_OUTPUT makes the camera write the full photo to that file instead of
     * returning a thumbnail.
     */
    private void imageFromCamera(int type) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        uri = FileProvider.getUriForFile(Objects.requireNonNull(getActivity()),
                "com.jalrorex.customerregistration.provider",
                cameraFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each case handles one request code in the same way. A cancelled capture leaves the flag
        // and path of that kind unchanged, and codes outside 1 to 4 match no case.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                    picturePath = cameraFile.getAbsolutePath();
                    System.out.println(picturePath + " Picture path in side the On activity method");
                    // The photo is decoded from the shared file and passed to
                    // Util.getResizedBitmap with 850 and 550 before saving. decodeFile returns
                    // null if the file cannot be decoded.
                    Bitmap resizedBitmap = Util.getResizedBitmap(BitmapFactory.decodeFile(cameraFile.getAbsolutePath(), bitmapOptions), 850, 550);
                    saveImage(resizedBitmap, 1);
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                    picturePath = cameraFile.getAbsolutePath();
                    System.out.println(picturePath + " Picture path in side the On activity method");
                    Bitmap resizedBitmap = Util.getResizedBitmap(BitmapFactory.decodeFile(cameraFile.getAbsolutePath(), bitmapOptions), 850, 550);
                    saveImage(resizedBitmap, 2);
                }
                break;
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                    picturePath = cameraFile.getAbsolutePath();
                    System.out.println(picturePath + " Picture path in side the On activity method");
                    Bitmap resizedBitmap = Util.getResizedBitmap(BitmapFactory.decodeFile(cameraFile.getAbsolutePath(), bitmapOptions), 850, 550);
                    saveImage(resizedBitmap, 3);
                }
                break;
            case 4:
                if (resultCode == Activity.RESULT_OK) {
                    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                    picturePath = cameraFile.getAbsolutePath();
                    System.out.println(picturePath + " Picture path in side the On activity method");
                    Bitmap resizedBitmap = Util.getResizedBitmap(BitmapFactory.decodeFile(cameraFile.getAbsolutePath(), bitmapOptions), 850, 550);
                    saveImage(resizedBitmap, 4);
                }
                break;
        }
    }

    /**
     * Writes the bitmap under the app's files directory and, only when that succeeds, records it
     * against the given type.
     */
    private void saveImage(Bitmap finalBitmap, int type) {

        try {
            // The photos are kept in the app's own storage, out of reach of other apps.
            String root = Objects.requireNonNull(getContext()).getFilesDir().toString();
            File myDir = new File(root + "/dLight/CustomerReg/Images");

            if (!myDir.exists()) {
                myDir.mkdirs();
            }

            // The name joins the current time in milliseconds with a random number from 0 to
            // 99999. For example, time 1000 and n 4821 give dLight_Customer_Reg_1000_4821.jpg, so
            // a name repeats only if both parts match.
            Random generator = new Random();
            int n = 100000;
            n = generator.nextInt(n);
            imageName = "dLight_Customer_Reg_" + System.currentTimeMillis() + "_" + n + ".jpg";
            File file = new File(myDir, imageName);
            if (file.exists())
                file.delete();
            // Try-with-resources closes the stream even if compress throws. JPEG quality is 75 on
            // a 0 to 100 scale.
            try (FileOutputStream out = new FileOutputStream(file)) {
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 75, out);
                out.flush();
            }

            Drawable successIcon = Objects.requireNonNull(getContext()).getResources().getDrawable(R.drawable.ic_success);

            // Type values match the request codes set in onCreateView. Any other value still
            // writes the file but records nothing.
            if (type == 1) {
                imageViewNationalID.setImageDrawable(successIcon);
                nationalIDTaken = true;
                nationalIdPhotoPath = file.getPath();
            } else if (type == 2) {
                imageViewHeadShot.setImageDrawable(successIcon);
                headshotTaken = true;
                customerHeadshotPath = file.getPath();
            } else if (type == 3) {
                imageViewAccNo.setImageDrawable(successIcon);
                productTaken = true;
                productPhotoPath = file.getPath();
            } else if (type == 4) {
                imageViewSignedContract.setImageDrawable(successIcon);
                contractTaken = true;
                contractPhotoPath = file.getPath();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Could not save the image, kindly take it again", Toast.LENGTH_SHORT).show();
        }
    }
}

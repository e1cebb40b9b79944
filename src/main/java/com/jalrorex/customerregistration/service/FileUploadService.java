/*
 * Uploads four customer photos in the background and links them to a customer record, showing
 * progress, success or failure as notifications. onCreate builds the CustomerInterface client with
 * the application's bearer token and prepares the notification channel and builders. onHandleWork
 * reads the photo paths and customer id from the intent, builds one multipart part per file and
 * starts uploadImages. The callback of that upload passes the returned file names to
 * addCustomerAdditional, which posts them for the customer id. The CountDownLatch uploadEnded
 * holds onHandleWork until a callback ends the work.
 */
package com.jalrorex.customerregistration.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.jalrorex.customerregistration.R;
import com.jalrorex.customerregistration.dLight;
import com.jalrorex.customerregistration.data.model.Image;
import com.jalrorex.customerregistration.data.model.ImagesResponse;
import com.jalrorex.customerregistration.network.APIClient;
import com.jalrorex.customerregistration.network.CustomerInterface;
import com.google.android.gms.common.util.Strings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Work arrives through enqueueWork and runs on a background thread, one intent at a time, which
 * waits until the upload has ended. Every enqueue for this class must use JOB_ID 102.
 */
public class FileUploadService extends JobIntentService {

    private static final String TAG = "FileUploadService";
    /**
     * This channel id is used both for the channel created on Android O and later and for every
     * builder; on those versions a notification posted to a channel that was never created is not
     * shown.
     */
    private static final String CHANNEL_ID = "dlightRegAppId";
    private NotificationManager notificationManager;
    private CustomerInterface customerInterface;
    /**
     * The in-progress and failed notifications share id 10, so a failure replaces the progress
     * notification; the completed one uses 11 and is posted after 10 is cancelled.
     */
    private int notificationId = 10;
    private int completedNotificationId = 11;
    /**
     * JobIntentService ties this id to this service class, so no other job in the app may use it.
     */
    private static final int JOB_ID = 102;
    private NotificationCompat.Builder notificationBuilder;
    private NotificationCompat.Builder completedNotificationBuilder;
    // counted down when the upload of the current work has ended, in success or failure
    private CountDownLatch uploadEnded;

    /**
     * Callers must put nationalIdPhotoPath, contractPhotoPath, customerHeadshotPath,
     * productPhotoPath and customerId into the intent's extras, because onHandleWork reads them
     * from there.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, FileUploadService.class, JOB_ID, work);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //network calls
        customerInterface = APIClient.getClient(((dLight) getApplication()).settings.getBearerToken()).create(CustomerInterface.class);

        //notification
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // createNotificationChannel uses notificationManager, so the channel can only be created
        // after the manager is assigned above; the builders then refer to the same channel id.
        createNotificationChannel();
        createInProgressNotification();
        createCompletedNotification();
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // getStringExtra returns null for a missing extra, and new File(null) throws
        // NullPointerException, so all four path extras must be present.
        String nationalIdPhotoPath = intent.getStringExtra("nationalIdPhotoPath");
        String contractPhotoPath = intent.getStringExtra("contractPhotoPath");
        String customerHeadshotPath = intent.getStringExtra("customerHeadshotPath");
        String productPhotoPath = intent.getStringExtra("productPhotoPath");

        // The parts go in this order: national ID, headshot, contract, product.
        // addCustomerAdditional reads the returned list by index 0 to 3 in the same order, so the
        // two must change together.
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(prepareFilePart(new File(nationalIdPhotoPath)));
        parts.add(prepareFilePart(new File(customerHeadshotPath)));
        parts.add(prepareFilePart(new File(contractPhotoPath)));
        parts.add(prepareFilePart(new File(productPhotoPath)));

        // If the customerId extra is missing, this yields 0, and 0 is then posted as the customer
        // id.
        int customerId = intent.getIntExtra("customerId", 0);


        // upload the images, then attach the returned filenames to the customer; the work is done
        // (and the service may stop) only once that has ended
        uploadEnded = new CountDownLatch(1);
        // The latch must exist before uploadImages starts, because the callbacks count it down; a
        // new latch for each intent keeps the end of one intent from releasing the next.
        uploadImages(parts, customerId);
        try {
            // await blocks this worker thread until a callback calls countDown; Retrofit runs its
            // callbacks on the main thread, so waiting here does not hold them up.
            uploadEnded.await();
        } catch (InterruptedException e) {
            // Restoring the interrupt flag lets the code that called onHandleWork see the
            // interruption after it returns.
            Thread.currentThread().interrupt();
        }

    }

    @NonNull
    private MultipartBody.Part prepareFilePart(File file) {
        // Each file is labelled image/jpeg, and the file's bytes are read when the request is
        // written, not at this point.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);

        // Every part uses the form field name files with the file's own name as its filename, so
        // the server receives all four photos under one field.
        MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
        Log.d(TAG, "prepareFilePart: body ----> " + body);
        return body;

    }

    //upload all images including the additional images
    private void uploadImages(List<MultipartBody.Part> parts, int customerId) {
        // setProgress(0, 0, true) shows an indeterminate bar, since this upload reports no
        // byte-level progress.
        notificationBuilder.setProgress(0, 0, true);
        notificationManager.notify(notificationId, notificationBuilder.build());
        // start image upload
        Call<List<Image>> call = customerInterface.uploadAllImages(RequestBody.create(MediaType.parse("text/plain"), "image/jpg"),
                parts);
        // enqueue runs the request on OkHttp's threads and returns at once, and the callback below
        // decides what happens next.
        call.enqueue(new Callback<List<Image>>() {
            @Override
            public void onResponse(@NonNull Call<List<Image>> call, @NonNull Response<List<Image>> response) {
                Log.d(TAG, "onResponse: SUCCESS");
                // HTTP error statuses also land here with a null body, which addCustomerAdditional
                // reports as a failed upload.
                addCustomerAdditional(customerId, response.body());

            }

            @Override
            public void onFailure(@NonNull Call<List<Image>> call, @NonNull Throwable t) {
                // Network or conversion errors, such as a timeout or no connection, arrive here
                // without any response.
                Log.d(TAG, "onFailure: error: " + t.getMessage());
                showUploadFailed();
            }
        });
    }

    private void addCustomerAdditional(int customerId, @NonNull List<Image> body) {
        // The upload counts as done only if the list is non-empty and its first entry has a
        // filename that is neither null nor blank. For example, a 500 reply gives a null body and
        // goes straight to the else branch.
        if (body != null && !body.isEmpty() && !Strings.isEmptyOrWhitespace(body.get(0).getFilename()) &&
                body.get(0).getFilename() != null) {
            ImagesResponse imagesResponse = new ImagesResponse();
            // Indexes 0 to 3 match the order in which onHandleWork added the parts, and setImages
            // also attaches the whole list.
            imagesResponse.setNationalIdPhoto(body.get(0).getFilename());
            imagesResponse.setCustomerHeadshot(body.get(1).getFilename());
            imagesResponse.setContractPhoto(body.get(2).getFilename());
            imagesResponse.setProductPhoto(body.get(3).getFilename());
            imagesResponse.setImages(body);

            // customerId is sent as a query parameter, and the file names are sent as the JSON
            // body.
            Call<Void> call = customerInterface.addCustomerAdditional(customerId, imagesResponse);
            call.enqueue(new Callback<Void>() {
                @Override
                public void onResponse(@NonNull Call<Void> call,
                                       @NonNull Response<Void> response) {
                    // Only a 2xx status counts as success; any other status shows the failed
                    // notification.
                    if (response.isSuccessful()) {
                        Log.d(TAG, "addCustomerAdditional: SUCCESS YEAHHHH");
                        // Cancelling id 10 removes the progress notification before the completed
                        // one is posted under id 11.
                        notificationManager.cancel(notificationId);
                        notificationManager.notify(completedNotificationId, completedNotificationBuilder.build());
                        // Counting down here releases onHandleWork, so the job can finish after a
                        // successful link.
                        uploadEnded.countDown();
                    } else {
                        showUploadFailed();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                    Log.d(TAG, "addCustomerAdditional: error: " + t.getMessage());
                    showUploadFailed();
                }
            });
        } else {
            showUploadFailed();
        }
    }

    // replaces the in-progress notification with a failed one and ends the work
    private void showUploadFailed() {
        // Posting under notificationId makes the failure replace the progress notification instead
        // of adding a second one.
        notificationManager.notify(notificationId, new NotificationCompat
                .Builder(getApplicationContext(), CHANNEL_ID)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSmallIcon(R.mipmap.dlight_logo_launcher_ic)
                .setContentTitle("Uploading images failed!")
                .setAutoCancel(true)
                .build());
        // Each handled failure ends here, so this countDown is what lets onHandleWork return after
        // an upload or link has failed.
        uploadEnded.countDown();
    }

    private void createInProgressNotification() {
        // This builder is made once in onCreate and reused for every intent; uploadImages adds the
        // indeterminate progress bar before each post.
        notificationBuilder = new NotificationCompat
                .Builder(getApplicationContext(), CHANNEL_ID)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSmallIcon(R.mipmap.dlight_logo_launcher_ic)
                .setContentTitle("Uploading images to server...")
                .setChannelId(CHANNEL_ID)
                .setAutoCancel(true);
    }

    private void createCompletedNotification() {

        // The completed builder is likewise made once and is posted unchanged after each
        // successful link.
        completedNotificationBuilder = new NotificationCompat
                .Builder(getApplicationContext(), CHANNEL_ID)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSmallIcon(R.mipmap.dlight_logo_launcher_ic)
                .setContentTitle("Uploading images to completed!")
                .setChannelId(CHANNEL_ID)
                .setAutoCancel(true);

    }

    private void createNotificationChannel() {
        // Notification channels exist only from Android O (API 26); on older versions the channel
        // id given to the builders is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.channel_name);
            String description = getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Creating a channel whose id already exists makes no second channel, so calling this
            // on every onCreate only refreshes its name and description.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            notificationManager.createNotificationChannel(channel);
        }
    }
}

package com.jalrorex.customerregistration.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.google.gson.JsonObject;
import com.jalrorex.customerregistration.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;

/**
 * The queued upload sends the four photos and attaches the server's file names to the
 * customer.
 */
public class FileUploadServiceTest extends AppTest {

    private static final String[] KINDS = {"nationalIdPhotoPath", "customerHeadshotPath", "contractPhotoPath", "productPhotoPath"};

    /** The upload work for the customer, with four photo files. */
    private static Intent work(int customerId, File[] files) throws Exception {
        Intent work = new Intent(app(), FileUploadService.class).putExtra("customerId", customerId);
        for (int i = 0; i < KINDS.length; i++) {
            files[i] = new File(app().getFilesDir(), KINDS[i] + ".jpg");
            Files.write(files[i].toPath(), ("photo " + i).getBytes());
            work.putExtra(KINDS[i], files[i].getPath());
        }
        return work;
    }

    /** The system's part: the job is pending, then the service does its work on a background thread until it returns. */
    private static void runUpload(Intent work) {
        FileUploadService.enqueueWork(app(), work);
        JobInfo job = app().getSystemService(JobScheduler.class).getPendingJob(102);
        assertEquals(FileUploadService.class.getName(), job.getService().getClassName());
        FileUploadService service = Robolectric.setupService(FileUploadService.class);
        Thread worker = new Thread(() -> service.onHandleWork(work));
        worker.start();
        waitFor("the upload work to end", () -> !worker.isAlive());
    }

    private static String title(int notificationId) {
        Notification notification = shadowOf(app().getSystemService(NotificationManager.class)).getNotification(notificationId);
        return notification == null ? null : notification.extras.getString(NotificationCompat.EXTRA_TITLE);
    }

    @Test
    public void uploadsTheFourPhotosAndAttachesThemToTheCustomer() throws Exception {
        signIn("agent", "agent123");
        File[] files = new File[KINDS.length];
        runUpload(work(2, files));

        // the work ends only once the photos are attached
        JsonObject photos = server.getCustomers().get(1).getAsJsonObject("photos");
        String[] fields = {"NationalIdPhoto", "CustomerHeadshot", "ContractPhoto", "ProductPhoto"};
        for (int i = 0; i < fields.length; i++) {
            assertArrayEquals(fields[i], Files.readAllBytes(files[i].toPath()), server.getPhoto(photos.get(fields[i]).getAsString()));
        }
        assertEquals("Uploading images to completed!", title(11));
        assertNull(title(10));
    }

    @Test
    public void uploadsThatFailEndWithAFailedNotification() throws Exception {
        signIn("agent", "agent123");
        File[] files = new File[KINDS.length];
        NotificationManager notifications = app().getSystemService(NotificationManager.class);
        // the server refuses to attach photos to a customer it does not have
        runUpload(work(99, files));
        assertEquals("Uploading images failed!", title(10));
        assertNull(title(11));

        // the server refuses the upload itself
        notifications.cancelAll();
        app().settings.SetBearerToken("Bearer expired");
        runUpload(work(2, files));
        assertEquals("Uploading images failed!", title(10));

        // the server cannot be reached
        notifications.cancelAll();
        server.stop();
        runUpload(work(2, files));
        assertEquals("Uploading images failed!", title(10));
        assertNull(title(11));
    }
}

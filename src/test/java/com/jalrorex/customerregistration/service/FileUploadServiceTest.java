package com.jalrorex.customerregistration.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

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
 * Job 10: the queued upload sends the four photos and attaches the server's file names to the
 * customer.
 */
public class FileUploadServiceTest extends AppTest {

    @Test
    public void uploadsTheFourPhotosAndAttachesThemToTheCustomer() throws Exception {
        signIn("agent", "agent123");
        String[] kinds = {"nationalIdPhotoPath", "customerHeadshotPath", "contractPhotoPath", "productPhotoPath"};
        Intent work = new Intent(app(), FileUploadService.class).putExtra("customerId", 2);
        File[] files = new File[kinds.length];
        for (int i = 0; i < kinds.length; i++) {
            files[i] = new File(app().getFilesDir(), kinds[i] + ".jpg");
            Files.write(files[i].toPath(), ("photo " + i).getBytes());
            work.putExtra(kinds[i], files[i].getPath());
        }
        FileUploadService.enqueueWork(app(), work);

        // the system's part: the job is pending, then the service does its work
        JobInfo job = app().getSystemService(JobScheduler.class).getPendingJob(102);
        assertEquals(FileUploadService.class.getName(), job.getService().getClassName());
        FileUploadService service = Robolectric.setupService(FileUploadService.class);
        service.onHandleWork(work);

        waitFor("the photos to be attached", () -> server.getCustomers().get(1).has("photos"));
        JsonObject photos = server.getCustomers().get(1).getAsJsonObject("photos");
        String[] fields = {"NationalIdPhoto", "CustomerHeadshot", "ContractPhoto", "ProductPhoto"};
        for (int i = 0; i < fields.length; i++) {
            assertArrayEquals(fields[i], Files.readAllBytes(files[i].toPath()), server.getPhoto(photos.get(fields[i]).getAsString()));
        }
        NotificationManager notifications = app().getSystemService(NotificationManager.class);
        waitFor("the completed notification", () -> shadowOf(notifications).getNotification(11) != null);
        assertEquals("Uploading images to completed!",
                shadowOf(notifications).getNotification(11).extras.getString(NotificationCompat.EXTRA_TITLE));
        assertNull(shadowOf(notifications).getNotification(10));
    }
}

/*
 * Checks that saved photo records are listed as unsynced until a status update marks them synced.
 * The update matches both file name and ID number, so the same file name under another ID is left
 * alone.
 */
package com.jalrorex.customerregistration.ui.views.viewmodel;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;

import com.jalrorex.customerregistration.AppTest;
import com.jalrorex.customerregistration.data.model.KYCImages;

import org.junit.Test;

import java.util.List;

/**
 * Photo records are listed as unsynced until their status is updated by name and ID
 * number.
 */
public class RegistrationViewModelTest extends AppTest {

    @Test
    public void savedImagesStayUnsyncedUntilMarkedSynced() throws Exception {
        RegistrationViewModel viewModel = new RegistrationViewModel(app());
        viewModel.saveImage(new KYCImages(0, "id.jpg", "23456789", false));
        viewModel.saveImage(new KYCImages(0, "headshot.jpg", "23456789", false));
        // Two records share the ID 23456789 and two share the name id.jpg, so only one record
        // matches both fields.
        viewModel.saveImage(new KYCImages(0, "id.jpg", "34567890", false));
        viewModel.updateImagePhotoStatus(new ImageStatus(true, "id.jpg", "23456789"));
        // Saves and updates run in the background, so they are drained before the list is read.
        drainBackgroundWork();

        LiveData<List<KYCImages>> unsynced = viewModel.getUnsyncedImages(false);
        // A LiveData only updates while it has an active observer, so an empty one is attached to
        // make the value load.
        unsynced.observeForever(images -> { });
        waitFor("the unsynced images", () -> unsynced.getValue() != null);
        assertEquals(2, unsynced.getValue().size());
        // The two remaining records come back in the order they were saved.
        assertEquals("headshot.jpg", unsynced.getValue().get(0).getName());
        assertEquals("34567890", unsynced.getValue().get(1).getId_number());
    }
}

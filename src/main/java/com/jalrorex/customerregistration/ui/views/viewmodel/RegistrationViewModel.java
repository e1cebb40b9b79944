/*
 * Exposes registration reference data and KYC image records from the app database to the UI.
 * Lookups for regions and counties return lists directly. The other lookups return LiveData that
 * observers receive later. Image saves and status updates go to AsyncTasks so the write runs off
 * the calling thread.
 */
package com.jalrorex.customerregistration.ui.views.viewmodel;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.jalrorex.customerregistration.data.Database;
import com.jalrorex.customerregistration.data.model.Accessories;
import com.jalrorex.customerregistration.data.model.County;
import com.jalrorex.customerregistration.data.model.KYCImages;
import com.jalrorex.customerregistration.data.model.Language;
import com.jalrorex.customerregistration.data.model.Occupations;
import com.jalrorex.customerregistration.data.model.PrimaryLight;
import com.jalrorex.customerregistration.data.model.Product;
import com.jalrorex.customerregistration.data.model.ProductRatePlan;
import com.jalrorex.customerregistration.data.model.Region;

import java.util.List;

public class RegistrationViewModel extends AndroidViewModel {

  private Database database;

  public RegistrationViewModel(Application application) {
    super(application);
    // The database is obtained once, from the application context, so this view model never holds
    // an Activity.
    database = Database.getDatabase(getApplication());
  }

  /**
   * Returns a plain List, so the query runs on whichever thread calls it, unlike the LiveData
   * lookups.
   */
  public List<Region> getAllRegions() {
    return database.registrationDao().fetchRegions();
  }

  /**
   * Only counties for the given region id are returned.
   */
  public List<County> getAllCountiesPerRegion(int region_id) {
    return database.registrationDao().fetchCounties(region_id);
  }

  public LiveData<List<Occupations>> getAllOccupations() {
    return database.registrationDao().fetchOccupations();
  }

  public LiveData<List<Language>> getAllLanguages() {
    return database.registrationDao().getAllLanguages();
  }

  public LiveData<List<PrimaryLight>> getAllPrimaryLight() {
    return database.registrationDao().getAllPrimaryLight();
  }

  public LiveData<List<Product>> getAllProducts() {
    return database.registrationDao().fetchProducts();
  }

  public LiveData<List<Accessories>> getAllAccessories() {
    return database.registrationDao().getAllAccessories();
  }

  public LiveData<List<ProductRatePlan>> getAllRatePlans(int product_id) {
    return database.registrationDao().fetchRatePlan(product_id);
  }

  /**
   * Fire-and-forget: nothing is returned and no callback reports whether the insert finished or
   * failed.
   */
  public void saveImage(KYCImages kycImages) {
    new saveImageAsyncTask(database).execute(kycImages);
  }

  /**
   * Despite the name, status is passed straight to the DAO, so the caller decides which sync state
   * to fetch.
   */
  public LiveData<List<KYCImages>> getUnsyncedImages(boolean status) {
    return database.registrationDao().fetchAllUnsyncedImages(status);
  }

  /**
   * The update is queued like a save. With AsyncTask.execute's serial executor, a save followed by
   * an update runs in that order.
   */
  public void updateImagePhotoStatus(ImageStatus imageStatus) {
    new updateImageUploadStatusAsyncTask(database).execute(imageStatus);
  }

  /**
   * Static nested task, so it holds no implicit reference to the view model while it runs.
   */
  private static class updateImageUploadStatusAsyncTask extends AsyncTask<ImageStatus, Void, Void> {

    private Database db;

    updateImageUploadStatusAsyncTask(Database appDatabase) {
      db = appDatabase;
    }

    @Override
    protected Void doInBackground(final ImageStatus... params) {

      // Only the first argument is used. Its sync flag, image name and ID number are passed to the
      // DAO update.
      db.registrationDao().updateImageUploadStatus(params[0].isSynced(), params[0].getName(), params[0].getId_number());
      return null;
    }

  }

  private static class saveImageAsyncTask extends AsyncTask<KYCImages, Void, Void> {

    private Database db;

    saveImageAsyncTask(Database appDatabase) {
      db = appDatabase;
    }

    @Override
    protected Void doInBackground(final KYCImages... params) {
      // Only params[0] is stored. Any extra KYCImages passed to execute are ignored.
      db.registrationDao().saveImage(params[0]);
      return null;
    }

  }
}

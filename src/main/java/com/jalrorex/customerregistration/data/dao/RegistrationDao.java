/*
 * Gives the registration screens their choices from the synced tables and tracks the upload state
 * of each customer photo. The region and county reads return at once on the calling thread. The
 * LiveData reads run when observed and deliver again whenever their table changes, so a list
 * refills after a sync writes new rows.
 */
package com.jalrorex.customerregistration.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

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

/**
 * Reads the synced lists for the registration steps and keeps the photo records.
 */
@Dao
public interface RegistrationDao {

    /**
     * Runs synchronously and gives an empty list, not null, before setup has stored any regions.
     */
    @Query("SELECT * FROM Region")
    List<Region> fetchRegions();

    // The counties of one region.
    @Query("SELECT * FROM County WHERE parentId = :regionId")
    List<County> fetchCounties(int regionId);

    @Query("SELECT * FROM Occupations")
    LiveData<List<Occupations>> fetchOccupations();

    @Query("SELECT * FROM Language")
    LiveData<List<Language>> getAllLanguages();

    @Query("SELECT * FROM PrimaryLight")
    LiveData<List<PrimaryLight>> getAllPrimaryLight();

    @Query("SELECT * FROM Product")
    LiveData<List<Product>> fetchProducts();

    @Query("SELECT * FROM Accessories")
    LiveData<List<Accessories>> getAllAccessories();

    // The rate plans of one product.
    @Query("SELECT * FROM ProductRatePlan WHERE productId = :productId")
    LiveData<List<ProductRatePlan>> fetchRatePlan(int productId);

    /**
     * A plain insert with no conflict strategy; an id of 0 lets Room generate a new row id.
     */
    @Insert
    void saveImage(KYCImages kycImages);

    // The photo records whose synced flag equals the one given.
    @Query("SELECT * FROM KYCImages WHERE synced = :synced")
    LiveData<List<KYCImages>> fetchAllUnsyncedImages(boolean synced);

    /**
     * Changes every photo row whose name and ID number both match, so duplicates all change; when
     * nothing matches, nothing changes and no error is raised.
     */
    @Query("UPDATE KYCImages SET synced = :synced WHERE name = :name AND id_number = :idNumber")
    void updateImageUploadStatus(boolean synced, String name, String idNumber);
}

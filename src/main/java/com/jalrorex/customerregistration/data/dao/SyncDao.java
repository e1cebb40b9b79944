/*
 * Writes the downloaded reference lists into the tables that RegistrationDao later reads. Each
 * method takes a single entity, so a caller loops over a list and each insert runs as its own
 * statement.
 */
package com.jalrorex.customerregistration.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.jalrorex.customerregistration.data.model.Accessories;
import com.jalrorex.customerregistration.data.model.County;
import com.jalrorex.customerregistration.data.model.Language;
import com.jalrorex.customerregistration.data.model.Occupations;
import com.jalrorex.customerregistration.data.model.PrimaryLight;
import com.jalrorex.customerregistration.data.model.Product;
import com.jalrorex.customerregistration.data.model.ProductRatePlan;
import com.jalrorex.customerregistration.data.model.Region;

/**
 * Stores the reference lists downloaded at setup. A row that is already there is replaced, so a
 * second sync does not fail.
 */
@Dao
public interface SyncDao {

    /**
     * Region, County, Product and ProductRatePlan rows clash on the server id that serves as their
     * primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addRegion(Region region);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addCounties(County county);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addProduct(Product product);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addRatePlan(ProductRatePlan productRatePlan);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addAccessories(Accessories accessories);

    /**
     * For Language, PrimaryLight and Occupations the clash comes from the unique server-id index,
     * because their primary key is generated locally; the old row is deleted and the new one is
     * inserted in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addLanguage(Language language);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addPrimaryLight(PrimaryLight primaryLight);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addOccupations(Occupations occupations);
}

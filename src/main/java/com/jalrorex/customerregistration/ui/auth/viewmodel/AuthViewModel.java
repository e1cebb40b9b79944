/*
 * Writes users and lookup records to the local database off the main thread for the auth screens.
 * Each public add method wraps one item in a new background task, and that task passes the item to
 * a DAO on the database fetched once in the constructor. The user goes to userDao and every other
 * type goes to syncDao. No task reports back, so callers get no result, error or completion
 * signal, and they cannot assume the record is stored when the add method returns.
 */
package com.jalrorex.customerregistration.ui.auth.viewmodel;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.AndroidViewModel;

import com.jalrorex.customerregistration.data.Database;
import com.jalrorex.customerregistration.data.model.Accessories;
import com.jalrorex.customerregistration.data.model.County;
import com.jalrorex.customerregistration.data.model.Language;
import com.jalrorex.customerregistration.data.model.Occupations;
import com.jalrorex.customerregistration.data.model.PrimaryLight;
import com.jalrorex.customerregistration.data.model.Product;
import com.jalrorex.customerregistration.data.model.ProductRatePlan;
import com.jalrorex.customerregistration.data.model.Region;
import com.jalrorex.customerregistration.data.model.User;

public class AuthViewModel extends AndroidViewModel {

    /**
     * Fetched once in the constructor and handed to every task, so all inserts go through this one
     * database reference.
     */
    private Database database;

    /**
     * getApplication() supplies a context that is not tied to any single activity, so the database
     * lookup does not depend on which screen created the view model.
     */
    public AuthViewModel(Application application) {
        super(application);
        database = Database.getDatabase(getApplication());
    }


    /**
     * AsyncTask.execute must be called from the main thread. With the default serial executor,
     * items queued by successive add calls are written one at a time, in call order.
     */
    public void addUser(User user){
        // A new task is made for each call because an AsyncTask instance can be executed only
        // once.
        new addUserAsyncTask(database).execute(user);
    }

    public void addRegions(Region region){
        new addRegionAsyncTask(database).execute(region);
    }

    public void addCounties(County county){
        new addCountyAsyncTask(database).execute(county);
    }

    public void addProducts(Product product){
        new addProductAsyncTask(database).execute(product);
    }

    public void addRatePlans(ProductRatePlan productRatePlan){
        new addRatePlanAsyncTask(database).execute(productRatePlan);
    }

    public void addOccupations(Occupations occupations){
        new addOccupationsAsyncTask(database).execute(occupations);
    }

    public void addLanguage(Language language){
        new addLanguageAsyncTask(database).execute(language);
    }

    public void addPrimaryLight(PrimaryLight primaryLight){
        new addPrimaryLightAsyncTask(database).execute(primaryLight);
    }

    public void addAccessories(Accessories accessories){
        new addAccessoriesAsyncTask(database).execute(accessories);
    }

    /**
     * Static, so the task keeps only the database and not the view model. Every nested task below
     * has this same shape and differs only in its item type and DAO method.
     */
    private static class addAccessoriesAsyncTask extends AsyncTask<Accessories, Void, Void>{

        private Database db;

        addAccessoriesAsyncTask(Database database){
            db = database;
        }

        @Override
        protected Void doInBackground(Accessories... accessories) {
            // Only the first varargs element is stored. The add methods always pass exactly one
            // item, so any extra items would be ignored.
            db.syncDao().addAccessories(accessories[0]);
            // A Void task must return null, and nothing is posted back to the main thread
            // afterwards.
            return null;
        }
    }

    private static class addPrimaryLightAsyncTask extends AsyncTask<PrimaryLight, Void, Void>{

        private Database db;

        addPrimaryLightAsyncTask(Database database){
            db = database;
        }

        @Override
        protected Void doInBackground(PrimaryLight... primaryLights) {
            db.syncDao().addPrimaryLight(primaryLights[0]);
            return null;
        }
    }

    private static class addLanguageAsyncTask extends AsyncTask<Language, Void, Void>{

        private Database db;

        addLanguageAsyncTask(Database database){
            db = database;
        }

        @Override
        protected Void doInBackground(Language... language) {
            db.syncDao().addLanguage(language[0]);
            return null;
        }
    }

    private static class addOccupationsAsyncTask extends AsyncTask<Occupations, Void, Void>{

        private Database db;

        addOccupationsAsyncTask(Database database){
            db = database;
        }

        @Override
        protected Void doInBackground(Occupations... occupations) {
            db.syncDao().addOccupations(occupations[0]);
            return null;
        }
    }

    private static class addRatePlanAsyncTask extends AsyncTask<ProductRatePlan, Void, Void>{

        private Database db;

        addRatePlanAsyncTask(Database database){
            db = database;
        }

        @Override
        protected Void doInBackground(ProductRatePlan... ratePlans) {
            // The view model's addRatePlans forwards a single ProductRatePlan per call, and this
            // task writes it with addRatePlan.
            db.syncDao().addRatePlan(ratePlans[0]);
            return null;
        }
    }

    private static class addProductAsyncTask extends AsyncTask<Product, Void, Void>{

        private Database db;

        addProductAsyncTask(Database database){
            db = database;
        }

        @Override
        protected Void doInBackground(Product... products) {
            db.syncDao().addProduct(products[0]);
            return null;
        }
    }

    private static class addCountyAsyncTask extends AsyncTask<County, Void, Void>{

        private Database db;

        addCountyAsyncTask(Database database){
            db = database;
        }

        @Override
        protected Void doInBackground(County... counties) {
            db.syncDao().addCounties(counties[0]);
            return null;
        }
    }

    private static class addRegionAsyncTask extends AsyncTask<Region, Void, Void>{

        private Database db;

        addRegionAsyncTask(Database database){
            db = database;
        }

        @Override
        protected Void doInBackground(Region... regions) {
            db.syncDao().addRegion(regions[0]);
            return null;
        }
    }

    private static class addUserAsyncTask extends AsyncTask<User, Void, Void>{

        private Database db;

        addUserAsyncTask(Database database){
            db = database;
        }

        @Override
        protected Void doInBackground(User... users) {
            // Unlike the other tasks, the user goes through userDao rather than syncDao.
            db.userDao().addUser(users[0]);
            return null;
        }
    }
}

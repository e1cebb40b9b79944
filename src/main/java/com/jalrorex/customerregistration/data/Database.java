/*
 * Gives the whole process one Room database file with ten entity tables, and hands out the three
 * DAOs that the sync, sign-in and registration code go through. getDatabase builds the database on
 * its first call and returns that same instance after that; Room generates the DAO implementations
 * behind the abstract methods.
 */
package com.jalrorex.customerregistration.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jalrorex.customerregistration.data.dao.RegistrationDao;
import com.jalrorex.customerregistration.data.dao.SyncDao;
import com.jalrorex.customerregistration.data.dao.UserDao;
import com.jalrorex.customerregistration.data.model.Accessories;
import com.jalrorex.customerregistration.data.model.County;
import com.jalrorex.customerregistration.data.model.KYCImages;
import com.jalrorex.customerregistration.data.model.Language;
import com.jalrorex.customerregistration.data.model.Occupations;
import com.jalrorex.customerregistration.data.model.PrimaryLight;
import com.jalrorex.customerregistration.data.model.Product;
import com.jalrorex.customerregistration.data.model.ProductRatePlan;
import com.jalrorex.customerregistration.data.model.Region;
import com.jalrorex.customerregistration.data.model.User;

/**
 * The app's local database: the synced reference lists, the signed-in user and the photo records.
 * One instance serves the whole process. Some screens read it on the main thread, which the
 * builder allows.
 */
@androidx.room.Database(entities = {Region.class, County.class, Product.class, ProductRatePlan.class,
        Accessories.class, Language.class, PrimaryLight.class, Occupations.class, User.class, KYCImages.class},
        version = 1, exportSchema = false)
public abstract class Database extends RoomDatabase {

    // Volatile so that a thread that sees a non-null value also sees the fully built database; it
    // is written only inside the synchronized block.
    private static volatile Database instance;

    public abstract SyncDao syncDao();

    public abstract UserDao userDao();

    public abstract RegistrationDao registrationDao();

    public static Database getDatabase(Context context) {
        // The first check skips the lock once the database is built; the second check, inside the
        // lock, stops two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (Database.class) {
                if (instance == null) {
                    // The application context keeps this long-lived singleton from holding on to
                    // whichever activity called first.
                    instance = Room.databaseBuilder(context.getApplicationContext(), Database.class, "customer_registration")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}

package com.jalrorex.customerregistration.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jalrorex.customerregistration.data.model.User;

@Dao
public interface UserDao {

    // A later sign-in replaces the stored user.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addUser(User user);

    // Null when no user has that id.
    @Query("SELECT * FROM User WHERE id = :id")
    User getUserById(String id);
}

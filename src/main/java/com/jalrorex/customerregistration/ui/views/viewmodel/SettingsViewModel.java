/*
 * Gives the settings screen a lookup of a user by ID through the app database's user DAO.
 */
package com.jalrorex.customerregistration.ui.views.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.jalrorex.customerregistration.data.Database;
import com.jalrorex.customerregistration.data.model.User;

public class SettingsViewModel extends AndroidViewModel {

  private Database database;

  public SettingsViewModel(Application application) {
    super(application);

    database = Database.getDatabase(getApplication());
  }

  /**
   * Returns a User directly, so the query runs on the calling thread.
   */
  public User getCurrentUser(String user_id) {
    return database.userDao().getUserById(user_id);
  }
}

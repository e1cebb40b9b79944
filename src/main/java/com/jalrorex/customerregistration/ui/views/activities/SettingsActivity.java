/*
 * Shows the settings screen: binds its views with ButterKnife, installs the toolbar as the action
 * bar with a chevron up icon, and fills text views with the user that SettingsViewModel returns
 * for the fixed id "1". The order in onCreate matters, since the layout must be set before
 * binding, and binding and the view model must both exist before loadUserData writes to the views.
 */
package com.jalrorex.customerregistration.ui.views.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrorex.customerregistration.R;
import com.jalrorex.customerregistration.data.model.User;
import com.jalrorex.customerregistration.ui.views.viewmodel.SettingsViewModel;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public class SettingsActivity extends AppCompatActivity{

    private SettingsViewModel settingsViewModel;

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarMain)
    AppBarLayout appBarMain;

    @BindView(R.id.textViewFullName)
    TextView textViewFullName;

    @BindView(R.id.textViewEmailAddress)
    TextView textViewEmailAddress;

    @BindView(R.id.textViewRole)
    TextView textViewRole;

    @BindView(R.id.textViewActive)
    TextView textViewActive;

    @BindView(R.id.textViewLocked)
    TextView textViewLocked;

    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    @BindView(R.id.textViewAppVersion)
    TextView textViewAppVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // Must come after setContentView, because it looks the @BindView ids up in the window's
        // views via SettingsActivity_ViewBinding.
        ButterKnife.bind(this);

        Drawable upArrow = getResources().getDrawable(R.drawable.ic_chevron_left_white_24dp);
        toolbar.setNavigationIcon(upArrow);

        setSupportActionBar(toolbar);
        // requireNonNull throws if no action bar was installed; the next line relies on that check
        // having passed.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // ViewModelProviders.of(this) hands back the same SettingsViewModel to this activity
        // across configuration changes.
        settingsViewModel = ViewModelProviders.of(this).get(SettingsViewModel.class);
        loadUserData();
    }

    private void loadUserData() {
        // The user is read synchronously, and getActive and getLocked must return non-null values
        // because toString is called on them below.
        User user = settingsViewModel.getCurrentUser("1");
        textViewFullName.setText(user.getFullName());
        textViewEmailAddress.setText(user.getEmail());
        textViewRole.setText(user.getRole());
        textViewActive.setText(user.getActive().toString());
        textViewLocked.setText(user.getLocked().toString());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation closes this screen, and returning true marks the up event as handled.
        finish();
        onBackPressed();
        return true;
    }
}

/*
 * Reads a user name and password, rejects empty ones on the spot, and sends them in one
 * asynchronous sign-in call. On a successful reply the header value and the country go to the
 * stored settings, and a copy of the agent goes to the database through the view model; then the
 * next screen replaces this one. A refused reply shows the server's message and a failed call
 * shows a fixed notice, and both leave the form open for another try. A blocking progress dialog
 * covers the screen while the call runs.
 */
package com.jalrorex.customerregistration.ui.auth.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrorex.customerregistration.R;
import com.jalrorex.customerregistration.dLight;
import com.jalrorex.customerregistration.data.model.User;
import com.jalrorex.customerregistration.data.retrofit.LoginUser;
import com.jalrorex.customerregistration.data.retrofit.UserResponse;
import com.jalrorex.customerregistration.network.APIClient;
import com.jalrorex.customerregistration.network.AuthInterface;
import com.jalrorex.customerregistration.ui.auth.viewmodel.AuthViewModel;
import com.jalrorex.customerregistration.ui.views.activities.DashboardActivity;
import com.jalrorex.customerregistration.util.CustomEditText;

import java.util.Objects;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs the agent in. On success the token, the country and the user are stored, then setup
 * opens on the first run and the dashboard after that.
 */
public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.editTextUsername)
    CustomEditText editTextUsername;
    @BindView(R.id.editTextPassword)
    CustomEditText editTextPassword;
    @BindView(R.id.buttonLogin)
    Button buttonLogin;

    private dLight app;
    private AuthViewModel authViewModel;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        app = (dLight) getApplication();
        authViewModel = ViewModelProviders.of(this).get(AuthViewModel.class);

        // A click only runs validation; the network call starts once both fields hold text.
        buttonLogin.setOnClickListener(v -> validateUserInput());
    }

    private void validateUserInput() {
        // Both values are trimmed, so input made only of spaces counts as empty.
        String username = Objects.requireNonNull(editTextUsername.getText()).toString().trim();
        String password = Objects.requireNonNull(editTextPassword.getText()).toString().trim();

        // Only the first empty field gets an error mark; the password is not checked until a user
        // name has been given.
        if (TextUtils.isEmpty(username)) {
            editTextUsername.setError("Enter Username");
            return;
        } else if (TextUtils.isEmpty(password)) {
            editTextPassword.setError("Enter Password");
            return;
        }
        loginUser(new LoginUser(username, password));
    }

    private void loginUser(LoginUser loginUser) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Signing In...");
        // Not cancelable, so the agent cannot close it and press sign in again while a call is
        // running.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The client is built with the stored header value, which is the empty default on the very
        // first sign-in.
        AuthInterface authInterface = APIClient.getClient(app.settings.getBearerToken()).create(AuthInterface.class);
        authInterface.loginUser(loginUser).enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(@NonNull Call<UserResponse> call, @NonNull Response<UserResponse> response) {
                // Both callbacks dismiss the dialog first, so it never stays up after the call
                // ends.
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    UserResponse userResponse = response.body();
                    // The other calls send the token verbatim as the Authorization header.
                    app.settings.SetBearerToken("Bearer " + userResponse.getToken());
                    app.settings.SetCountryID(userResponse.getCountryId());
                    User user = userResponse.getUser();
                    // Stored under id "1", where the profile and registration screens read it.
                    authViewModel.addUser(new User("1", user.getFullName(), user.getEmail(), user.getRole(),
                            user.getActive(), user.getLocked(), user.getAgentId()));

                    // The first-time flag sends the agent to setup until setup clears it; later
                    // sign-ins go straight to the dashboard.
                    Intent intent = new Intent(getApplicationContext(),
                            app.settings.getIsFirstTime() ? SetupActivity.class : DashboardActivity.class);
                    startActivity(intent);
                    // Finishing removes the sign-in screen, so pressing back on the next screen
                    // does not return here.
                    finish();
                } else {
                    // A refused sign-in carries a JSON error body with a "message" field.
                    String message = "Sign in failed";
                    try {
                        // A null error body, a body that is not JSON, or a missing field throws;
                        // the exception is caught and the default message stays.
                        message = new JSONObject(response.errorBody().string()).getString("message");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Toast.makeText(LoginActivity.this, message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserResponse> call, @NonNull Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(LoginActivity.this, "Could not reach the server", Toast.LENGTH_LONG).show();
            }
        });
    }
}

package com.jalrorex.customerregistration.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrorex.customerregistration.R;
import com.jalrorex.customerregistration.ui.auth.ui.LoginActivity;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);
        // thread for displaying the SplashScreen
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // This runs in finally, so the login screen still opens if the sleep is
                    // interrupted, unless the splash was left (and so finished) meanwhile.
                    if (!isFinishing()) {
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        };

        thread.start();
    }

    @Override
    protected void onPause() {
        // Closing on pause keeps the splash out of the back stack.
        super.onPause();
        finish();
    }
}

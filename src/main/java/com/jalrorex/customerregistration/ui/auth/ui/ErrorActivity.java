/*
 * Inflates its layout, binds the text view, then puts the message from the starting intent into
 * it.
 */
package com.jalrorex.customerregistration.ui.auth.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrorex.customerregistration.R;

/**
 * Shows why setup failed: the "message" extra.
 */
public class ErrorActivity extends AppCompatActivity {

    @BindView(R.id.textViewMessage)
    TextView textViewMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);
        // Must come after setContentView, because binding looks up the views in the inflated
        // layout.
        ButterKnife.bind(this);

        // A missing extra gives null, which leaves the text empty.
        textViewMessage.setText(getIntent().getStringExtra("message"));
    }
}

package com.jalrorex.customerregistration.ui.views.activities;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrorex.customerregistration.R;
import com.jalrorex.customerregistration.dLight;
import com.jalrorex.customerregistration.data.retrofit.TotalWrapper;
import com.jalrorex.customerregistration.data.retrofit.TrendsWrapper;
import com.jalrorex.customerregistration.network.APIClient;
import com.jalrorex.customerregistration.network.SyncInterface;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches customer counts from the server and shows them as a bar chart, one bar per entry.
 */
public class CustomerTrendsActivity extends AppCompatActivity {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarMain)
    AppBarLayout appBarMain;
    @BindView(R.id.barChart)
    BarChart barChart;

    SyncInterface syncInterface;
    TrendsWrapper trendsWrapper;
    ProgressDialog progressDialog;
    // the trends request now running, cancelled with the screen
    Call<TrendsWrapper> trendsCall;
    dLight app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_trends);
        ButterKnife.bind(this);
        app = (dLight) getApplication();

        //Initialize the syncInterface
        syncInterface = APIClient.getClient(app.settings.getBearerToken()).create(SyncInterface.class);

        //Setup the toolbar
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_chevron_left_white_24dp);
        toolbar.setNavigationIcon(upArrow);
        setSupportActionBar(toolbar);
        // requireNonNull fails at once if no action bar is present. After setSupportActionBar it
        // is the toolbar, so the next line needs no check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //Get the customer trends
        refreshCustomerTrends();


    }

    private void refreshCustomerTrends() {
        // Not cancelable, so the screen stays blocked until one of the callbacks dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Fetching Customer Trends...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        //Make api call to get customer trends
        trendsCall = syncInterface.getCustomerTrends();
        // On Android, Retrofit runs the request off the main thread and delivers these callbacks
        // on the main thread, so they can touch views directly.
        trendsCall.enqueue(new Callback<TrendsWrapper>() {
            @Override
            public void onResponse(Call<TrendsWrapper> call, Response<TrendsWrapper> response) {
                progressDialog.dismiss();
                // Non-2xx status codes arrive here rather than in onFailure. Network errors and
                // bodies that cannot be parsed go to onFailure.
                if (response.isSuccessful()){
                    trendsWrapper = response.body();
                    showGraph(trendsWrapper.getTotal());
                } else {
                    Toast.makeText(CustomerTrendsActivity.this, "Failed to pull customer trends", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TrendsWrapper> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                progressDialog.dismiss();
                Toast.makeText(CustomerTrendsActivity.this, "Ooops, and error occured", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showGraph(List<TotalWrapper> total) {
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<String> dateStrings = new ArrayList<>();

        //Isolate the objects we need
        for (TotalWrapper data: total) {
            // The x index is the item's position in the list, so each bar lines up with the label
            // added at the same position. For example, three items give bars at 0, 1 and 2,
            // labelled with dateStrings entries 0 to 2.
            barEntries.add(new BarEntry(data.getCount(), total.indexOf(data)));
            dateStrings.add(data.getDateString());
        }
        //Create the graph and set tha data
        BarDataSet barDataSet = new BarDataSet(barEntries, "Per Month");

        barChart.animateY(2000);
        // BarData takes the x labels first and then the data set, so both lists must have the same
        // length and order.
        BarData data = new BarData(dateStrings, barDataSet);
        barDataSet.setColors(ColorTemplate.COLORFUL_COLORS); // set the color

        barChart.setData(data); // set the data and list of lables into chart

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reply would reach a destroyed screen and its dialog, so both end here.
        trendsCall.cancel();
        progressDialog.dismiss();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks the up press as handled.
        finish();
        onBackPressed();
        return true;
    }
}

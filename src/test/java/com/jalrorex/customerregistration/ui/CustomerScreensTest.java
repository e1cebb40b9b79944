/*
 * Tests the search screen, the trends chart and the profile screen against the test registration
 * server. Each test signs in first, so requests carry the agent's token. Some tests first create a
 * customer and product directly through the API, then wait on the main looper until the
 * asynchronous reply shows on screen.
 */
package com.jalrorex.customerregistration.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.jalrorex.customerregistration.AppTest;
import com.jalrorex.customerregistration.R;
import com.jalrorex.customerregistration.data.retrofit.CustomerProductWrapper;
import com.jalrorex.customerregistration.data.retrofit.CustomerWrapper;
import com.jalrorex.customerregistration.network.APIClient;
import com.jalrorex.customerregistration.network.CustomerInterface;
import com.jalrorex.customerregistration.ui.views.activities.CustomerTrendsActivity;
import com.jalrorex.customerregistration.ui.views.activities.SearchCustomerActivity;
import com.jalrorex.customerregistration.ui.views.activities.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;

/**
 * Search customer, the trends chart and the profile, each against the stand-in.
 */
public class CustomerScreensTest extends AppTest {

    /**
     * Reads the text currently shown in a TextView on the given screen.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Registers a customer with the server the way the last registration step does. */
    private static void registerThroughTheServer() throws Exception {
        // The client is built after the test has signed in, so the token it carries is the
        // signed-in agent's.
        CustomerInterface customers = APIClient.getClient(app().settings.getBearerToken()).create(CustomerInterface.class);
        CustomerWrapper customer = new CustomerWrapper(Collections.emptyList(), "1985-01-20", "Nakuru", "1", 1, "72", null,
                "Jane", "FEMALE", "Chebet", "Near the stage", "67890123", "1", "FARMER", null, 1, "254700111222", "CANDLE",
                null, null, "Permanent", "Home Owner", "2", "3", "1", "Low", "8000", "0", "0", "0", "0", "8000",
                "0", "500", "200", "0", "100", "3000", "1500", "0", "0", "5300", false, false, true);
        // The reply body is the new customer's id. The product created next refers to it as its
        // customer id string.
        int id = customers.createCustomer(customer).execute().body();
        // The product's account number, 100200301, is the value the search test later finds.
        customers.createCustomerProduct(new CustomerProductWrapper(0, "100200301", "957", "663", "107", false, true,
                String.valueOf(id), null, "300101", true, true, "RKU7M3B1QA", "Mobile Money", 10, "101", "200301", 1500,
                null, "", null, "", "Solar Home System", null, 10000, 10000, false, 0, false, 17, 0, 0, 0, "")).execute();
    }

    @Test
    public void searchShowsTheCustomerOrTheEmptyState() throws Exception {
        signIn("agent", "agent123");
        registerThroughTheServer();
        SearchCustomerActivity search = Robolectric.buildActivity(SearchCustomerActivity.class).setup().get();
        EditText field = search.findViewById(R.id.editTextAccountNumber);
        // With the field still empty, the click only sets the validation error and sends no
        // request.
        click(search.findViewById(R.id.buttonSearch));
        assertEquals("Enter Account Number", field.getError().toString());

        type(field, "100200301");
        click(search.findViewById(R.id.buttonSearch));
        // The reply arrives asynchronously, so the test polls until the card becomes visible.
        waitFor("the customer card", () -> search.findViewById(R.id.cardViewCustomerData).isShown());
        // shownTexts lists only visible, non-empty text views in layout order. The expected list
        // is therefore the card's seven fields in that order.
        assertEquals(Arrays.asList("Jane Chebet", "100200301", "254700111222", "Nakuru, Near the stage", "Awaiting photos",
                "Grace Wanjiku", "Kenya"), shownTexts(search.findViewById(R.id.cardViewCustomerData)));

        // This number differs from the registered one only in its last digit. Because it matches
        // nothing, the empty state must replace the card.
        type(field, "100200302");
        click(search.findViewById(R.id.buttonSearch));
        waitFor("the empty state", () -> search.findViewById(R.id.brokenImageLink).isShown());
        assertEquals("Customer Not Found", text(search, R.id.tv_empty_main_text));
        assertTrue(!search.findViewById(R.id.cardViewCustomerData).isShown());
    }

    @Test
    public void trendsChartHasOneBarPerDay() throws Exception {
        signIn("agent", "agent123");
        registerThroughTheServer();
        CustomerTrendsActivity trends = Robolectric.buildActivity(CustomerTrendsActivity.class).setup().get();
        BarChart chart = trends.findViewById(R.id.barChart);
        waitFor("the chart data", () -> chart.getData() != null);
        BarData data = chart.getData();
        // Days appear in order, one label per day. The last label is today, coming from the
        // customer registered above.
        assertEquals(Arrays.asList("2026-12-01", "2026-12-03", LocalDate.now().toString()), data.getXVals());
        // Entry 0 has value 2, meaning two registrations fall on the first day. Entry 2 has value
        // 1 and x index 2, which places today's single registration under the third label.
        assertEquals(2f, data.getDataSet().getEntries().get(0).getVal(), 0f);
        assertEquals(1f, data.getDataSet().getEntries().get(2).getVal(), 0f);
        assertEquals(2, data.getDataSet().getEntries().get(2).getXIndex());
    }

    @Test
    public void trendsSayWhenTheServerCannotBeReached() {
        signIn("agent", "agent123");
        // a screen closed before the reply leaves no dialog or message behind
        Robolectric.buildActivity(CustomerTrendsActivity.class).create().start().resume().pause().stop().destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The main looper runs for a while so that a late reply would have time to land. No toast
        // appearing shows that it was ignored.
        settle();
        assertNull(ShadowToast.getLatestToast());

        // With the server stopped the connection fails, which must surface as the failure toast.
        server.stop();
        Robolectric.buildActivity(CustomerTrendsActivity.class).setup();
        waitFor("the failure", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Ooops, and error occured", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileShowsTheSignedInAgent() throws Exception {
        app().settings.SetIsFirstTime(false);
        signIn("agent", "agent123");
        // The test waits for the background inserts queued during sign-in before opening the
        // profile, which reads the agent's data.
        drainBackgroundWork();
        SettingsActivity profile = Robolectric.buildActivity(SettingsActivity.class, new Intent()).setup().get();
        assertEquals("Grace Wanjiku", text(profile, R.id.textViewFullName));
        assertEquals("grace.wanjiku@registration.example", text(profile, R.id.textViewEmailAddress));
        assertEquals("SALES_AGENT", text(profile, R.id.textViewRole));
        assertEquals("true", text(profile, R.id.textViewActive));
        assertEquals("false", text(profile, R.id.textViewLocked));
    }
}

/*
 * Tests sign-in and what follows it: the first-run sync that fills the local tables before the
 * dashboard opens, a later sign-in that goes straight to the dashboard, refusals on the login
 * form, the error screen when a setup request fails, and the dashboard's buttons. Tests read state
 * back from the app settings, the local database through its DAOs or raw queries, the log, and the
 * intents each screen starts.
 */
package com.jalrorex.customerregistration.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;

import com.jalrorex.customerregistration.AppTest;
import com.jalrorex.customerregistration.R;
import com.jalrorex.customerregistration.data.Database;
import com.jalrorex.customerregistration.data.dao.RegistrationDao;
import com.jalrorex.customerregistration.ui.auth.ui.ErrorActivity;
import com.jalrorex.customerregistration.ui.auth.ui.LoginActivity;
import com.jalrorex.customerregistration.ui.auth.ui.SetupActivity;
import com.jalrorex.customerregistration.ui.views.activities.AddCustomerActivity;
import com.jalrorex.customerregistration.ui.views.activities.CustomerTrendsActivity;
import com.jalrorex.customerregistration.ui.views.activities.DashboardActivity;
import com.jalrorex.customerregistration.ui.views.activities.SearchCustomerActivity;
import com.jalrorex.customerregistration.ui.views.activities.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign in, the first-run sync, the error screen and the dashboard.
 */
public class SignInTest extends AppTest {

    @Test
    public void firstSignInSyncsEveryListThenOpensTheDashboard() throws Exception {
        // On a first sign-in the returned intent is for the setup screen, and the country ID is
        // already stored before setup runs.
        Intent setup = signIn("agent", "agent123");
        assertEquals(SetupActivity.class.getName(), setup.getComponent().getClassName());
        assertEquals("1", app().settings.getCountryID());

        // Launching setup runs the sync, then starts the dashboard and clears the first-time flag.
        // drainBackgroundWork waits for the inserts before the tables are counted.
        launch(setup);
        assertEquals(DashboardActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(app().settings.getIsFirstTime());
        drainBackgroundWork();
        RegistrationDao dao = Database.getDatabase(app()).registrationDao();
        assertEquals(2, dao.fetchRegions().size());
        assertEquals(2, dao.fetchCounties(2).size());
        assertEquals("Kisumu", dao.fetchCounties(2).get(0).getName());
        // Table name and expected row count pairs, with the counts kept as strings so both fit in
        // one String array.
        for (String[] table : new String[][]{{"County", "4"}, {"Product", "2"}, {"ProductRatePlan", "3"}, {"Accessories", "2"},
                {"Language", "2"}, {"PrimaryLight", "3"}, {"Occupations", "3"}}) {
            // The table name is passed as the assertion message, so a failure names the table
            // whose count is off.
            assertEquals(table[0], Integer.parseInt(table[1]), rows(table[0]));
        }
        assertEquals("Grace Wanjiku", Database.getDatabase(app()).userDao().getUserById("1").getFullName());

        // a second sync replaces the rows instead of failing or adding them again
        launch(setup);
        assertEquals(DashboardActivity.class.getName(), nextStarted().getComponent().getClassName());
        drainBackgroundWork();
        assertEquals(2, rows("Language"));
        assertEquals(4, rows("County"));
    }

    /**
     * Counts every row of a table with a raw query. Only the fixed table names above are
     * concatenated into the SQL. The try block closes the cursor.
     */
    private static int rows(String table) {
        try (Cursor cursor = Database.getDatabase(app()).query("SELECT * FROM " + table, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void laterSignInOpensTheDashboard() {
        app().settings.SetIsFirstTime(false);
        // With the first-time flag cleared, sign-in returns the dashboard intent and skips setup.
        assertEquals(DashboardActivity.class.getName(), signIn("agent", "agent123").getComponent().getClassName());
        // the request is logged without its body, so the password stays out of the log
        assertFalse(ShadowLog.getLogsForTag("SMEDIC").isEmpty());
        for (ShadowLog.LogItem line : ShadowLog.getLogsForTag("SMEDIC")) {
            assertFalse(line.msg, line.msg.contains("agent123"));
        }
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText username = login.findViewById(R.id.editTextUsername);
        EditText password = login.findViewById(R.id.editTextPassword);
        // Username is checked before password, so an empty form shows only the username error.
        click(login.findViewById(R.id.buttonLogin));
        assertEquals("Enter Username", username.getError().toString());
        type(username, "agent");
        click(login.findViewById(R.id.buttonLogin));
        assertEquals("Enter Password", password.getError().toString());

        type(password, "wrong");
        click(login.findViewById(R.id.buttonLogin));
        // The wrong password is refused by the server, so the toast arrives later and is awaited.
        waitFor("the refusal", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Wrong username or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());
        // A refused sign-in leaves the bearer token empty and starts no screen.
        assertEquals("", app().settings.getBearerToken());
    }

    @Test
    public void failedSetupStepOpensTheErrorScreenWithTheServersMessage() {
        // A stored token with a country ID lets the setup screen be launched directly, without a
        // sign-in.
        app().settings.SetBearerToken("Bearer expired");
        app().settings.SetCountryID("1");
        launch(new Intent(app(), SetupActivity.class));
        Intent error = nextStarted();
        assertEquals(ErrorActivity.class.getName(), error.getComponent().getClassName());
        ErrorActivity screen = launch(error);
        assertEquals("Sign in first: the token is missing or unknown", ((android.widget.TextView) screen.findViewById(R.id.textViewMessage)).getText().toString());
        // The first-time flag stays set after a failed setup.
        assertEquals(true, app().settings.getIsFirstTime());
    }

    @Test
    public void dashboardOpensEachScreen() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        int[] buttons = {R.id.buttonRegisterCustomer, R.id.buttonSearchCustomer, R.id.buttonCustomerTrends, R.id.buttonProfile};
        Class<?>[] screens = {AddCustomerActivity.class, SearchCustomerActivity.class, CustomerTrendsActivity.class, SettingsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(dashboard.findViewById(buttons[i]));
            // getNextStartedActivity removes the intent it returns, so each round of the loop sees
            // only the screen its own button started.
            assertEquals(screens[i].getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        }
    }
}

package com.jalrorex.customerregistration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.JobIntentService;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalrorex.customerregistration.data.Database;
import com.jalrorex.customerregistration.data.model.register.CustomerBus;
import com.jalrorex.customerregistration.ui.auth.ui.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import registrationserver.RegistrationServer;

/**
 * Runs the app under Robolectric against the registration server stand-in, started on a free
 * port of 127.0.0.1 for each test, and drives its screens as an agent would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected RegistrationServer server;

    @Before
    public void startServer() throws Exception {
        server = new RegistrationServer(0, "stubs/server/data.json");
        System.setProperty("registration.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @After
    public void stopServer() throws Exception {
        drainBackgroundWork();
        server.stop();
        // the database and the registration form are process-wide; each test starts without them
        Field database = Database.class.getDeclaredField("instance");
        database.setAccessible(true);
        if (database.get(null) != null) {
            ((Database) database.get(null)).close();
        }
        database.set(null, null);
        Field bus = CustomerBus.class.getDeclaredField("single_instance");
        bus.setAccessible(true);
        bus.set(null, null);
        // FileProvider and JobIntentService keep the first test's storage folders and job
        // scheduler; each test has its own
        for (Field cache : new Field[]{FileProvider.class.getDeclaredField("sCache"),
                JobIntentService.class.getDeclaredField("sClassWorkEnqueuer")}) {
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        }
    }

    protected static dLight app() {
        return (dLight) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, while background work goes on (10 s at most). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Waits until the view models' background inserts queued so far have run (they run one at a time, in order). */
    protected static void drainBackgroundWork() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    /**
     * Runs the main looper for a moment (500 ms), so that a list Room delivers again after its
     * first delivery (its change tracker may report the setup's writes late) has landed.
     */
    protected static void settle() {
        long end = System.currentTimeMillis() + 500;
        waitFor("a moment", () -> System.currentTimeMillis() > end);
    }

    /** The next activity the app started, once it starts one. */
    protected static Intent nextStarted() {
        Intent[] started = new Intent[1];
        waitFor("an activity to start", () -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Launches the activity that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void type(EditText field, String text) {
        field.setText(text);
    }

    protected static void click(View view) {
        assertTrue(view.isShown() && view.isEnabled());
        view.performClick();
        // ButterKnife lets one click through per main looper turn
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses the spinner item with this text. */
    protected static void choose(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i).toString())) {
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(item + " is not offered");
    }

    /** The texts of the shown text views under the view, in layout order. */
    protected static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Signs in through the sign-in screen with the stand-in's sample agent and returns the next screen's intent. */
    protected static Intent signIn(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login.findViewById(R.id.editTextUsername), username);
        type(login.findViewById(R.id.editTextPassword), password);
        click(login.findViewById(R.id.buttonLogin));
        return nextStarted();
    }

    /** The step fragment the stepper shows now. */
    protected static Fragment shownStep(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        throw new AssertionError("no step is shown");
    }
}

/*
 * Drives the registration screen step by step as a signed-in agent, checking both what each step
 * refuses and what finally reaches the server. The static helpers sign in, open
 * AddCustomerActivity and fill in one step each, and openAtStep chains them so a test can begin at
 * any step with the earlier ones already passed. Each helper looks up its views inside the
 * fragment the stepper is showing at the time of the call. Values gathered across the steps are
 * read back from the CustomerBus singleton or from the customers the server has received.
 */
package com.jalrorex.customerregistration.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.DialogInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.jalrorex.customerregistration.AppTest;
import com.jalrorex.customerregistration.R;
import com.jalrorex.customerregistration.service.FileUploadService;
import com.jalrorex.customerregistration.ui.views.activities.AddCustomerActivity;
import com.jalrorex.customerregistration.ui.views.activities.DashboardActivity;
import com.jalrorex.customerregistration.ui.views.fragments.PersonalFinancialInformationFragment;
import com.jalrorex.customerregistration.ui.views.fragments.PersonalInformationFragment;
import com.jalrorex.customerregistration.ui.views.fragments.PersonalKYCInformationFragment;
import com.jalrorex.customerregistration.ui.views.fragments.PersonalProductInformationFragment;
import com.jalrorex.customerregistration.ui.views.fragments.VerifyIdFragment;
import com.jalrorex.customerregistration.ui.views.viewmodel.ImagesViewModel;
import com.jalrorex.customerregistration.data.model.register.CustomerBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * The five registration steps in AddCustomerActivity, driven as an agent would,
 * against the server stand-in.
 */
public class RegistrationTest extends AppTest {

    /**
     * Reassigned by every openRegistration call and kept static so a test can drive the activity's
     * lifecycle itself, as the search test does when it pauses, stops and destroys the screen
     * while a request is still running.
     */
    static ActivityController<AddCustomerActivity> registration;

    /** Signs in, syncs and opens the registration screen. */
    static AddCustomerActivity openRegistration() throws Exception {
        // Launching the setup screen that signIn returns starts the dashboard, and nextStarted
        // takes that intent. drainBackgroundWork then lets the sync finish so the spinners on
        // later steps have their lists before the registration screen opens.
        launch(signIn("agent", "agent123"));
        nextStarted();
        drainBackgroundWork();
        // setup() takes the activity through create, start and resume, so the stepper and its
        // first fragment exist before the activity is returned.
        return (registration = Robolectric.buildActivity(AddCustomerActivity.class).setup()).get();
    }

    static View shown(AddCustomerActivity activity) {
        // Returns the root View of the fragment the stepper is showing now, so a caller holding an
        // older step's View keeps looking in that step.
        return shownStep(activity).getView();
    }

    /** Taps the stepper button with this label. */
    static void tapStepper(AddCustomerActivity activity, String label) {
        // Only the stepper layout is searched, so a matching label elsewhere on the screen is
        // ignored.
        click(find(activity.findViewById(R.id.stepperLayout), label));
    }

    /**
     * Depth-first search for a visible Button whose text equals the label exactly. It returns the
     * first match in child order, or null when there is none. A Button that is not shown is
     * skipped, so of two buttons with the same label only the visible one is found.
     */
    static View find(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void type(View step, int id, String text) {
        AppTest.type(step.findViewById(id), text);
    }

    static void choose(View step, int id, String item) {
        AppTest.choose(step.findViewById(id), item);
    }

    static String text(View step, int id) {
        return ((TextView) step.findViewById(id)).getText().toString();
    }

    /** Step 1 by hand: an ID without a KYC record, then the names, date of birth and gender. */
    static void enterIdByHand(AddCustomerActivity activity, String id) {
        View step = shown(activity);
        type(step, R.id.editTextIDNumber, id);
        click(step.findViewById(R.id.buttonSearch));
        // The names, date and gender fields sit in this layout, which appears only after the
        // search finds no KYC record, so typing into them before the wait would target hidden
        // fields.
        waitFor("the failed verification form", () -> step.findViewById(R.id.linearLayoutFailedVerification).isShown());
        type(step, R.id.etFirstName, "Akinyi");
        type(step, R.id.etLastName, "Otieno");
        click(step.findViewById(R.id.etDateOfBirth));
        DatePickerDialog picker = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        // DatePicker months start at 0, so (1990, 2, 5) is 5 March 1990, which the server later
        // receives as "1990-03-05".
        picker.updateDate(1990, 2, 5);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        choose(step, R.id.etGender, "FEMALE");
    }

    /** Step 2 with valid values: Nyanza / Kisumu, a validated phone. */
    static void enterPersonalInformation(AddCustomerActivity activity) {
        View step = shown(activity);
        // The prefix comes from the synced country settings. A number validated before it appears
        // would be checked without a country code.
        waitFor("the phone prefix", () -> text(step, R.id.tvPhonePrefix).equals("+254"));
        type(step, R.id.etPhoneNumber, "712345678");
        click(step.findViewById(R.id.buttonValidatePhoneNumber));
        waitFor("the phone check", () -> text(step, R.id.buttonValidatePhoneNumber).equals("Valid"));
        // Four entries are the three synced light sources plus the "- Required -" placeholder, so
        // waiting for this count means the synced lists have been loaded into the spinners.
        waitFor("the synced lists", () -> ((Spinner) step.findViewById(R.id.etLight)).getCount() == 4);
        settle();
        choose(step, R.id.etOccupation, "Teacher");
        choose(step, R.id.etLanguage, "Kiswahili");
        choose(step, R.id.etLight, "Kerosene lamp");
        choose(step, R.id.etRegion, "Nyanza");
        choose(step, R.id.etCountys, "Kisumu");
        type(step, R.id.etTown, "Kisumu");
        type(step, R.id.etVillage, "Nyalenda");
        type(step, R.id.etLocationDescription, "Blue gate by the school");
        choose(step, R.id.etLocation, "Yes");
        choose(step, R.id.etTV, "No");
        choose(step, R.id.etFridge, "No");
        choose(step, R.id.etSmartphone, "Yes");
        type(step, R.id.etContactName, "Ochieng Otieno");
        type(step, R.id.etContactPhone, "722000111");
    }

    /** The camera's part: it writes a JPEG at EXTRA_OUTPUT and returns RESULT_OK. */
    static void takePhoto(AddCustomerActivity activity, int card) throws IOException {
        click(shown(activity).findViewById(card));
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera intent only carries a content Uri, so the test writes the image through the
        // content resolver, just as a camera app would write to EXTRA_OUTPUT.
        try (OutputStream photo = activity.getContentResolver().openOutputStream(output)) {
            // A 1100 x 1700 black image, twice the 550 x 850 size the photo step keeps, so the
            // resize can be checked afterwards.
            ImageIO.write(new BufferedImage(1100, 1700, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // Clears the started-activity queue so a later nextStarted or
        // getNextStartedActivityForResult does not return this camera intent again.
        shadowOf(app()).clearNextStartedActivities();
    }

    static void takeAllPhotos(AddCustomerActivity activity) throws IOException {
        for (int card : new int[]{R.id.cardViewNationalID, R.id.cardViewHeadShot, R.id.cardViewProducAccountNumber, R.id.cardViewSignedContract}) {
            takePhoto(activity, card);
        }
    }

    /** Step 4: income adds up to 26000, expenses to 18000. */
    static void enterFinances(AddCustomerActivity activity) {
        View step = shown(activity);
        choose(step, R.id.etTypeofDwelling, "Permanent");
        choose(step, R.id.etDwellingOwnership, "Home Owner");
        choose(step, R.id.etVisualAffordability, "Medium");
        // ids and values are parallel arrays matched by index. Income is salary 20000 + business
        // 5000 + pension 0 + other business 0 + other 1000 = 26000. Expenses are school 3000 +
        // transport 1000 + water 500 + electricity 0 + phone 300 + food 6000 + rent 7000 + loans 0
        // + other 200 = 18000. Rooms, dependants and earners count towards neither total.
        int[] ids = {R.id.etNoOfRooms, R.id.etNoofDependants, R.id.etNoofIncomeEarners, R.id.etCustomerNetSalary, R.id.etBusinessIncome,
                R.id.etCustomerPension, R.id.etOtherBusinessIncome, R.id.etOtherIncome, R.id.etSchoolFees, R.id.etTransport, R.id.etWater,
                R.id.etElectricity, R.id.etPhone, R.id.etFood, R.id.etRent, R.id.etOtherLoanRepayment, R.id.etOtherExpenses};
        String[] values = {"3", "4", "2", "20000", "5000", "0", "0", "1000", "3000", "1000", "500", "0", "300", "6000", "7000", "0", "200"};
        for (int i = 0; i < ids.length; i++) {
            type(step, ids[i], values[i]);
        }
    }

    /**
     * Types the value and then taps the check button. Any server reply arrives later, so callers
     * wait on the button's text when a server check is expected.
     */
    static void validate(View step, int field, String value, int button) {
        type(step, field, value);
        click(step.findViewById(button));
    }

    /** Opens the registration and passes the steps before the one at this position (0 to 4) with valid values. */
    static AddCustomerActivity openAtStep(int position) throws Exception {
        AddCustomerActivity activity = openRegistration();
        // Each block passes one more step, so position 4 ends on the product step with all four
        // earlier steps passed and the stepper not yet on the last step's submit.
        if (position > 0) {
            enterIdByHand(activity, "56789012");
            tapStepper(activity, "Proceed");
        }
        if (position > 1) {
            enterPersonalInformation(activity);
            tapStepper(activity, "Proceed");
        }
        if (position > 2) {
            takeAllPhotos(activity);
            tapStepper(activity, "Proceed");
        }
        if (position > 3) {
            enterFinances(activity);
            tapStepper(activity, "Proceed");
        }
        return activity;
    }

    @Test
    public void registersACustomerFromTheDashboard() throws Exception {
        AddCustomerActivity activity = openAtStep(4);
        assertTrue(shownStep(activity) instanceof PersonalProductInformationFragment);

        View step = shown(activity);
        // The products are synced in the background, so the spinner count is awaited before
        // choosing. settle then lets the selection listeners attach before the choice is made.
        waitFor("the products", () -> ((Spinner) step.findViewById(R.id.etProduct)).getCount() == 3);
        settle();
        choose(step, R.id.etProduct, "Solar Home System");
        // Rate plans load only after a product is chosen, so this spinner is filled in a second
        // round and needs its own wait.
        waitFor("the rate plans", () -> ((Spinner) step.findViewById(R.id.etRatePlan)).getCount() == 3);
        settle();
        choose(step, R.id.etRatePlan, "Solar Home System - 24 months");
        waitFor("the accessories", () -> step.findViewById(R.id.linearAccessory).isShown());
        // an accessory account is checked on its own button, not as the product account
        validate(step, R.id.etAccessoryAccountNumber, "100200301", R.id.buttonValidateAccessoryAccNo);
        waitFor("the accessory account check", () -> text(step, R.id.buttonValidateAccessoryAccNo).equals("Valid"));
        // The accessory account check leaves the payment reference empty. Only the main account
        // check at the next step fills it.
        assertEquals("", text(step, R.id.etPaymentSearch));
        validate(step, R.id.etAccountNumber, "100200300", R.id.buttonValidateAccNo);
        waitFor("the account check", () -> text(step, R.id.buttonValidateAccNo).equals("Valid"));
        assertEquals("RKT4H2X9PL", text(step, R.id.etPaymentSearch));
        click(step.findViewById(R.id.radioFinanced));
        click(step.findViewById(R.id.radioMobileMoney));
        validate(step, R.id.etDealer, "300101", R.id.buttonValidateDealerId);
        waitFor("the dealer check", () -> text(step, R.id.buttonValidateDealerId).equals("Valid"));
        validate(step, R.id.etAgent, "200450", R.id.buttonValidateAgentId);
        waitFor("the agent check", () -> text(step, R.id.buttonValidateAgentId).equals("Valid"));
        for (int box : new int[]{R.id.etContractTerms, R.id.etAllComponents, R.id.etPaymentSteps}) {
            click(step.findViewById(box));
        }
        choose(step, R.id.etAccessory, "Television");
        tapStepper(activity, "Register Customer");

        // Registering moves on to the dashboard and finishes the registration screen, so back
        // navigation does not return to the filled-in form.
        assertEquals(DashboardActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The newest entry is the one this registration just posted.
        JsonObject customer = server.getCustomers().get(server.getCustomers().size() - 1);
        assertEquals("56789012", customer.get("nationalIdNumber").getAsString());
        assertEquals("Akinyi", customer.get("firstName").getAsString());
        assertEquals("FEMALE", customer.get("gender").getAsString());
        // The date picked as month index 2 is sent as month 03.
        assertEquals("1990-03-05", customer.get("birthDate").getAsString());
        // The nine typed digits are sent with the 254 country code from the "+254" prefix, and the
        // contact phone gets the same treatment.
        assertEquals("254712345678", customer.get("primaryPhone").getAsString());
        assertEquals("254722000111", customer.get("secondaryPhone").getAsString());
        assertEquals(21, customer.get("countyId").getAsInt());
        assertEquals("TEACHER", customer.get("occupation").getAsString());
        assertEquals(2, customer.get("preferredLanguage").getAsInt());
        assertEquals("KEROSENE", customer.get("primarySourceOfLight").getAsString());
        // The totals are sent as strings, matching the sums worked out in enterFinances.
        assertEquals("26000", customer.get("totalIncome").getAsString());
        assertEquals("18000", customer.get("totalExpenses").getAsString());
        assertTrue(customer.get("ownsSmartPhone").getAsBoolean());
        JsonObject product = customer.getAsJsonObject("product");
        assertEquals("100200300", product.get("accountId").getAsString());
        assertEquals("102", product.get("rateId").getAsString());
        assertEquals("300101", product.get("dealerId").getAsString());
        assertEquals("200450", product.get("salesAgentId").getAsString());
        assertEquals("Mobile Money", product.get("paymentMethod").getAsString());
        assertEquals(2000, product.get("transactionAmount").getAsInt());
        assertEquals("Television", product.get("accessoryRateName").getAsString());

        // the photo upload is queued for the new customer
        JobInfo upload = app().getSystemService(JobScheduler.class).getAllPendingJobs().get(0);
        // get(0) relies on the upload job being the first pending job after this registration.
        assertEquals(FileUploadService.class.getName(), upload.getService().getClassName());
    }

    @Test
    public void idCheckFindsExistingCustomersAndKycRecords() throws Exception {
        AddCustomerActivity activity = openRegistration();
        View step = shown(activity);
        // A national ID that already belongs to a customer shows the broken-image link and a
        // "Customer Exists" alert.
        validate(step, R.id.editTextIDNumber, "12345678", R.id.buttonSearch);
        waitFor("the existing customer", () -> step.findViewById(R.id.brokenImageLink).isShown());
        assertEquals("Customer Exists", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        tapStepper(activity, "Proceed");
        // Proceeding after an existing customer is found is refused, so the same step View stays
        // in use for the next searches.
        assertTrue(shownStep(activity) instanceof VerifyIdFragment);

        // An ID with a KYC record fills the read-only customer card instead of the hand-entry
        // form.
        validate(step, R.id.editTextIDNumber, "23456789", R.id.buttonSearch);
        waitFor("the KYC card", () -> step.findViewById(R.id.cardViewCustomerData).isShown());
        assertEquals("Achieng", text(step, R.id.textViewFirstName));
        assertEquals("1988-04-12", text(step, R.id.textViewDateofBirth));
        // a later search without a KYC record drops the earlier match
        validate(step, R.id.editTextIDNumber, "99999999", R.id.buttonSearch);
        waitFor("the failed verification form", () -> step.findViewById(R.id.linearLayoutFailedVerification).isShown());
        tapStepper(activity, "Proceed");
        // With the KYC match dropped, Proceed checks the empty hand-entry fields and stops at the
        // first name.
        assertEquals("Enter First Name", ((EditText) step.findViewById(R.id.etFirstName)).getError().toString());
        assertTrue(shownStep(activity) instanceof VerifyIdFragment);

        validate(step, R.id.editTextIDNumber, "23456789", R.id.buttonSearch);
        // Waits for the search's progress dialog to close, since the KYC record is only stored
        // once the reply is handled.
        waitFor("the KYC record", () -> !ShadowDialog.getLatestDialog().isShowing());
        tapStepper(activity, "Proceed");
        assertTrue(shownStep(activity) instanceof PersonalInformationFragment);
        CustomerBus bus = CustomerBus.getInstance();
        // The values carried to the next steps come from the KYC record, and its gender arrives as
        // "F" rather than the spinner's "FEMALE".
        assertEquals("23456789", bus.getNational_id());
        assertEquals("Odhiambo", bus.getLast_name());
        assertEquals("F", bus.getGender());
    }

    @Test
    public void idEnteredByHandNeedsNamesAndGender() throws Exception {
        AddCustomerActivity activity = openRegistration();
        View step = shown(activity);
        // An empty ID is refused locally with a field error, before any request is sent.
        click(step.findViewById(R.id.buttonSearch));
        assertEquals("Enter ID Number", ((EditText) step.findViewById(R.id.editTextIDNumber)).getError().toString());
        validate(step, R.id.editTextIDNumber, "99999999", R.id.buttonSearch);
        waitFor("the failed verification form", () -> step.findViewById(R.id.linearLayoutFailedVerification).isShown());
        tapStepper(activity, "Proceed");
        assertEquals("Enter First Name", ((EditText) step.findViewById(R.id.etFirstName)).getError().toString());
        type(step, R.id.etFirstName, "Akinyi");
        type(step, R.id.etLastName, "Otieno");
        // The date is typed straight into the field here rather than picked, which is enough for
        // the presence check.
        type(step, R.id.etDateOfBirth, "1990-03-05");
        choose(step, R.id.etGender, "MALE");
        // Choosing the placeholder after a real gender leaves the gender unset again, so the
        // refusal below is for the placeholder and not for an untouched spinner.
        choose(step, R.id.etGender, "- Required -");
        tapStepper(activity, "Proceed");
        // A spinner has no setError, so the refusal shows as "Required" in the spinner's selected
        // view.
        assertEquals("Required", ((TextView) ((Spinner) step.findViewById(R.id.etGender)).getSelectedView()).getText().toString());
        assertTrue(shownStep(activity) instanceof VerifyIdFragment);

        // a search still running when the screen goes away goes with it
        server.stop();
        type(step, R.id.editTextIDNumber, "99999998");
        // performClick is called directly so the request can start against the stopped server
        // without waiting for it to finish.
        step.findViewById(R.id.buttonSearch).performClick();
        registration.pause().stop().destroy();
        // Destroying the screen also closes the search's progress dialog. settle then lets the
        // pending work run out with the screen gone.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        settle();
    }

    @Test
    public void personalInformationNeedsAValidatedPhoneAndRealChoices() throws Exception {
        AddCustomerActivity activity = openAtStep(1);
        View step = shown(activity);
        waitFor("the phone prefix", () -> text(step, R.id.tvPhonePrefix).equals("+254"));
        // Five digits are refused locally with a field error and no server call, which is why no
        // wait follows.
        validate(step, R.id.etPhoneNumber, "71234", R.id.buttonValidatePhoneNumber);
        assertEquals("Invalid Phone Number", ((EditText) step.findViewById(R.id.etPhoneNumber)).getError().toString());
        // Six digits pass the local length check but the server reports them as Invalid.
        validate(step, R.id.etPhoneNumber, "812345", R.id.buttonValidatePhoneNumber);
        waitFor("the phone check", () -> text(step, R.id.buttonValidatePhoneNumber).equals("Invalid"));
        tapStepper(activity, "Proceed");
        assertEquals("Please validate Phone number", ShadowToast.getTextOfLatestToast());

        enterPersonalInformation(activity);
        Spinner counties = step.findViewById(R.id.etCountys);
        // Three entries are the "- Select County -" placeholder and the two counties of the chosen
        // region, with Siaya second after Kisumu.
        assertEquals(3, counties.getCount());
        assertEquals("Siaya", counties.getItemAtPosition(2));
        // a number changed after its check is checked again
        type(step, R.id.etPhoneNumber, "712345670");
        tapStepper(activity, "Proceed");
        assertEquals("Please validate Phone number", ShadowToast.getTextOfLatestToast());
        assertTrue(shownStep(activity) instanceof PersonalInformationFragment);
        type(step, R.id.etPhoneNumber, "712345678");
        choose(step, R.id.etCountys, "- Select County -");
        tapStepper(activity, "Proceed");
        // The placeholder county is refused in the spinner's selected view, as for the other
        // required spinners.
        assertEquals("Required", ((TextView) counties.getSelectedView()).getText().toString());
        choose(step, R.id.etCountys, "Siaya");
        choose(step, R.id.etOccupation, "- Required -");
        tapStepper(activity, "Proceed");
        assertEquals("Required", ((TextView) ((Spinner) step.findViewById(R.id.etOccupation)).getSelectedView()).getText().toString());
        choose(step, R.id.etOccupation, "Teacher");
        choose(step, R.id.etLight, "- Required -");
        tapStepper(activity, "Proceed");
        // The light source placeholder also keeps the stepper on this step.
        assertTrue(shownStep(activity) instanceof PersonalInformationFragment);
        choose(step, R.id.etLight, "Candles");
        tapStepper(activity, "Proceed");
        assertTrue(shownStep(activity) instanceof PersonalKYCInformationFragment);
        // The phone is stored with its 254 country code. "Candles" is stored under its code
        // "CANDLE", not under the label shown.
        assertEquals("254712345678", CustomerBus.getInstance().getPrimary_phone_number());
        assertEquals("CANDLE", CustomerBus.getInstance().getLightId());
    }

    @Test
    public void photoStepNeedsAllFourPhotos() throws Exception {
        AddCustomerActivity activity = openAtStep(2);
        takePhoto(activity, R.id.cardViewNationalID);
        takePhoto(activity, R.id.cardViewHeadShot);
        takePhoto(activity, R.id.cardViewProducAccountNumber);
        tapStepper(activity, "Proceed");
        // Only the missing fourth photo is named in the toast, and the stepper stays on the photo
        // step.
        assertEquals("Kindly take Signed Contract Image", ShadowToast.getTextOfLatestToast());
        assertTrue(shownStep(activity) instanceof PersonalKYCInformationFragment);

        takePhoto(activity, R.id.cardViewSignedContract);
        tapStepper(activity, "Proceed");
        // With all four photos taken, Proceed reaches the finances step.
        assertTrue(shownStep(activity) instanceof PersonalFinancialInformationFragment);
        // each photo is kept resized to 550 x 850
        String headshot = ViewModelProviders.of(activity).get(ImagesViewModel.class).getCustomerHeadshotPath();
        // The stored file is half the 1100 x 1700 image written by takePhoto in each dimension.
        BufferedImage saved = ImageIO.read(new File(headshot));
        assertEquals(550, saved.getWidth());
        assertEquals(850, saved.getHeight());
        // the photos stay in the app's own storage and are published to no gallery
        assertTrue(headshot.startsWith(app().getFilesDir().getPath()));
        assertTrue(shadowOf(app().getContentResolver()).getInsertStatements().isEmpty());
    }

    @Test
    public void financesAddUpTheTotalsAndNeedEveryField() throws Exception {
        AddCustomerActivity activity = openAtStep(3);
        View step = shown(activity);
        // The totals update as each field is typed, without pressing Proceed: 20000 + 5000 =
        // 25000, and below 3000 + 7000 = 10000.
        type(step, R.id.etCustomerNetSalary, "20000");
        type(step, R.id.etCustomerPension, "5000");
        assertEquals("25000", text(step, R.id.etTotalIncome));
        type(step, R.id.etSchoolFees, "3000");
        type(step, R.id.etRent, "7000");
        assertEquals("10000", text(step, R.id.etTotalExpenses));

        // enterFinances overwrites every field, so the earlier values are replaced and income
        // becomes 26000.
        enterFinances(activity);
        assertEquals("26000", text(step, R.id.etTotalIncome));
        // Emptying one field after the totals are filled is enough to refuse the step, and the
        // error lands on that field.
        type(step, R.id.etWater, "");
        tapStepper(activity, "Proceed");
        assertEquals("Required", ((EditText) step.findViewById(R.id.etWater)).getError().toString());
        assertTrue(shownStep(activity) instanceof PersonalFinancialInformationFragment);
    }

    @Test
    public void productStepRefusesUnvalidatedAccountDealerAndAgent() throws Exception {
        AddCustomerActivity activity = openAtStep(4);
        View step = shown(activity);

        // Four digits are refused locally. The next two numbers reach the server, which returns
        // Failed for an unknown account and Invalid for an account without a payment.
        validate(step, R.id.etAccountNumber, "1234", R.id.buttonValidateAccNo);
        assertEquals("Invalid Account Number", ((EditText) step.findViewById(R.id.etAccountNumber)).getError().toString());
        validate(step, R.id.etAccountNumber, "999999999", R.id.buttonValidateAccNo);
        waitFor("the unknown account", () -> text(step, R.id.buttonValidateAccNo).equals("Failed"));
        validate(step, R.id.etAccountNumber, "100200302", R.id.buttonValidateAccNo);
        waitFor("the account without payment", () -> text(step, R.id.buttonValidateAccNo).equals("Invalid"));
        tapStepper(activity, "Register Customer");
        // With the account not validated, Register is refused before any other field is looked at.
        assertEquals("Please validate the Account Number", ShadowToast.getTextOfLatestToast());

        validate(step, R.id.etAccountNumber, "100200301", R.id.buttonValidateAccNo);
        waitFor("the account check", () -> text(step, R.id.buttonValidateAccNo).equals("Valid"));
        // The dealer is refused before the agent. Once the dealer is valid, the next refusal is
        // about the contract terms.
        validate(step, R.id.etDealer, "999999", R.id.buttonValidateDealerId);
        waitFor("the dealer check", () -> text(step, R.id.buttonValidateDealerId).equals("Invalid"));
        validate(step, R.id.etAgent, "999999", R.id.buttonValidateAgentId);
        waitFor("the agent check", () -> text(step, R.id.buttonValidateAgentId).equals("Invalid"));
        tapStepper(activity, "Register Customer");
        assertEquals("Please validate Dealer ID", ShadowToast.getTextOfLatestToast());

        validate(step, R.id.etDealer, "300102", R.id.buttonValidateDealerId);
        waitFor("the dealer check", () -> text(step, R.id.buttonValidateDealerId).equals("Valid"));
        tapStepper(activity, "Register Customer");
        assertEquals("Check the Contract Terms", ShadowToast.getTextOfLatestToast());
        for (int box : new int[]{R.id.etContractTerms, R.id.etAllComponents, R.id.etPaymentSteps}) {
            click(step.findViewById(box));
        }
        // numbers changed after their check are checked again
        type(step, R.id.etAccountNumber, "100200300");
        tapStepper(activity, "Register Customer");
        assertEquals("Please validate the Account Number", ShadowToast.getTextOfLatestToast());
        type(step, R.id.etAccountNumber, "100200301");
        type(step, R.id.etDealer, "300101");
        tapStepper(activity, "Register Customer");
        assertEquals("Please validate Dealer ID", ShadowToast.getTextOfLatestToast());
        type(step, R.id.etDealer, "300102");
        tapStepper(activity, "Register Customer");
        settle();
        // Every number is validated and the boxes are checked, but no product has been chosen on
        // this step, so registration is still refused.
        assertEquals("Please select a Product", ShadowToast.getTextOfLatestToast());
        // settle lets any request in flight finish, so the unchanged count shows that no customer
        // was posted.
        assertEquals(3, server.getCustomers().size());
    }
}

/*
 * Downloads reference lists for the configured country one at a time and stores each in
 * AuthViewModel, then clears the first-time flag and opens the dashboard. The requests form a
 * chain: each success handler starts the next request, in the order regions, counties, products,
 * rate plans, accessories, languages, primary light sources, occupations. An accessory reply whose
 * total is null jumps straight to occupations. Any error reply or transport failure opens
 * ErrorActivity, and the chain goes no further. All requests share one Retrofit service built in
 * onCreate, and app.settings supplies the country id for every call except accessories.
 */
package com.jalrorex.customerregistration.ui.auth.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.jalrorex.customerregistration.R;
import com.jalrorex.customerregistration.dLight;
import com.jalrorex.customerregistration.data.model.Accessories;
import com.jalrorex.customerregistration.data.model.County;
import com.jalrorex.customerregistration.data.model.Language;
import com.jalrorex.customerregistration.data.model.Occupations;
import com.jalrorex.customerregistration.data.model.PrimaryLight;
import com.jalrorex.customerregistration.data.model.Product;
import com.jalrorex.customerregistration.data.model.ProductRatePlan;
import com.jalrorex.customerregistration.data.model.Region;
import com.jalrorex.customerregistration.data.retrofit.AccessoryDataWrapper;
import com.jalrorex.customerregistration.data.retrofit.AccessoryRowWrapper;
import com.jalrorex.customerregistration.data.retrofit.CountiesWrapper;
import com.jalrorex.customerregistration.data.retrofit.LanguageWrapper;
import com.jalrorex.customerregistration.data.retrofit.OccupationListWrapper;
import com.jalrorex.customerregistration.data.retrofit.OccupationWrapper;
import com.jalrorex.customerregistration.data.retrofit.PrimaryLightWrapper;
import com.jalrorex.customerregistration.data.retrofit.PrimarySourceOfLightList;
import com.jalrorex.customerregistration.data.retrofit.ProductRatePlanWrapper;
import com.jalrorex.customerregistration.data.retrofit.ProductWrapper;
import com.jalrorex.customerregistration.data.retrofit.RegionWrapper;
import com.jalrorex.customerregistration.network.APIClient;
import com.jalrorex.customerregistration.network.SyncInterface;
import com.jalrorex.customerregistration.ui.auth.viewmodel.AuthViewModel;
import com.jalrorex.customerregistration.ui.views.activities.DashboardActivity;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetupActivity extends AppCompatActivity {

    /**
     * Set in onCreate before the first request goes out; every success handler writes into it, so
     * it must exist before getRegions runs.
     */
    private AuthViewModel authViewModel;
    /**
     * Cast from getApplication(); its settings supply the bearer token, the country id for each
     * request and the first-time flag cleared at the end.
     */
    dLight app;
    /**
     * Built once in onCreate with the token read at that moment, and reused by every step of the
     * chain.
     */
    SyncInterface syncInterface;
    /**
     * Each list holds the last body received for its step and is only read inside that step's
     * callback; it stays null until that reply arrives.
     */
    private List<RegionWrapper> regionWrappers=null;
    private List<CountiesWrapper> countyWrappers=null;
    private List<ProductWrapper> productWrappers=null;
    private List<ProductRatePlanWrapper> productRatePlanWrappers=null;
    private List<LanguageWrapper> languageWrappers=null;
    private List<PrimarySourceOfLightList> primarySourceOfLightLists=null;
    /**
     * Set by the final step, which reads its occupation list.
     */
    OccupationWrapper occupationWrapper;


    /**
     * Order matters: app must be set before the service is built, because the token and country id
     * come from its settings, and the view model must exist before getRegions runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);

        app = (dLight) getApplication();
        syncInterface = APIClient.getClient(app.settings.getBearerToken()).create(SyncInterface.class);
        authViewModel = ViewModelProviders.of(this).get(AuthViewModel.class);
        // Only the first request starts here; every later step is started from the previous step's
        // success handler.
        getRegions();

    }

    /**
     * First step: fetches the regions, stores each as a Region of id and name, then starts
     * getCounties.
     */
    private void getRegions(){

        // Integer.valueOf throws NumberFormatException if the stored country id is not numeric;
        // here that happens synchronously in onCreate, before any request is sent.
        Call<List<RegionWrapper>> call=syncInterface.getRegions(Integer.valueOf(app.settings.getCountryID()),"-1");
        // enqueue returns at once; on Android, Retrofit runs the callbacks on the main thread,
        // which lets them start activities directly.
        call.enqueue(new Callback<List<RegionWrapper>>() {
            @Override
            public void onResponse(Call<List<RegionWrapper>> call, Response<List<RegionWrapper>> response) {
                // isSuccessful is true only for HTTP status codes 200 to 299; any other code takes
                // the error-body branch.
                if (response.isSuccessful()){
                    regionWrappers=response.body();
                    for(RegionWrapper regionWrapper:regionWrappers){
                        authViewModel.addRegions(new Region(regionWrapper.getId(),regionWrapper.getName()));
                    }
                    // Called after the loop, so every region is handed to the view model before
                    // the counties request is sent.
                    getCounties();
                }else{
                    try {
                        // The error body is read as JSON and its "message" field is passed on. If
                        // the body is not JSON or has no such field, the JSONException is only
                        // printed: no screen opens and the chain stops with this screen still
                        // showing.
                        JSONObject jsonObject=new JSONObject(response.errorBody().string());

                        Intent intent=new Intent(getApplicationContext(), ErrorActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("message",jsonObject.getString("message"));
                        intent.putExtras(bundle);
                        // This activity is not finished here, so it stays on the back stack under
                        // the error screen.
                        startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<RegionWrapper>> call, Throwable t) {
                // Reached when no HTTP response arrived at all, for example with no network; the
                // text is fixed and does not depend on the Throwable.
                Intent intent=new Intent(getApplicationContext(), ErrorActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("message","A server error occurred (500)");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
    /**
     * Second step: fetches the counties for the same country and stores those that have a parent,
     * then starts getProducts.
     */
    private void getCounties(){

        Call<List<CountiesWrapper>> call=syncInterface.getCounties(Integer.valueOf(app.settings.getCountryID()),"-2");
        call.enqueue(new Callback<List<CountiesWrapper>>() {
            @Override
            public void onResponse(Call<List<CountiesWrapper>> call, Response<List<CountiesWrapper>> response) {
                if (response.isSuccessful()){
                    countyWrappers=response.body();
                    for(CountiesWrapper countyWrapper:countyWrappers){
                        // Entries without a parent region are skipped
                        if(countyWrapper.getParentId()!=0){
                            // For example, an entry with id 12 and parentId 4 is stored as
                            // County(12, 4, name); an entry with parentId 0 is dropped by the
                            // check above.
                            authViewModel.addCounties(new County(countyWrapper.getId(), countyWrapper.getParentId(), countyWrapper.getName()));
                        }
                    }
                    getProducts();
                }else{
                    try {
                        JSONObject jsonObject=new JSONObject(response.errorBody().string());

                        Intent intent=new Intent(getApplicationContext(), ErrorActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("message",jsonObject.getString("message"));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<CountiesWrapper>> call, Throwable t) {
                Intent intent=new Intent(getApplicationContext(), ErrorActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("message","A server error occurred (500)");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
    /**
     * Third step: fetches the country's products and stores each as a Product of id and text, then
     * starts getRatePlans.
     */
    private void getProducts(){

        Call<List<ProductWrapper>> call=syncInterface.getProducts(Integer.valueOf(app.settings.getCountryID()));
        call.enqueue(new Callback<List<ProductWrapper>>() {
            @Override
            public void onResponse(Call<List<ProductWrapper>> call, Response<List<ProductWrapper>> response) {
                if (response.isSuccessful()){
                    productWrappers=response.body();
                    for(ProductWrapper productWrapper:productWrappers){
                        authViewModel.addProducts(new Product(productWrapper.getId(),productWrapper.getText()));
                    }
                    // Rate plans are requested only after every product is stored.
                    getRatePlans();

                }else{
                    try {
                        JSONObject jsonObject=new JSONObject(response.errorBody().string());

                        Intent intent=new Intent(getApplicationContext(), ErrorActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("message",jsonObject.getString("message"));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ProductWrapper>> call, Throwable t) {
                Intent intent=new Intent(getApplicationContext(), ErrorActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("message","A server error occurred (500)");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
    /**
     * Fourth step: fetches all rate plans for the country. Each is stored with its own id, the
     * product's name and id, and its accessory eligibility flag, then getAccessories starts.
     */
    private void getRatePlans(){

        Call<List<ProductRatePlanWrapper>> call=syncInterface.getAllRatePlans(Integer.valueOf(app.settings.getCountryID()));
        call.enqueue(new Callback<List<ProductRatePlanWrapper>>() {
            @Override
            public void onResponse(Call<List<ProductRatePlanWrapper>> call, Response<List<ProductRatePlanWrapper>> response) {
                if (response.isSuccessful()){
                    productRatePlanWrappers=response.body();
                    for(ProductRatePlanWrapper productRatePlanWrapper:productRatePlanWrappers){
                        authViewModel.addRatePlans(new ProductRatePlan(productRatePlanWrapper.getId(),productRatePlanWrapper.getProductName(),productRatePlanWrapper.getProductId(),productRatePlanWrapper.getEligibleForAccessory()));
                    }
                    getAccessories();
                }else{
                    try {
                        JSONObject jsonObject=new JSONObject(response.errorBody().string());

                        Intent intent=new Intent(getApplicationContext(), ErrorActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("message",jsonObject.getString("message"));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ProductRatePlanWrapper>> call, Throwable t) {
                Intent intent=new Intent(getApplicationContext(), ErrorActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("message","A server error occurred (500)");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
    /**
     * Fifth step, the only request sent without the country id. It has three outcomes. A null
     * total skips languages and primary light sources and goes straight to occupations. A positive
     * total stores every row and continues to languages. A total of zero or less opens the error
     * screen, and the chain stops there.
     */
    private void getAccessories(){
        Call<AccessoryDataWrapper> call=syncInterface.getAllAccessories();
        call.enqueue(new Callback<AccessoryDataWrapper>() {
            @Override
            public void onResponse(Call<AccessoryDataWrapper> call, Response<AccessoryDataWrapper> response) {
                if (response.isSuccessful()){

                    AccessoryDataWrapper accessoryDataWrapper=response.body();
                    // The null check must come first, because unboxing a null total in the
                    // comparison below would throw.
                    if (accessoryDataWrapper.getData().getTotalItems()==null){
                        getOccupations();
                    }else {
                        // For example, totalItems 3 stores the three returned rows and continues;
                        // totalItems 0 falls to the error screen below.
                        if (accessoryDataWrapper.getData().getTotalItems() > 0) {

                            for (AccessoryRowWrapper accessory : accessoryDataWrapper.getData().getRows()) {

                                // The first constructor argument is always passed as 0, just as in
                                // the Language, PrimaryLight and Occupations rows built later.
                                authViewModel.addAccessories(new Accessories(0, accessory.getName(), accessory.getRateName(), accessory.getDeposit(), accessory.getFinancedPrice(), accessory.getCashPrice(), accessory.getComponentType(), accessory.getComponentId(), accessory.getProductTypeName()));
                            }
                            // Languages are fetched only when at least one accessory was stored.
                            getLanguages();
                        } else {
                            // A successful reply carries no error body, so the error screen gets a
                            // fixed message.
                            Intent intent = new Intent(getApplicationContext(), ErrorActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("message", "No accessories were found");
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                }else{
                    try {
                        JSONObject jsonObject=new JSONObject(response.errorBody().string());

                        Intent intent=new Intent(getApplicationContext(), ErrorActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("message",jsonObject.getString("message"));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<AccessoryDataWrapper> call, Throwable t) {
                Intent intent=new Intent(getApplicationContext(), ErrorActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("message","A server error occurred (500)");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
    /**
     * Sixth step: fetches the country's languages, stores each one, then starts
     * getPrimarySourceOfLight.
     */
    private void getLanguages(){
        Call<List<LanguageWrapper>> call=syncInterface.getLanguages(Integer.valueOf(app.settings.getCountryID()));
        call.enqueue(new Callback<List<LanguageWrapper>>() {
            @Override
            public void onResponse(Call<List<LanguageWrapper>> call, Response<List<LanguageWrapper>> response) {
                if (response.isSuccessful()){

                    languageWrappers=response.body();
                    for(LanguageWrapper language:languageWrappers){

                        // The identity string is used twice, parsed to an int and also kept as
                        // text. For example, identity "3" gives Language(0, 3, name, "3"). A
                        // non-numeric identity throws NumberFormatException inside this callback.
                        authViewModel.addLanguage(new Language(0,Integer.parseInt(language.getIdentity()),language.getName(),language.getIdentity()));
                    }
                    getPrimarySourceOfLight();
                }else{
                    try {
                        JSONObject jsonObject=new JSONObject(response.errorBody().string());

                        Intent intent=new Intent(getApplicationContext(), ErrorActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("message",jsonObject.getString("message"));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<LanguageWrapper>> call, Throwable t) {
                Intent intent=new Intent(getApplicationContext(), ErrorActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("message","A server error occurred (500)");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
    /**
     * Seventh step: the reply is a wrapper object, and its inner list of light sources is unpacked
     * before storing each as a PrimaryLight of id and name.
     */
    private void getPrimarySourceOfLight(){
        Call<PrimaryLightWrapper> call=syncInterface.getPrimarySourceOfLight(Integer.valueOf(app.settings.getCountryID()));
        call.enqueue(new Callback<PrimaryLightWrapper>() {
            @Override
            public void onResponse(Call<PrimaryLightWrapper> call, Response<PrimaryLightWrapper> response) {
                if (response.isSuccessful()){
                    PrimaryLightWrapper primaryLightWrapper=response.body();
                    primarySourceOfLightLists=primaryLightWrapper.getPrimarySourceOfLightList();
                    for(PrimarySourceOfLightList primarySourceOfLight:primarySourceOfLightLists){
                        authViewModel.addPrimaryLight(new PrimaryLight(0,primarySourceOfLight.getId(),primarySourceOfLight.getName()));

                    }
                    // Occupations come next, the same step the accessory branch reaches when its
                    // total is null.
                    getOccupations();
                }else{
                    try {
                        JSONObject jsonObject=new JSONObject(response.errorBody().string());

                        Intent intent=new Intent(getApplicationContext(), ErrorActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("message",jsonObject.getString("message"));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<PrimaryLightWrapper> call, Throwable t) {
                Intent intent=new Intent(getApplicationContext(), ErrorActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("message","A server error occurred (500)");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
    /**
     * Final step, reached either from the primary light step or from the accessories step when its
     * total is null. On success it stores every occupation, marks setup as done and moves to the
     * dashboard.
     */
    private void getOccupations(){
        Call<OccupationWrapper> call=syncInterface.getAllOccupations(Integer.valueOf(app.settings.getCountryID()));
        call.enqueue(new Callback<OccupationWrapper>() {
            @Override
            public void onResponse(Call<OccupationWrapper> call, Response<OccupationWrapper> response) {
                if (response.isSuccessful()){
                    occupationWrapper =response.body();
                    for(OccupationListWrapper occupationListWrapper:occupationWrapper.getOccupationList()){
                        authViewModel.addOccupations(new Occupations(0,occupationListWrapper.getId(),occupationListWrapper.getName()));
                    }
                    // The flag is cleared only after every earlier step has succeeded; if any step
                    // fails, the flag keeps its earlier value.
                    app.settings.SetIsFirstTime(false);
                    Intent intent=new Intent(getApplicationContext(), DashboardActivity.class);
                    startActivity(intent);
                    // Finishing removes this screen, so pressing Back on the dashboard does not
                    // return to setup.
                    finish();

                }else{
                    try {
                        JSONObject jsonObject=new JSONObject(response.errorBody().string());

                        Intent intent=new Intent(getApplicationContext(), ErrorActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("message",jsonObject.getString("message"));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<OccupationWrapper> call, Throwable t) {
                Intent intent=new Intent(getApplicationContext(), ErrorActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("message","A server error occurred (500)");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }
}

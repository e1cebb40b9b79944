/*
 * Retrofit turns each method here into an HTTP call against the base URL of the Retrofit that
 * creates it, such as the one APIClient builds, which adds the Accept and Authorization headers to
 * every request. The calls follow the registration flow: identity and KYC lookup; account, phone,
 * agent and dealer checks; posting personal details, where the server answers with an Integer;
 * then product details, photos, and the record that links photos to a customer id. Payment and
 * accessory lookups are also declared here. Path values are URL-encoded into the path, query
 * values are appended, and a null query value is left out of the URL.
 */
package com.jalrorex.customerregistration.network;

import com.jalrorex.customerregistration.data.model.Image;
import com.jalrorex.customerregistration.data.model.ImagesResponse;
import com.jalrorex.customerregistration.data.model.ValidationResponse;
import com.jalrorex.customerregistration.data.retrofit.AccessoryRateIdWrapper;
import com.jalrorex.customerregistration.data.retrofit.CustomerProductWrapper;
import com.jalrorex.customerregistration.data.retrofit.CustomerWrapper;
import com.jalrorex.customerregistration.data.retrofit.DataWrapper;
import com.jalrorex.customerregistration.data.retrofit.KYC;
import com.jalrorex.customerregistration.data.retrofit.PaymentCodeResponse;
import com.jalrorex.customerregistration.data.retrofit.PaymentValidationWrapper;
import com.jalrorex.customerregistration.data.retrofit.ProductAccountResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each method returns an unstarted Call, so nothing is sent until the caller runs execute() or
 * enqueue(), and a given Call can run only once.
 */
public interface CustomerInterface {

    //check customer identity and get KYC info
    @GET("api/customer/checkIdentity/{id}")
    Call<KYC> getCustomerKYCInfo(@Path("id") String identifier);

    //validate a product account number
    @GET("api/unit/find")
    Call<ProductAccountResponse> validateAccountNumber(@Query("accountNumber") String accountNumber);

    //search customer from details or return all customers
    @GET("api/customer/findAll")
    Call<DataWrapper> searchCustomerByAccountNumber(@Query("q") String searchInput);

    //post customer - personal details
    @POST("api/customer/addCustomerPersonal")
    Call<Integer> createCustomer(@Body CustomerWrapper customerWrapper);

    //post product details
    @POST("api/customer/addCustomerProduct")
    Call<Void> createCustomerProduct(@Body CustomerProductWrapper customerProductWrapper);

    //get phone country prefix
    @GET("/api/customer/getCountryPhonePrefix")
    Call<ValidationResponse> getCountryPrefix();

    //validate phone number
    @GET("api/customer/validatePhone")
    Call<ValidationResponse> validatePhoneNumber(@Query("phone") String phoneNumber);

    //validate sales agent id
    @GET("api/customer/validateSalesAgentId")
    Call<ValidationResponse> validateAgentId(@Query("salesAgentId") Integer salesAgentId);

    //validate dealer/partner id
    @GET("api/customer/validateDealerId")
    Call<ValidationResponse> validateDealerId(@Query("dealerId") Integer dealerId);

    //upload all images
    @Multipart
    @POST("api/customer/addPhotos")
    Call<List<Image>> uploadAllImages(@Part("fileTypes") RequestBody type,
                                      @Part List<MultipartBody.Part> photos);

    //customer additional - Images
    @POST("api/customer/addCustomerAdditional")
    Call<Void> addCustomerAdditional(@Query("customerId") int customerId,
                                     @Body ImagesResponse imagesResponse);

    //get payments for registration
    @GET("api/payment/getPaymentsForRegistration")
    Call<List<PaymentValidationWrapper>> validatePayment(@Query("id") String id);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segment
     * in the base URL is dropped here, unlike for the endpoints written without one; type and
     * value become the two query parameters.
     */
    @GET("/api/report/paymentsearch")
    Call<List<PaymentCodeResponse>> validatePaymentCode(@Query("type") String type, @Query("value") String id);

    /**
     * This path is also rooted at the host by its leading slash; the rate id goes in the rateId
     * query parameter, and the JSON list in the reply becomes AccessoryRateIdWrapper objects.
     */
    @GET("/api/call/getAvailableAccessories")
    Call<List<AccessoryRateIdWrapper>> fetchAccessoriesByRateId(@Query("rateId") String rateId);

}

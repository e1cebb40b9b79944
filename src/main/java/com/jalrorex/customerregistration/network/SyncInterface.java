/*
 * Declares the Retrofit endpoints for a country's reference data: occupations, products and rate
 * plans, counties and regions, SMS languages, sources of light and accessories. It also declares
 * daily registration trends and single-photo uploads. Most lookups put the integer country id in
 * the path. getCounties and getRegions call the same api/counties path with a parentId query and
 * differ only in the type the JSON is parsed into. The four upload methods all post a multipart
 * form to api/customer/addPhotos and differ only in the name of their first part.
 */
package com.jalrorex.customerregistration.network;

import com.jalrorex.customerregistration.data.retrofit.AccessoryDataWrapper;
import com.jalrorex.customerregistration.data.retrofit.CountiesWrapper;
import com.jalrorex.customerregistration.data.retrofit.LanguageWrapper;
import com.jalrorex.customerregistration.data.retrofit.OccupationWrapper;
import com.jalrorex.customerregistration.data.retrofit.PrimaryLightWrapper;
import com.jalrorex.customerregistration.data.retrofit.ProductRatePlanWrapper;
import com.jalrorex.customerregistration.data.retrofit.ProductWrapper;
import com.jalrorex.customerregistration.data.retrofit.RegionWrapper;
import com.jalrorex.customerregistration.data.retrofit.TrendsWrapper;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The trends and accessories calls take no country id, so their replies are not limited to one
 * country by anything sent from here.
 */
public interface SyncInterface {


    //network call for occupations
    @GET("api/occupations/{countryId}")
    Call<OccupationWrapper> getAllOccupations(@Path("countryId") int countryId);

    //network call for rate plans list
    @GET("api/productsList/{countryId}")
    Call<List<ProductRatePlanWrapper>> getAllRatePlans(@Path("countryId") int countryId);

    //network call for counties
    @GET("api/counties/{countryId}")
    Call<List<CountiesWrapper>> getCounties(@Path("countryId") int countryId, @Query("parentId") String parentId);

    //network call for regions
    @GET("api/counties/{countryId}")
    Call<List<RegionWrapper>> getRegions(@Path("countryId") int countryId, @Query("parentId") String parentId);

    //network call for countries products list
    @GET("api/ratePlans/{countryId}")
    Call<List<ProductWrapper>> getProducts(@Path("countryId") int countryId);

    //network call for getting trends
    @GET("api/stats/dailyRegistrations")
    Call<TrendsWrapper> getCustomerTrends();

    //network call for languages
    @GET("api/smsLanguages/{countryId}")
    Call<List<LanguageWrapper>> getLanguages(@Path("countryId") int countryId);

    //network call for primary source of light
    @GET("api/getPrimarySourceOfLight/{countryId}")
    Call<PrimaryLightWrapper> getPrimarySourceOfLight(@Path("countryId") int countryId);

    //upload single images
    @Multipart
    @POST("api/customer/addPhotos")
    Call<Void> uploadNationalIDImages(@Part("NationalIdPhoto") String type,
                                      @Part("fileTypes") String fileTypes,
                                      @Part MultipartBody.Part photo);

    /**
     * Same form as uploadNationalIDImages, but the first part is named CustomerHeadshot; the
     * String arguments are turned into form parts by the Retrofit's converter, while photo carries
     * its own field name and filename.
     */
    @Multipart
    @POST("api/customer/addPhotos")
    Call<Void> uploadHeadShotImages(@Part("CustomerHeadshot") String type,
                                    @Part("fileTypes") String fileTypes,
                                    @Part MultipartBody.Part photo);

    /**
     * Contract photo variant: the first part is named ContractPhoto, with the fileTypes part and
     * the single file part as in the methods above.
     */
    @Multipart
    @POST("api/customer/addPhotos")
    Call<Void> uploadContractImages(@Part("ContractPhoto") String type,
                                    @Part("fileTypes") String fileTypes,
                                    @Part MultipartBody.Part photo);

    /**
     * Product photo variant: the first part is named ProductPhoto, and like the other three upload
     * methods it expects no response body (Void).
     */
    @Multipart
    @POST("api/customer/addPhotos")
    Call<Void> uploadProductImages(@Part("ProductPhoto") String type,
                                   @Part("fileTypes") String fileTypes,
                                   @Part MultipartBody.Part photo);

    //network call for accessories
    @GET("api/accessories/findAll")
    Call<AccessoryDataWrapper> getAllAccessories();
}

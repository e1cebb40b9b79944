/*
 * Declares the login endpoint: Retrofit posts a LoginUser as the JSON request body to auth/login
 * and parses the reply into a UserResponse.
 */
package com.jalrorex.customerregistration.network;

import com.jalrorex.customerregistration.data.retrofit.LoginUser;
import com.jalrorex.customerregistration.data.retrofit.UserResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthInterface {

    @POST("auth/login")
    Call<UserResponse> loginUser(@Body LoginUser user);
}

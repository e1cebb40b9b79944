package com.jalrorex.customerregistration.data.retrofit;

import com.jalrorex.customerregistration.data.model.User;

/**
 * The sign-in reply: the token for the other calls, the agent's country and the agent.
 */
public class UserResponse {

    private String token;
    private String countryId;
    private User user;

    public String getToken() {
        return token;
    }

    public String getCountryId() {
        return countryId;
    }

    public User getUser() {
        return user;
    }
}

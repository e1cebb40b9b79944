package com.jalrorex.customerregistration.data.retrofit;

/**
 * The agent's sign-in name and password, the body of the sign-in call.
 */
public class LoginUser {

    private String username;
    private String password;

    public LoginUser(String username, String password) {
        this.username = username;
        this.password = password;
    }
}

/*
 * Room row for the agent, copied from the sign-in reply and kept under a fixed id so that one row
 * always holds the current agent.
 */
package com.jalrorex.customerregistration.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The signed-in agent, stored under id "1" at sign-in.
 */
@Entity
public class User {

    /**
     * Room needs a non-null primary key, and a String key has to be marked that way.
     */
    @PrimaryKey
    @NonNull
    private String id;
    private String fullName;
    private String email;
    private String role;
    /**
     * Boxed Booleans stay null when the reply leaves them out, and they are stored in nullable
     * columns.
     */
    private Boolean active;
    private Boolean locked;
    private String agentId;

    public User(@NonNull String id, String fullName, String email, String role, Boolean active, Boolean locked, String agentId) {
        this.id = id;
        this.fullName = fullName;
        this.email = email;
        this.role = role;
        this.active = active;
        this.locked = locked;
        this.agentId = agentId;
    }

    public String getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public String getEmail() {
        return email;
    }

    public String getRole() {
        return role;
    }

    public Boolean getActive() {
        return active;
    }

    public Boolean getLocked() {
        return locked;
    }

    public String getAgentId() {
        return agentId;
    }
}

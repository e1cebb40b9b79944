package com.jalrorex.customerregistration.data.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * An SMS language. Rows get their own id; language_id is the server's and is unique, so a
 * second sync replaces a row instead of adding it again.
 */
@Entity(indices = {@Index(value = "language_id", unique = true)})
public class Language {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private int language_id;
    private String name;
    private String identity;

    public Language(int id, int language_id, String name, String identity) {
        this.id = id;
        this.language_id = language_id;
        this.name = name;
        this.identity = identity;
    }

    public int getId() {
        return id;
    }

    public int getLanguage_id() {
        return language_id;
    }

    public String getName() {
        return name;
    }

    public String getIdentity() {
        return identity;
    }
}

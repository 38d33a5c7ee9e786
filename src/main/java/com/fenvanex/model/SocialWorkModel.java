/*
 * Holds one social work entry as eight string fields, each set once by the constructor. Being
 * Serializable lets the whole object travel in an Intent extra, and since every field is a String,
 * serializing it needs nothing more.
 */
package com.fenvanex.model;

import java.io.Serializable;

/**
 * Serializable, so the list screen can pass it to the detail screen as the "model" extra.
 */
public class SocialWorkModel implements Serializable {
    String id;
    String name;
    String description;
    String image;
    String start_date;
    /**
     * start_date, contact_person, contact and location have no getters; they travel with the
     * serialized object but can be read only within this package.
     */
    String contact_person;
    String contact;
    String location;

    public SocialWorkModel(String id, String name, String description, String image, String start_date, String contact_person, String contact, String location) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.image = image;
        this.start_date = start_date;
        this.contact_person = contact_person;
        this.contact = contact;
        this.location = location;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}

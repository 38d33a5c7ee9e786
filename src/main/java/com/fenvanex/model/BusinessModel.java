/*
 * Serializable value holder for one business record whose fields are strings stored exactly as
 * passed in. Only the image list has a setter, so every other field is fixed once the object is
 * built.
 */
package com.fenvanex.model;

import java.io.Serializable;
import java.util.ArrayList;

public class BusinessModel implements Serializable {
    String id;
    String user_id;
    String category_name;
    String business_name;
    String website;
    String contact_person_name;
    String contact_person_number;
    String address;
    String office_number;
    String image;
    String description;
    String opening_time;
    String closing_time;
    String closed_days;

    /**
     * Neither constructor sets this, so it stays null until setImagesArrayList is called, and
     * callers of getImagesArrayList must handle null.
     */
    ArrayList<String> imagesArrayList;

    /**
     * Short form that fills only id and category_name; every other string field stays null.
     */
    public BusinessModel(String id, String category_name) {
        this.id = id;
        this.category_name = category_name;
    }

    /**
     * Arguments are assigned in the same order as the field declarations; since all fourteen are
     * strings, two swapped arguments at a call site still compile but store the wrong values.
     */
    public BusinessModel(String id, String user_id, String category_name, String business_name, String website, String contact_person_name, String contact_person_number, String address, String office_number, String image, String description, String opening_time, String closing_time, String closed_days) {
        this.id = id;
        this.user_id = user_id;
        this.category_name = category_name;
        this.business_name = business_name;
        this.website = website;
        this.contact_person_name = contact_person_name;
        this.contact_person_number = contact_person_number;
        this.address = address;
        this.office_number = office_number;
        this.image = image;
        this.description = description;
        // Opening and closing times and closed days are kept as the given strings; nothing here
        // parses them or checks their format.
        this.opening_time = opening_time;
        this.closing_time = closing_time;
        this.closed_days = closed_days;
    }

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public String getWebsite() {
        return website;
    }

    public String getContact_person_name() {
        return contact_person_name;
    }

    public String getContact_person_number() {
        return contact_person_number;
    }

    public String getAddress() {
        return address;
    }

    public String getOffice_number() {
        return office_number;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public String getOpening_time() {
        return opening_time;
    }

    public String getClosing_time() {
        return closing_time;
    }

    public String getClosed_days() {
        return closed_days;
    }

    public ArrayList<String> getImagesArrayList() {
        return imagesArrayList;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through getImagesArrayList.
     */
    public void setImagesArrayList(ArrayList<String> imagesArrayList) {
        this.imagesArrayList = imagesArrayList;
    }
}

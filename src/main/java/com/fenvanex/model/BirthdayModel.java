/*
 * Holds one birthday entry as six strings, set by the constructor and read through getters only;
 * there are no setters. Nothing parses dob or checks any field, so a null or empty value is kept
 * as it was given.
 */
package com.fenvanex.model;

/**
 * A member's birthday entry; the address is already joined into one line.
 */
public class BirthdayModel {
    String name;
    /**
     * dob stays as the text it was given and is not parsed into a date.
     */
    String dob;
    String gender;
    String address;
    /**
     * The two mobile numbers are kept apart; either may be empty as passed in.
     */
    String mobile1;
    String mobile2;

    public BirthdayModel(String name, String dob, String gender, String address, String mobile1, String mobile2) {
        this.name = name;
        this.dob = dob;
        this.gender = gender;
        this.address = address;
        this.mobile1 = mobile1;
        this.mobile2 = mobile2;
    }

    public String getName() {
        return name;
    }

    public String getDob() {
        return dob;
    }

    public String getGender() {
        return gender;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile1() {
        return mobile1;
    }

    public String getMobile2() {
        return mobile2;
    }
}

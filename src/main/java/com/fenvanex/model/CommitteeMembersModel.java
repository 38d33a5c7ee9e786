/*
 * Holds a person record in one of two shapes: name with post and url, or name with a postal
 * address and mobile number. Getters for the shape that was not filled return null.
 */
package com.fenvanex.model;

public class CommitteeMembersModel {
    String id;
    String name;
    String post;
    String url;


    String house_no;
    String street;
    String colony_area;
    String city;
    String pincode;
    String mobile;

    /**
     * Post-and-url form; the address fields and mobile stay null.
     */
    public CommitteeMembersModel(String id, String name, String post, String url) {
        this.id = id;
        this.name = name;
        this.post = post;
        this.url = url;
    }

    /**
     * Address form; post and url stay null. Pincode and mobile are plain strings, so any leading
     * zeros are kept.
     */
    public CommitteeMembersModel(String id, String name, String house_no, String street, String colony_area, String city, String pincode, String mobile) {
        this.id = id;
        this.name = name;
        this.house_no = house_no;
        this.street = street;
        this.colony_area = colony_area;
        this.city = city;
        this.pincode = pincode;
        this.mobile = mobile;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPost() {
        return post;
    }

    public String getUrl() {
        return url;
    }

    public String getHouse_no() {
        return house_no;
    }

    public String getStreet() {
        return street;
    }

    public String getColony_area() {
        return colony_area;
    }

    public String getCity() {
        return city;
    }

    public String getPincode() {
        return pincode;
    }

    public String getMobile() {
        return mobile;
    }
}

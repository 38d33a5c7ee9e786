/*
 * Serializable, read-only holder for one event record. Every field is a string set once by the
 * single constructor and afterwards only read through getters.
 */
package com.fenvanex.model;

import java.io.Serializable;

public class EventsModel implements Serializable {
    String id;
    String title;
    String description;
    /**
     * Kept as the raw string given; no date parsing or validation happens here.
     */
    String event_date;
    String contact_number;
    /**
     * The second number is stored as given and may be null or empty; nothing here checks it.
     */
    String contact_number2;
    String address;
    /**
     * Coordinates are strings, so callers must parse them into numbers and handle a value that
     * does not parse.
     */
    String location_latitude;
    String location_longitude;
    String banner_image;

    /**
     * Arguments map one-to-one onto the fields in declaration order; since all ten are strings, a
     * swapped argument compiles silently.
     */
    public EventsModel(String id, String title, String description, String event_date, String contact_number, String contact_number2, String address, String location_latitude, String location_longitude, String banner_image) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.event_date = event_date;
        this.contact_number = contact_number;
        this.contact_number2 = contact_number2;
        this.address = address;
        this.location_latitude = location_latitude;
        this.location_longitude = location_longitude;
        this.banner_image = banner_image;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getEvent_date() {
        return event_date;
    }

    public String getContact_number() {
        return contact_number;
    }

    public String getContact_number2() {
        return contact_number2;
    }

    public String getAddress() {
        return address;
    }

    public String getLocation_latitude() {
        return location_latitude;
    }

    public String getLocation_longitude() {
        return location_longitude;
    }

    public String getBanner_image() {
        return banner_image;
    }


}

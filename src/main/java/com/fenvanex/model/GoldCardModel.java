/*
 * Holds one scan record set by the constructor. Only name and sponsor_name have getters, so id and
 * father_name are stored but can be read only from this package.
 */
package com.fenvanex.model;

/**
 * One gold card scan: who scanned it and the sponsor.
 */
public class GoldCardModel {
    String id;
    String name;
    String father_name;
    String sponsor_name;

    public GoldCardModel(String id, String name, String father_name, String sponsor_name) {
        this.id = id;
        this.name = name;
        this.father_name = father_name;
        this.sponsor_name = sponsor_name;
    }

    public String getName() {
        return name;
    }

    public String getSponsor_name() {
        return sponsor_name;
    }
}

package com.fenvanex.model;

/**
 * An institute's name and the web address opened for it.
 */
public class EducationalInstituteModel {
    String name;
    String url;

    public EducationalInstituteModel(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}

/*
 * Read-only holder for a name, a description and an image string, all set by the constructor and
 * returned unchanged by the getters.
 */
package com.fenvanex.model;

public class WeWillMissModel {
    String name;
    String description;
    String miss_image;

    public WeWillMissModel(String name, String description, String miss_image) {
        this.name = name;
        this.description = description;
        this.miss_image = miss_image;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getMiss_image() {
        return miss_image;
    }
}

package com.fenvanex.model;

import java.io.Serializable;

/**
 * Serializable, so the list screen can pass it to the detail screen as the "model" extra. url is
 * the award's picture.
 */
public class AwardsModel implements Serializable {
    String id;
    String username;
    String title;
    String description;
    String url;

    public AwardsModel(String id, String username, String title, String description, String url) {
        this.id = id;
        this.username = username;
        this.title = title;
        this.description = description;
        this.url = url;
    }

    public String getUsername() {
        return username;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}

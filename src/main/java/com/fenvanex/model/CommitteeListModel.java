package com.fenvanex.model;

/**
 * A committee: the category id sent on to its member list, and its name.
 */
public class CommitteeListModel {
    String id;
    String name;

    public CommitteeListModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

package com.fenvanex.model;

/**
 * One spinner entry: an id, the name shown, and a selected flag used by the multi-select spinner.
 */
public class CommonDropDownModel {
    String id;
    String name;
    boolean selected;

    public CommonDropDownModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

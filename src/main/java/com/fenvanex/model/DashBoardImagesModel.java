/*
 * Read-only holder for a single url string set at construction.
 */
package com.fenvanex.model;

public class DashBoardImagesModel {
    String url;

    public DashBoardImagesModel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

}

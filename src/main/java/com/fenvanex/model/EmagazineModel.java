package com.fenvanex.model;

/**
 * A magazine: its cover picture and the address of its PDF.
 */
public class EmagazineModel {
    String id;
    String title;
    String image;
    String pdf_path;

    public EmagazineModel(String id, String title, String image, String pdf_path) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.pdf_path = pdf_path;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPdf_path() {
        return pdf_path;
    }
}

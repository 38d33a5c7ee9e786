/*
 * Holds one attachment, either as a url string or as a Uri with its Bitmap; fields the chosen
 * constructor does not set stay null, and url can only be set through its constructor.
 */
package com.fenvanex.model;

import android.graphics.Bitmap;
import android.net.Uri;

public class AttachmentModel {

    Uri uri;
    Bitmap bitmap;
    String url;

    public AttachmentModel() {
    }

    public AttachmentModel(String url) {
        this.url = url;
    }

    public AttachmentModel(Uri uri, Bitmap bitmap) {
        this.uri = uri;
        this.bitmap = bitmap;
    }

    public String getUrl() {
        return url;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

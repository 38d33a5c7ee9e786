/*
 * Callback that MultipartImagesUpload calls on the main thread with the server response string,
 * which may be null, once an upload ends.
 */
package com.fenvanex.multipart_image;

public interface ListenerGetApiData {
    void getData(String data);
}

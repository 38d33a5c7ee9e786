/*
 * Posts a JSON object's top-level fields plus one or several bitmaps to AppUtils.API_URL as a
 * multipart request and passes the response text to a ListenerGetApiData. Each constructor stores
 * its inputs, shows a non-cancelable progress dialog and starts an AsyncTask at once, so creating
 * an instance makes the whole call. The background step picks the single-bitmap or list path; both
 * build a MultipartEntity for multipost. The listener then gets the body, null on failure or a
 * non-200 status, or an empty string if building the request throws.
 */
package com.fenvanex.multipart_image;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import com.fenvanex.R;
import com.fenvanex.utill.AppUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.json.JSONObject;

public class MultipartImagesUpload {
    private static final String TAG = MultipartImagesUpload.class.getSimpleName();
    private Context context;
    private ListenerGetApiData myServiceListener;
    private JSONObject jsonObject;
    private ProgressDialog progressbar;
    private Bitmap bitmap;
    /**
     * Only the list constructor sets this; the single-bitmap constructor leaves it null, and the
     * list constructor likewise leaves bitmap null.
     */
    ArrayList<Bitmap> bitmapArray;
    private String image_key;

    public MultipartImagesUpload(Context context, JSONObject jsonObject, Bitmap bitmap, String image_key, ListenerGetApiData myServiceListener) {
        this.context = context;
        this.jsonObject = jsonObject;
        this.bitmap = bitmap;
        this.image_key = image_key;
        this.myServiceListener = myServiceListener;
        // If building or showing the dialog fails, the error is only printed and the upload below
        // still starts.
        try {
            progressbar = new ProgressDialog(context);
            progressbar.setMessage(context.getString(R.string.please_wait));
            progressbar.setCanceledOnTouchOutside(false);
            progressbar.setCancelable(false);
            progressbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The upload starts inside the constructor, so the instance must be created on the main
        // thread, where AsyncTask.execute has to be called.
        startUpload();


    }

    public MultipartImagesUpload(Context context, JSONObject jsonObject, ArrayList<Bitmap> bitmapArray, String image_key, ListenerGetApiData myServiceListener) {
        this.context = context;
        this.jsonObject = jsonObject;
        this.bitmapArray = bitmapArray;
        this.image_key = image_key;
        this.myServiceListener = myServiceListener;
        try {
            progressbar = new ProgressDialog(context);
            progressbar.setMessage(context.getString(R.string.please_wait));
            progressbar.setCanceledOnTouchOutside(false);
            progressbar.setCancelable(false);
            progressbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        startUpload();


    }


    private void startUpload() {

        new callServiceApi().execute();

    }

    private class callServiceApi extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
           String response;
           // A single bitmap takes precedence; otherwise a non-empty list goes through the indexed
           // path. With neither, the last branch passes a null bitmap, so only the JSON text
           // fields are posted.
           if (bitmap != null) {
                response = callLocalApi(jsonObject, AppUtils.API_URL, bitmap);

            } else if (bitmapArray != null && bitmapArray.size() > 0) {
                response = callLocalApiMultipal(jsonObject, AppUtils.API_URL, bitmapArray);

            } else {
                response = callLocalApi(jsonObject, AppUtils.API_URL, bitmap);

            }
            return response;

        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // The null and isShowing checks cover a dialog that could not be created or is
                // already gone; the dialog closes before the listener runs.
                if (progressbar != null && progressbar.isShowing()) {
                    progressbar.dismiss();
                }
                // An exception thrown by the listener is caught and printed here, not passed on.
                myServiceListener.getData(result);

            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }


    /**
     * Adds one text part for each top-level key of data and, when bitmap is non-null, one PNG part
     * under image_key, then posts the body; an exception while building returns the empty-string
     * default.
     */
    public String callLocalApi(JSONObject data, String serviceURL, Bitmap bitmap) {
        String response = "";
        try {
            MultipartEntity reqEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);

            for (Iterator<String> iter = data.keys(); iter.hasNext(); ) {
                String key = iter.next();

                Log.e(TAG, "callLocalApi: key = " + key);
                // optString gives the string form of each value, so numbers and booleans are sent
                // as text.
                reqEntity.addPart(key, (new StringBody(data.optString(key))));

            }


            if (bitmap != null) {
                byte[] dataone = compressByteImage(bitmap);
                ByteArrayBody bab = new ByteArrayBody(dataone, "image" + System.currentTimeMillis() + ".png");
                reqEntity.addPart(image_key, bab);


            }


            response = multipost(serviceURL, reqEntity);


        } catch (Exception e) {
            Log.e("Exception", "" + e.getMessage());
        }
        return response;
    }


    /**
     * Works like callLocalApi but adds every bitmap in the list; for image_key "photo" and three
     * bitmaps the parts are photo1, photo2 and photo3.
     */
    public String callLocalApiMultipal(JSONObject data, String serviceURL, ArrayList<Bitmap> bitmapArray) {
        Log.e(TAG, "callLocalApiMultipal: ");
        String response = "";
        try {
            MultipartEntity reqEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);

            for (Iterator<String> iter = data.keys(); iter.hasNext(); ) {
                String key = iter.next();
                Log.e(TAG, "callLocalApi: key = " + key);
                reqEntity.addPart(key, (new StringBody(data.optString(key))));

            }


            if (bitmapArray.size() > 0) {

                for (int i = 0; i < bitmapArray.size(); i++) {
                    byte[] dataone = compressByteImage(bitmapArray.get(i));
                    ByteArrayBody bab = new ByteArrayBody(dataone, "image" + System.currentTimeMillis() + ".png");
                    // each image goes under image_key followed by its 1-based position
                    reqEntity.addPart(image_key + (i + 1), bab);

                }


            }


            response = multipost(serviceURL, reqEntity);


        } catch (Exception e) {
            Log.e("Exception", "" + e.getMessage());
        }
        return response;

    }


    /**
     * Encodes the bitmap as lossless PNG, so the quality value 50 has no effect; if encoding
     * throws, including when scaledBitmap is null, it returns null.
     */
    public static byte[] compressByteImage(Bitmap scaledBitmap) {

        byte[] data = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            scaledBitmap.compress(Bitmap.CompressFormat.PNG, 50, out);
            if (scaledBitmap != null)
                data = out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns the body only for HTTP 200; any other status or exception yields null, and the
     * finally block disconnects in every case.
     */
    private String multipost(String urlString, MultipartEntity reqEntity) {

        HttpURLConnection conn = null;
        try {
            URL url = new URL(urlString);
            conn = (HttpURLConnection) url.openConnection();
            // Reading may wait 10 seconds and connecting 15 seconds before the resulting exception
            // ends the request with null.
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setUseCaches(false);

            conn.setDoInput(true);
            conn.setDoOutput(true);

            conn.setRequestProperty("Connection", "Keep-Alive");
            // Length and Content-Type, which carries the multipart boundary, both come from the
            // entity so they match the bytes written below.
            conn.addRequestProperty("Content-length", reqEntity.getContentLength() + "");
            conn.addRequestProperty(reqEntity.getContentType().getName(), reqEntity.getContentType().getValue());

            OutputStream os = conn.getOutputStream();
            reqEntity.writeTo(conn.getOutputStream());
            os.close();
            conn.connect();

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                return readStream(conn.getInputStream());
            }

        } catch (Exception e) {
            Log.e("Multipart", "multipart post error " + e + "(" + urlString + ")");
        } finally {
            if (conn != null) conn.disconnect();
        }
        return null;
    }

    /**
     * Joins all lines with their line terminators removed, so a multi-line body comes back as one
     * line; on a read error it returns what was read so far.
     */
    private String readStream(InputStream in) {
        BufferedReader reader = null;
        StringBuilder builder = new StringBuilder();
        try {
            reader = new BufferedReader(new InputStreamReader(in));
            String line = "";
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }


}

package com.fenvanex.utill;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.fenvanex.LoginActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Helpers shared by the screens: the web service address, toasts, the app's preferences, the way
 * to the login screen, picture conversions and dates as the server sends and the app shows them.
 */
public class AppUtils {
    private static final String TAG = AppUtils.class.getSimpleName();

    /**
     * Every request goes to this one address, built from Constant.APP_URL when the class loads.
     */
    public static String API_URL = Constant.APP_URL + "api.php";

    /**
     * Dates come from the server as 2021-03-05 and are shown as 05/03/2021.
     */
    public static SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public static SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The app's default preferences, which hold "device_id".
     */
    public static SharedPreferences getSharePreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void goToLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (context instanceof Activity) {
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Saves a camera bitmap as a JPEG file in the app's cache and returns its Uri, so that it can
     * be loaded like a picture picked from the gallery. Returns null if the file can't be written.
     */
    public static Uri getImageUri(Context context, Bitmap bitmap) {
        File file = new File(context.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return Uri.fromFile(file);
    }

    /**
     * JPEG bytes of the bitmap as one line of Base64.
     */
    public static String convertBitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Tells the user why a refused permission is needed; "Settings" opens the app's settings page
     * with the given request code, where the permission can still be granted.
     */
    public static void needPermission(final Activity activity, final int requestCode, int message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("Settings", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivityForResult(intent, requestCode);
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Logcat cuts long lines, so the text is logged in pieces of 4000 characters.
     */
    public static void printLongMessage(String message) {
        for (int i = 0; i < message.length(); i += 4000) {
            Log.e(TAG, message.substring(i, Math.min(message.length(), i + 4000)));
        }
    }
}

/*
 * Keeps the signed-in member's login flag and profile fields in one private SharedPreferences
 * file, reached through a single lazily created instance. Each setter writes one key through a
 * shared editor and commits it at once. Each getter reads its key back, with 0 or an empty string
 * when the key was never written. clearPrefs wipes every key, so afterwards the string getters
 * return empty and getUserImage returns only the folder address.
 */
package com.fenvanex.utill;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class MaheshwariPreference {
    private static final String PREFS = "maheshwari_prefs";
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefs_edit;
    /**
     * Holds the one instance for the whole process, built from the Context passed to the first
     * getInstance call.
     */
    private static MaheshwariPreference instance;

    @SuppressLint("CommitPrefEdits")
    private MaheshwariPreference(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // One editor is reused by every setter; because each setter commits straight after its
        // put, no edit stays pending between calls.
        prefs_edit = prefs.edit();
    }

    /**
     * Only the first call's context is used; later context arguments are ignored once the instance
     * exists.
     */
    public static MaheshwariPreference getInstance(Context context) {
        if (instance == null) {
            instance = new MaheshwariPreference(context);
        }
        return instance;
    }

    public int getLoginStatus() {
        // Returns 0 both before any login is stored and after clearPrefs.
        return prefs.getInt("isLogin", 0);
    }

    public void setLoginStatus(int isLogin) {
        prefs_edit.putInt("isLogin", isLogin);
        // commit writes synchronously and blocks the calling thread until the value is saved.
        prefs_edit.commit();
    }

    public void setMemberID(String member_id) {
        prefs_edit.putString("member_id", member_id);
        prefs_edit.commit();
    }

    public String getMemberId() {
        return prefs.getString("member_id", "");
    }

    public void setUserId(String id) {
        prefs_edit.putString("id", id);
        prefs_edit.commit();
    }

    public String getUserId() {
        return prefs.getString("id", "");
    }

    public void setFirstName(String first_name) {
        prefs_edit.putString("first_name", first_name);
        prefs_edit.commit();
    }

    public String getFirstName() {
        return prefs.getString("first_name", "");
    }

    public void setFatherName(String father_name) {
        prefs_edit.putString("father_name", father_name);
        prefs_edit.commit();
    }

    public String getFatherName() {
        return prefs.getString("father_name", "");
    }

    public void setGender(String gender) {
        prefs_edit.putString("gender", gender);
        prefs_edit.commit();
    }

    public String getGender() {
        return prefs.getString("gender", "");
    }

    public void setDOB(String dob) {
        prefs_edit.putString("dob", dob);
        prefs_edit.commit();
    }

    public String getDOB() {
        return prefs.getString("dob", "");
    }

    public void setAddress(String address) {
        prefs_edit.putString("address", address);
        prefs_edit.commit();
    }

    public String getAddress() {
        return prefs.getString("address", "");
    }

    public void setEmail(String email) {
        prefs_edit.putString("email", email);
        prefs_edit.commit();
    }

    public String getEmail() {
        return prefs.getString("email", "");
    }

    public void setContactNumber(String contact_number) {
        prefs_edit.putString("contact_number", contact_number);
        prefs_edit.commit();
    }

    public String getContactNumber() {
        return prefs.getString("contact_number", "");
    }

    public void setUserImage(String user_image) {
        prefs_edit.putString("user_image", user_image);
        prefs_edit.commit();
    }

    /**
     * The folder address (Constant.PROFILE_IMAGE_URL) is always prefixed, so with no stored image
     * this still returns the bare folder address.
     */
    public String getUserImage() {
        return Constant.PROFILE_IMAGE_URL + prefs.getString("user_image", "");
    }

    public void setIsHideNumber(String is_hide_number) {
        prefs_edit.putString("is_hide_number", is_hide_number);
        prefs_edit.commit();
    }

    public String getIsHideNumber() {
        return prefs.getString("is_hide_number", "");
    }

    /**
     * clear followed by commit removes every key in this file, including isLogin, so
     * getLoginStatus returns 0 afterwards.
     */
    public void clearPrefs() {
        prefs_edit.clear();
        prefs_edit.commit();
    }
}

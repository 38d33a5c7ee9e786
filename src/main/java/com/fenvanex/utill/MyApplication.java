package com.fenvanex.utill;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

/**
 * Application class built on the multidex base so the app can span more than one dex file.
 */
public class MyApplication extends MultiDexApplication {
    private static final String TAG = MyApplication.class.getSimpleName();
    public static String current_fragment = "";
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after the superclass setup on every process start.
        MultiDex.install(getApplicationContext());
    }
}

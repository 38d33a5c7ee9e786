package com.fenvanex.utill;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Application class built on the multidex base so the app can span more than one dex file.
 */
public class MyApplication extends MultiDexApplication {
    private static final String TAG = MyApplication.class.getSimpleName();
    public static String current_fragment = "";
    private RequestQueue requestQueue;

    /**
     * The app's one request queue, started on first use on the application context: every screen
     * adds its requests here instead of starting dispatcher threads of its own.
     */
    public static RequestQueue getRequestQueue(Context context) {
        MyApplication app = (MyApplication) context.getApplicationContext();
        if (app.requestQueue == null) app.requestQueue = Volley.newRequestQueue(app);
        return app.requestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after the superclass setup on every process start.
        MultiDex.install(getApplicationContext());
    }
}

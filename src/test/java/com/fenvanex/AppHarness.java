package com.fenvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.android.volley.NetworkDispatcher;
import com.fenvanex.utill.AppUtils;
import com.fenvanex.utill.Constant;
import com.fenvanex.utill.MaheshwariPreference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;

import stubserver.StubServer;

/**
 * Base of the app's tests: one stand-in server for the run, the app pointed at it before any screen
 * opens, and a logged-out member at the start of each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    protected static StubServer server;
    private static HttpServer fakeServer;

    @Before
    public void pointAppAtServer() throws IOException {
        if (server == null) {
            server = StubServer.launch(0);
        }
        Constant.APP_URL = server.baseUrl();
        Constant.PROFILE_IMAGE_URL = server.profileImageUrl();
        AppUtils.API_URL = Constant.APP_URL + "api.php";
        MaheshwariPreference.getInstance(app()).clearPrefs();
    }

    @After
    public void stopFakeServer() {
        if (fakeServer != null) {
            fakeServer.stop(0);
            fakeServer = null;
        }
    }

    /** From here on the web service answers every request with a page that is not JSON. */
    protected static void serveNonJson() throws IOException {
        serve("<!DOCTYPE html><html><body>Service unavailable</body></html>", 0);
    }

    /**
     * From here on the web service takes 2.5 seconds to answer each request with status 200;
     * returns the count of requests it got.
     */
    protected static AtomicInteger serveSlowly() throws IOException {
        return serve("{\"status\":\"200\",\"message\":\"Saved.\"}", 2500);
    }

    /**
     * Points the app at a web service of the test's own that reads each request whole, then
     * answers it with the reply after the delay; returns the count of requests it got.
     */
    private static AtomicInteger serve(String reply, long delay) throws IOException {
        AtomicInteger count = new AtomicInteger();
        fakeServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        fakeServer.setExecutor(Executors.newCachedThreadPool());
        fakeServer.createContext("/", exchange -> {
            count.incrementAndGet();
            exchange.getRequestBody().readAllBytes();
            try {
                Thread.sleep(delay);
                byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            } catch (InterruptedException | IOException e) {
                exchange.close(); // the app gave up on this request
            }
        });
        fakeServer.start();
        AppUtils.API_URL = "http://127.0.0.1:" + fakeServer.getAddress().getPort() + "/api.php";
        return count;
    }

    /** The first entry of the array that the stand-in server lists for the method. */
    protected static JSONObject firstListed(String method, String array) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + "api.php").openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write(("method=" + method).getBytes());
        return new JSONObject(new String(post.getInputStream().readAllBytes())).getJSONArray(array).getJSONObject(0);
    }

    /** The size, as "400x300", of the picture that the address serves. */
    protected static String pictureSize(String address) throws IOException {
        BufferedImage picture = ImageIO.read(new URL(address));
        return picture.getWidth() + "x" + picture.getHeight();
    }

    /** Volley's network threads now running, of every request queue the app has started. */
    protected static long networkThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher && t.isAlive()).count();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, as replies from the server arrive on it. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until no "Please wait" dialog shows: the screen has the server's reply. */
    protected static void waitForReply() {
        waitFor("the server's reply", () -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /** Opens the launcher activity of the manifest, as Android starts the app. */
    protected static Activity startApp() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull("no launcher activity", launch);
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, launch).setup().get();
    }

    /**
     * Logs the member in through the login screen, with the code from the server's log, and
     * returns the login screen once the app has stored the member.
     */
    protected static Activity logIn(String mobile) throws Exception {
        Activity login = startApp();
        ((EditText) login.findViewById(R.id.ed_phone)).setText(mobile);
        login.findViewById(R.id.tv_send_otp).performClick();
        waitFor("the code dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.ed_otp) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_otp)).setText(server.lastOtp(mobile));
        dialog.findViewById(R.id.tv_ok).performClick();
        waitFor("the login", () -> MaheshwariPreference.getInstance(app()).getLoginStatus() == 1);
        return login;
    }

    /** Opens the dashboard as the member with that number after logging in, or as a guest by "get started" for null. */
    protected static DashboardActivity openDashboard(String mobile) throws Exception {
        if (mobile == null) {
            startApp().findViewById(R.id.iv_get_started).performClick();
        } else {
            logIn(mobile);
        }
        return follow(DashboardActivity.class);
    }

    /** Taps the dashboard tile with the given name, as the user does. */
    protected static void tapTile(Activity dashboard, String name) {
        RecyclerView tiles = dashboard.findViewById(R.id.rv_services);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View tile = tiles.getChildAt(i);
            if (name.equals(((TextView) tile.findViewById(R.id.tv_name1)).getText().toString())) {
                tile.findViewById(R.id.view1).performClick();
                return;
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** The row of the list that shows the text (or contains it), or null: as the user looks for an entry. */
    protected static View row(RecyclerView list, String text) {
        for (int p = 0; p <= list.getAdapter().getItemCount(); p++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                ArrayList<View> found = new ArrayList<>();
                list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                if (!found.isEmpty()) {
                    return list.getChildAt(i);
                }
            }
            if (p < list.getAdapter().getItemCount()) { // scrolls on, as the user does
                list.scrollToPosition(p);
                waitFor("the scroll", () -> !list.isLayoutRequested());
            }
        }
        return null;
    }

    /** Chooses the spinner entry whose drop-down row shows the name, as the user picks it. */
    protected static void pick(Spinner spinner, String name) {
        for (int i = 0; i < spinner.getCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            spinner.getAdapter().getDropDownView(i, null, spinner).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                spinner.setSelection(i);
                waitFor("the choice", () -> !spinner.isLayoutRequested());
                return;
            }
        }
        throw new AssertionError("no entry " + name);
    }

    /** Taps the screen's picture button, then "take a picture" in its dialog, and hands the picture back. */
    protected static void takePicture(Activity screen, int button) {
        screen.findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_a_picture).performClick();
        returnCameraPicture(screen);
    }

    /** Hands a picture back to the screen that asked the camera for one, as the camera app does. */
    protected static void returnCameraPicture(Activity screen) {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("the camera was not asked", request);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
    }

    /** Hands a picture file back to the screen that asked the gallery (through a chooser) for one. */
    protected static void returnGalleryPicture(Activity screen) throws IOException {
        shadowOf(screen).receiveResult(galleryRequest(screen), Activity.RESULT_OK, new Intent().setData(pictureFile(40)));
    }

    /** Taps the screen's picture button, then "choose a picture" in its dialog, and picks two pictures. */
    protected static void pickTwoPictures(Activity screen, int button) throws IOException {
        screen.findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_a_picture).performClick();
        returnTwoGalleryPictures(screen);
    }

    /**
     * As returnGalleryPicture, but the user picks two pictures of 400 by 300 pixels in the
     * gallery: they come back as clip data, with no single Uri.
     */
    protected static void returnTwoGalleryPictures(Activity screen) throws IOException {
        Intent request = galleryRequest(screen);
        ClipData clip = ClipData.newRawUri("pictures", pictureFile(400));
        clip.addItem(new ClipData.Item(pictureFile(400)));
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, result);
    }

    private static Intent galleryRequest(Activity screen) {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("the gallery was not asked", request);
        Intent picker = request.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        return request.intent;
    }

    /** A green PNG file of the width given, three quarters as high, in the app's cache. */
    private static Uri pictureFile(int width) throws IOException {
        Bitmap photo = Bitmap.createBitmap(width, width * 3 / 4, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        File file = new File(app().getCacheDir(), "gallery_" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Opens the screen that the app asked for last, with the intent the app built for it. */
    protected static <T extends Activity> T follow(Class<T> type) {
        return open(type).get();
    }

    /** As follow, but hands back the screen's controller, to take it through pause and resume. */
    protected static <T extends Activity> ActivityController<T> open(Class<T> type) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }
}

/*
 * Checks the vacancy list and applying for a vacancy with a contact number and a resume picture.
 * openList reaches the list from the dashboard tile and waits for rows; graduateRow finds the row
 * for the "Graduate" vacancy. serve starts a local HTTP server for one test, points
 * AppUtils.API_URL at it, and records the resume field of each request. stopWebService shuts that
 * server down after each test. The tests cover a successful application, the picture sent at full
 * size, the login requirement, each local refusal and an unreadable reply.
 */
package com.fenvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvanex.utill.AppUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Vacancies: the list, and applying with a contact number and a resume picture. */
public class VacancyTest extends AppHarness {

    /** Opens the vacancy list from the dashboard, as a guest when mobile is null. */
    private static VacancyListActivity openList(String mobile) throws Exception {
        tapTile(openDashboard(mobile), "Vacancy");
        VacancyListActivity list = follow(VacancyListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_vacancy);
        // The rows load from the server, so this polls until the adapter holds at least one.
        waitFor("the vacancies", () -> rows.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Set only by serve. It is null in tests that do not call it, which stopWebService checks.
     */
    private HttpServer web;

    /**
     * From here on a web service of this test answers every request with the reply; the value
     * returned takes the resume of each request.
     */
    private AtomicReference<String> serve(String reply) throws IOException {
        AtomicReference<String> sent = new AtomicReference<>();
        // Port 0 lets the system choose a free port, which is then read back for the URL.
        web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        web.createContext("/", exchange -> {
            // The body is read as form-encoded: it is split on "&", and a field starting "resume="
            // has its 7-character prefix dropped and the rest URL-decoded. Each later request
            // overwrites the value.
            for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                if (field.startsWith("resume=")) sent.set(URLDecoder.decode(field.substring(7), StandardCharsets.UTF_8));
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        web.start();
        // API_URL is static, so every later request of the app goes to this server.
        AppUtils.API_URL = "http://127.0.0.1:" + web.getAddress().getPort() + "/api.php";
        return sent;
    }

    @After
    public void stopWebService() {
        if (web != null) {
            web.stop(0);
        }
    }

    private static View graduateRow(Activity list) {
        return row(list.findViewById(R.id.rv_vacancy), "Graduate");
    }

    @Test
    public void memberAppliesWithContactNumberAndResume() throws Exception {
        View row = graduateRow(openList("9123456780"));
        // The row shows the category and the salary range built from the vacancy's values.
        assertEquals("Retail", ((TextView) row.findViewById(R.id.tv_category_name)).getText().toString());
        assertEquals("Salary : 12000 - 18000", ((TextView) row.findViewById(R.id.tv_salary)).getText().toString());
        row.performClick();

        ApplyNowActivity apply = follow(ApplyNowActivity.class);
        ((EditText) apply.findViewById(R.id.ed_contact_number)).setText("9123456780");
        // The camera is reached through the add_resume icon, and the picture then shows in the
        // image view.
        takePicture(apply, R.id.add_resume);
        ImageView resume = apply.findViewById(R.id.image);
        waitFor("the resume picture", () -> resume.getDrawable() != null);

        apply.findViewById(R.id.tv_submit).performClick();
        // A successful application finishes the screen.
        waitFor("the reply", apply::isFinishing);
        assertEquals("Applied successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void memberAppliesWithTwoPicturesPickedInTheGalleryAndTheFirstIsSentWhole() throws Exception {
        graduateRow(openList("9123456780")).performClick();
        ApplyNowActivity apply = follow(ApplyNowActivity.class);
        ((EditText) apply.findViewById(R.id.ed_contact_number)).setText("9123456780");
        pickTwoPictures(apply, R.id.add_resume);
        ImageView resume = apply.findViewById(R.id.image);
        waitFor("the resume picture", () -> resume.getDrawable() != null);

        // The server is installed only after the picture is picked, so it receives just the
        // submit.
        AtomicReference<String> sent = serve("{\"status\":\"200\",\"message\":\"Applied successfully.\"}");
        apply.findViewById(R.id.tv_submit).performClick();
        waitFor("the reply", apply::isFinishing);
        // The resume is sent Base64 encoded. Decoding it gives a 400x300 image, the first
        // picture's size.
        byte[] picture = Base64.getDecoder().decode(sent.get());
        Bitmap stored = BitmapFactory.decodeByteArray(picture, 0, picture.length);
        assertEquals("400x300", stored.getWidth() + "x" + stored.getHeight());
    }

    @Test
    public void applyingNeedsLogInAFullFormAndAReadableReply() throws Exception {
        // A guest who taps a vacancy is sent to the login screen.
        graduateRow(openList(null)).performClick();
        follow(LoginActivity.class);

        graduateRow(openList("9123456780")).performClick();
        ApplyNowActivity apply = follow(ApplyNowActivity.class);
        View submit = apply.findViewById(R.id.tv_submit);
        EditText number = apply.findViewById(R.id.ed_contact_number);
        int dialogs = ShadowDialog.getShownDialogs().size();
        // Each pair is a typed number and the expected refusal. A 5-digit number fails the
        // 10-digit check, and a valid one passes on to the resume check.
        String[][] steps = {{"", "Please enter contact number."}, {"91234", "Please enter 10 digit contact number."},
                {"9123456780", "Please select resume."}};
        for (String[] step : steps) {
            number.setText(step[0]);
            submit.performClick();
            assertEquals(step[1], ShadowToast.getTextOfLatestToast());
            // After each refusal the submit button stays visible so it can be tapped again.
            assertEquals(View.VISIBLE, submit.getVisibility());
        }
        // No dialog was shown during the refusals, so no request went out.
        assertEquals("nothing was sent", dialogs, ShadowDialog.getShownDialogs().size());
        assertFalse(apply.isFinishing());

        takePicture(apply, R.id.add_resume);
        ImageView resume = apply.findViewById(R.id.image);
        waitFor("the resume picture", () -> resume.getDrawable() != null);
        // From here the reply is not JSON, so the generic error is shown and the screen stays
        // open.
        serveNonJson();
        submit.performClick();
        waitFor("the report", () -> "Something went wrong.Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, submit.getVisibility());
        assertFalse(apply.isFinishing());
    }
}

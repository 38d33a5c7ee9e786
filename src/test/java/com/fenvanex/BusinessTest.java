/*
 * Covers browsing businesses: the list's order, its category filter and dial links, the detail
 * screen with its photo grid and full-size picture, a reply that lacks the picture array, and
 * enquiries versus vacancies for guests, members and owners. Most tests use the harness's server.
 * One starts its own HttpServer and points AppUtils.API_URL at it for a single canned reply. Calls
 * are checked by reading the next started intent, which must be an ACTION_DIAL with a tel: URI.
 */
package com.fenvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvanex.utill.AppUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Businesses: the list and its category filter, the detail with photos and calls, the enquiry. */
public class BusinessTest extends AppHarness {

    /** Opens the business list from the dashboard, as a guest when mobile is null. */
    private static BusinessListActivity openList(String mobile) throws Exception {
        tapTile(openDashboard(mobile), "Business");
        BusinessListActivity list = follow(BusinessListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_business);
        waitFor("the businesses", () -> rows.getAdapter().getItemCount() > 0);
        return list;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void assertDials(String number) {
        // Reading the next started intent consumes it, so each dial tap needs its own assertDials
        // before the next tap is checked.
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getDataString());
    }

    /** Fills the enquiry dialog that the tap opened, checking its refusals on the way, and sends it. */
    private static void sendEnquiry(View enquiry) {
        enquiry.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View submit = dialog.findViewById(R.id.tv_submit);
        // With both fields empty, the contact number is reported first and the message second, and
        // the dialog must stay open while it refuses.
        submit.performClick();
        assertEquals("Please enter contact number.", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.ed_contact_number)).setText("9876543210");
        submit.performClick();
        assertEquals("Please enter message.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.ed_description)).setText("Do you stitch school uniforms?");
        // The toast count from before sending lets the wait end only when a new toast appears,
        // which is the reply's.
        int toasts = ShadowToast.shownToastCount();
        submit.performClick();
        waitFor("the reply", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals("Enquiry sent successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listPutsOwnFirstFiltersAndOpensDetailWithPhotos() throws Exception {
        BusinessListActivity list = openList("9876543210");
        RecyclerView rows = list.findViewById(R.id.rv_business);
        View own = row(rows, "Kumar Textiles");
        // This member owns the business, so its row shows the edit icon and must sort above a
        // business the member does not own.
        assertEquals(View.VISIBLE, own.findViewById(R.id.iv_edit).getVisibility());
        assertTrue("own business first", rows.getChildAdapterPosition(own) < rows.getChildAdapterPosition(row(rows, "Bright Tutorials")));
        // Filtering by "Education" hides the retail business, and filtering by "Retail" hides the
        // education one.
        pick(list.findViewById(R.id.spinner_category), "Education");
        assertNull(row(rows, "Kumar Textiles"));
        pick(list.findViewById(R.id.spinner_category), "Retail");
        assertNull(row(rows, "Bright Tutorials"));
        // The row's number dials the contact number; on the detail screen iv_call2 dials the
        // office number.
        row(rows, "Kumar Textiles").findViewById(R.id.tv_number).performClick();
        assertDials("9876543210");
        row(rows, "Kumar Textiles").performClick();

        BusinessDetailActivity detail = follow(BusinessDetailActivity.class);
        assertEquals("Kumar Textiles ( Retail )", text(detail.findViewById(R.id.tv_firm_name)));
        assertEquals("Time : 10:00 AM - 8:00 PM", text(detail.findViewById(R.id.tv_time)));
        assertEquals("Closing Day : Sunday", text(detail.findViewById(R.id.tv_closing_day)));
        detail.findViewById(R.id.iv_call2).performClick();
        assertDials("07312540001");
        RecyclerView photos = detail.findViewById(R.id.rv_photos);
        waitFor("the photo grid", () -> photos.getChildCount() == 2);
        photos.getChildAt(1).performClick();

        FullImageActivity full = follow(FullImageActivity.class);
        // The full picture's URL is built from the server's base URL by swapping "WebServices/"
        // for "files/gallery.png", which is the second photo in the grid.
        assertEquals(server.baseUrl().replace("WebServices/", "files/gallery.png"), full.getIntent().getStringExtra("url"));
        ImageView image = full.findViewById(R.id.iv_image);
        waitFor("the full picture", () -> image.getDrawable() instanceof BitmapDrawable);
        // The loaded bitmap must be as wide as the ImageView, so the picture is scaled to fill the
        // screen's width.
        assertEquals("fills the screen's width", image.getWidth(), ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void businessWithoutPictureArrayIsListedAndOpens() throws Exception {
        DashboardActivity dashboard = openDashboard(null);
        // Port 0 lets the system choose a free port, which is read back when API_URL is set.
        HttpServer web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        web.createContext("/", exchange -> { // a web service that lists one business with no "allbusiness_image"
            // The request body is read in full before replying, so the app's request is consumed
            // before the response is sent.
            exchange.getRequestBody().readAllBytes();
            byte[] reply = ("{\"status\":\"200\",\"business_list_array\":[{\"id\":\"9\",\"user_id\":\"2\","
                    + "\"category_name\":\"Retail\",\"business_name\":\"Gupta Stores\",\"business_image\":\"\"}]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        web.start();
        // Set after the dashboard has opened, so only the requests from the business list onward
        // reach this server.
        AppUtils.API_URL = "http://127.0.0.1:" + web.getAddress().getPort() + "/api.php";
        try {
            tapTile(dashboard, "Business");
            RecyclerView rows = follow(BusinessListActivity.class).findViewById(R.id.rv_business);
            waitFor("the business", () -> row(rows, "Gupta Stores") != null);
            row(rows, "Gupta Stores").performClick();
            RecyclerView photos = follow(BusinessDetailActivity.class).findViewById(R.id.rv_photos);
            // A business without the picture array must still open, with an empty photo adapter.
            assertEquals(0, photos.getAdapter().getItemCount());
        } finally {
            // Stopped in finally so the server is shut even when an assertion fails.
            web.stop(0);
        }
    }

    @Test
    public void enquiryIsForMembersAndOwnersAddVacanciesInstead() throws Exception {
        RecyclerView rows = openList(null).findViewById(R.id.rv_business);
        // A guest tapping enquiry, in the row and then on the detail screen, is sent to log in
        // each time.
        row(rows, "Bright Tutorials").findViewById(R.id.tv_enquiry).performClick();
        follow(LoginActivity.class);
        row(rows, "Bright Tutorials").performClick();
        follow(BusinessDetailActivity.class).findViewById(R.id.tv_enquiry).performClick();
        follow(LoginActivity.class);

        rows = openList("9876543210").findViewById(R.id.rv_business);
        View own = row(rows, "Kumar Textiles");
        // On the owner's own business the enquiry slot reads "Add Vacancy" and opens the vacancy
        // form. Its detail screen hides enquiry and offers vacancies through tv_vacancy instead.
        assertEquals("Add Vacancy", text(own.findViewById(R.id.tv_enquiry)));
        own.findViewById(R.id.tv_enquiry).performClick();
        follow(AddVacancyActivity.class);
        own.performClick();
        BusinessDetailActivity ownDetail = follow(BusinessDetailActivity.class);
        assertEquals(View.GONE, ownDetail.findViewById(R.id.tv_enquiry).getVisibility());
        ownDetail.findViewById(R.id.tv_vacancy).performClick();
        follow(AddVacancyActivity.class);

        // A member can send an enquiry about a business they do not own, from the row and then
        // from its detail screen.
        sendEnquiry(row(rows, "Bright Tutorials").findViewById(R.id.tv_enquiry));
        row(rows, "Bright Tutorials").performClick();
        sendEnquiry(follow(BusinessDetailActivity.class).findViewById(R.id.tv_enquiry));
    }
}

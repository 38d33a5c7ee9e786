/*
 * Covers the social work flow: the dashboard tile, the list, an entry's detail with its calendar
 * and map tabs, and the enquiry form on the detail. openDetailScreen waits for the list row, opens
 * the detail, waits until the detail names the entry, and then advances the main looper 600 ms so
 * the first tab's delayed work runs. It returns the ActivityController so that one test can
 * destroy the screen mid-way. Other tests check the case without a location, the local refusals, a
 * single post to a slow server, and that no extra network threads are started.
 */
package com.fenvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Social work: the list, the detail with its calendar and map tabs, and the enquiry form. */
public class SocialWorkTest extends AppHarness {

    /** Opens the entry from the list reached by the dashboard's tile, and waits for its detail and first tab. */
    private static SocialWorkDetailActivity openDetail(String name) throws Exception {
        // get() gives the activity held by the controller.
        return openDetailScreen(name).get();
    }

    private static ActivityController<SocialWorkDetailActivity> openDetailScreen(String name) throws Exception {
        // A null number opens the dashboard as a guest.
        tapTile(openDashboard(null), "Social Work");
        SocialWorkListActivity list = follow(SocialWorkListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_social_work);
        // The list loads from the server, so this polls until a row with the name exists.
        waitFor("the list", () -> row(rows, name) != null);
        row(rows, name).performClick();
        ActivityController<SocialWorkDetailActivity> detail = open(SocialWorkDetailActivity.class);
        // The detail fills in asynchronously, so this polls until its title equals the chosen
        // name.
        waitFor("the detail", () -> text(detail.get(), R.id.tv_event_name).equals(name));
        // Advances the clock 600 ms so that work the tab posts with a delay has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return detail;
    }

    private static String text(SocialWorkDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsCalendarAndMapAndSendsEnquiry() throws Exception {
        SocialWorkDetailActivity detail = openDetail("Free Health Check-up");
        assertEquals("Community Hall, MG Road, Indore", text(detail, R.id.tv_address));
        assertEquals("9826000002", text(detail, R.id.tv_phone2));
        assertTrue(detail.findViewById(R.id.tv_phone2).isShown());
        MaterialCalendarView calendar = detail.findViewById(R.id.calendar_view);
        // CalendarDay months count from 0: the dates are 20 Dec 2026, 17 Jan 2027 and 21 Feb 2027.
        // The calendar opens on December 2026, the month of the first date.
        assertEquals(Arrays.asList(CalendarDay.from(2026, 11, 20), CalendarDay.from(2027, 0, 17), CalendarDay.from(2027, 1, 21)),
                calendar.getSelectedDates());
        assertEquals(2026, calendar.getCurrentDate().getYear());
        assertEquals(11, calendar.getCurrentDate().getMonth());

        detail.findViewById(R.id.tv_map).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // After the map tab loads, the calendar view is no longer in the screen.
        assertNull(detail.findViewById(R.id.calendar_view));
        // The map view is read as a TextView, and its text must begin with the marker's
        // coordinates. The actual text is used as the failure message.
        assertTrue(text(detail, R.id.map), text(detail, R.id.map).startsWith("Marker: 22.719600, 75.857700"));

        ((EditText) detail.findViewById(R.id.ed_contact_number)).setText("9000000001");
        ((EditText) detail.findViewById(R.id.ed_description)).setText("I would like to volunteer.");
        detail.findViewById(R.id.tv_submit).performClick();
        waitFor("the enquiry", () -> "Enquiry sent successfully.".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful send, both fields are cleared.
        assertEquals("", text(detail, R.id.ed_contact_number));
        assertEquals("", text(detail, R.id.ed_description));
    }

    @Test
    public void entryWithoutLocationKeepsCalendarAndEnquiryChecksRefuseEmptyFields() throws Exception {
        SocialWorkDetailActivity detail = openDetail("Book Bank");
        // This entry has no second phone, so that field is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_phone2).getVisibility());
        detail.findViewById(R.id.tv_map).performClick();
        // Without a location the map tab only shows a toast, and the calendar stays with its one
        // date, 5 Jan 2027.
        assertEquals("Location not found.", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(Arrays.asList(CalendarDay.from(2027, 0, 5)),
                ((MaterialCalendarView) detail.findViewById(R.id.calendar_view)).getSelectedDates());

        // Records the latest dialog. assertSame later proves that neither refused tap showed a new
        // dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        detail.findViewById(R.id.tv_submit).performClick();
        assertEquals("Please enter contact number.", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.ed_contact_number)).setText("9000000001");
        detail.findViewById(R.id.tv_submit).performClick();
        assertEquals("Please enter message.", ShadowToast.getTextOfLatestToast());
        assertSame("nothing was sent", before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void slowServerGetsTheEnquiryOnce() throws Exception {
        SocialWorkDetailActivity detail = openDetail("Book Bank");
        ((EditText) detail.findViewById(R.id.ed_contact_number)).setText("9000000001");
        ((EditText) detail.findViewById(R.id.ed_description)).setText("I would like to volunteer.");
        // serveSlowly counts the posts it receives. A count of exactly 1 shows that the slow reply
        // caused no second send.
        AtomicInteger posts = serveSlowly();
        detail.findViewById(R.id.tv_submit).performClick();
        waitFor("the enquiry", () -> "Saved.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, posts.get());
    }

    @Test
    public void leavingWithinHalfASecondOfATabTapDoesNotCrash() throws Exception {
        ActivityController<SocialWorkDetailActivity> detail = openDetailScreen("Free Health Check-up");
        detail.get().findViewById(R.id.tv_map).performClick();
        // The screen is destroyed before the tab's delayed work is due. The idle then runs that
        // work, and the test passes if nothing throws.
        detail.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void openingTheDetailAgainAndSendingAnEnquiryStartNoMoreRequestThreads() throws Exception {
        openDetail("Book Bank");
        // Counts network threads after one detail has been opened. Opening another detail and
        // sending an enquiry must leave the count unchanged.
        long threads = networkThreads();
        SocialWorkDetailActivity detail = openDetail("Free Health Check-up");
        ((EditText) detail.findViewById(R.id.ed_contact_number)).setText("9000000001");
        ((EditText) detail.findViewById(R.id.ed_description)).setText("I would like to volunteer.");
        detail.findViewById(R.id.tv_submit).performClick();
        waitFor("the enquiry", () -> "Enquiry sent successfully.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(threads, networkThreads());
    }
}

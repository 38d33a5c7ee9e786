/*
 * Exercises the event screens. It opens an event from the list and checks its detail fields, its
 * dial and map intents, the My and All gallery tabs, and adding one photo by camera or by picking
 * two from the gallery. openEvent walks from the dashboard tile through the events list to the
 * detail screen and returns that screen's controller, so tests can drive its lifecycle. gallery()
 * runs half a second of main-looper time so the delayed tab swap has happened, then returns the
 * image list from the shown fragment's arguments after checking that the grid shows the same
 * count. files() builds the expected photo URLs from the server base URL.
 */
package com.fenvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job 7: the events, an event's detail and gallery, adding a photo to it. */
public class EventTest extends AppHarness {

    @Test
    public void eventShowsItsDetailContactsMapAndGallery() throws Exception {
        EventDetailActivity detail = openEvent("9123456780", "Annual Family Meet", "27/12/2026 - 28/12/2026").get();
        assertEquals("27/12/2026 - 28/12/2026", text(detail, R.id.tv_event_date));
        assertEquals("Community Hall, MG Road, Indore", text(detail, R.id.tv_address));
        assertEquals("Anil Mehta", text(detail, R.id.tv_person1));

        detail.findViewById(R.id.iv_call1).performClick();
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only opens the dialler with the first contact's number filled in; no call is
        // placed.
        assertEquals("tel:9826000003", dial.getDataString());
        detail.findViewById(R.id.card_address).performClick();
        Intent map = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The map intent carries the event's coordinates as the drive destination.
        assertEquals("http://maps.google.com/maps?&daddr=22.7196,75.8577", map.getDataString());

        // "My" holds only this member's photo, "All" every member's.
        assertEquals(Collections.singletonList(files("event.png")), gallery(detail));
        detail.findViewById(R.id.tv_all).performClick();
        // containsAll checks only that both photos are present, because the All tab may hold
        // further entries in any order.
        assertTrue(gallery(detail).containsAll(Arrays.asList(files("gallery.png"), files("event.png"))));
    }

    @Test
    public void tappingAGalleryPhotoOpensItFullSize() throws Exception {
        EventDetailActivity detail = openEvent("9123456780", "Annual Family Meet", "27/12/2026 - 28/12/2026").get();
        // Called only to let the tab fragment settle before its first photo is tapped.
        gallery(detail);
        // The grid is reached through the fragment shown in R.id.container, which holds the
        // current tab.
        RecyclerView photos = detail.getSupportFragmentManager().findFragmentById(R.id.container).requireView().findViewById(R.id.rv_photos);
        photos.getChildAt(0).performClick();
        // The full-size screen gets the tapped picture's URL in its url extra.
        assertEquals(files("event.png"), follow(FullImageActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void leavingWithinHalfASecondOfATabTapDoesNotCrash() throws Exception {
        ActivityController<EventDetailActivity> screen = openEvent("9123456780", "Annual Family Meet", "27/12/2026 - 28/12/2026");
        screen.get().findViewById(R.id.tv_all).performClick();
        screen.pause().stop(); // Home, before the tab swaps in
        // Half a second of looper time while stopped lets the delayed tab swap run with the screen
        // in the background; reaching the next line without an exception is the point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        screen.start().resume();
        // After coming back, the All tab's photos must still be shown.
        assertTrue(gallery(screen.get()).containsAll(Arrays.asList(files("gallery.png"), files("event.png"))));

        screen.get().findViewById(R.id.tv_my).performClick();
        // Back and destroy follow the My tap at once, so the idle that follows runs the pending
        // swap against a destroyed screen; the test passes if nothing throws.
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void memberAddsAPhotoThatThenShowsInTheGallery() throws Exception {
        EventDetailActivity detail = openEvent("9876543210", "Annual Family Meet", "27/12/2026 - 28/12/2026").get();
        // The count is taken from the My tab, which is shown first, so the comparison concerns
        // this member's own photos.
        int before = gallery(detail).size();

        takePicture(detail, R.id.add_image);
        // The success toast comes from the upload; waitForReply then lets the remaining reply
        // finish before the gallery is read again.
        waitFor("the upload", () -> "Photo added to the gallery.".equals(ShadowToast.getTextOfLatestToast()));
        waitForReply();

        ArrayList<String> after = gallery(detail);
        assertEquals(before + 1, after.size());
        // The new photo is appended at index before, and its URL must point into the server's
        // uploads folder; the URL itself is the failure message.
        assertTrue(after.get(before), after.get(before).contains("/uploads/image_"));
    }

    @Test
    public void ofTwoPicturesPickedInTheGalleryTheFirstIsAddedAtItsOwnSize() throws Exception {
        EventDetailActivity detail = openEvent("9876543210", "Annual Family Meet", "27/12/2026 - 28/12/2026").get();
        int before = gallery(detail).size();

        pickTwoPictures(detail, R.id.add_image);
        waitFor("the upload", () -> "Photo added to the gallery.".equals(ShadowToast.getTextOfLatestToast()));
        waitForReply();

        ArrayList<String> after = gallery(detail);
        assertEquals(before + 1, after.size());
        // pictureSize gives width x height, and the stored photo must keep the first picked
        // picture's own 400x300 size.
        assertEquals("400x300", pictureSize(after.get(before)));
    }

    @Test
    public void guestIsSentToLogInAndAnEventWithoutPlaceHasNoMap() throws Exception {
        // A null mobile opens the dashboard as a guest.
        EventDetailActivity detail = openEvent(null, "Blood Donation Camp", "10/01/2027").get();
        detail.findViewById(R.id.card_address).performClick();
        assertEquals("Location not found.", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.iv_call2).performClick(); // no second contact
        // With no second contact, the call icon starts nothing.
        assertNull(shadowOf(app()).getNextStartedActivity());

        detail.findViewById(R.id.add_image).performClick();
        // A guest trying to add a photo is sent to login instead of a picker.
        follow(LoginActivity.class);
    }

    /** Opens the dashboard (as that member, or a guest), then the events, checks the event's date there and opens it. */
    private static ActivityController<EventDetailActivity> openEvent(String mobile, String title, String date) throws Exception {
        tapTile(openDashboard(mobile), "Activity / Events");
        ActivityEventsActivity events = follow(ActivityEventsActivity.class);
        waitForReply();
        // The row is found by its title and its list date is checked before the tap, so a wrong
        // date fails on the list rather than on the detail.
        View row = row(events.findViewById(R.id.rv_event), title);
        assertEquals(date, ((TextView) row.findViewById(R.id.tv_event_date)).getText().toString());
        row.performClick();
        // open returns the controller of the started screen rather than the activity, which lets
        // tests pause, stop, resume and destroy it.
        ActivityController<EventDetailActivity> detail = open(EventDetailActivity.class);
        waitForReply();
        return detail;
    }

    /** The pictures the gallery tab shows, once the screen has swapped its tab in. */
    private static ArrayList<String> gallery(EventDetailActivity detail) {
        // Tab swaps are delayed, so half a second of main-looper time runs first; reading sooner
        // could find the previous tab.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Fragment tab = detail.getSupportFragmentManager().findFragmentById(R.id.container);
        // The list comes from the fragment's arguments under the key images; requireArguments
        // throws if the tab has none.
        ArrayList<String> images = tab.requireArguments().getStringArrayList("images");
        RecyclerView photos = tab.requireView().findViewById(R.id.rv_photos);
        // Matching the adapter's count ties the returned list to what the grid actually shows.
        assertEquals(images.size(), photos.getAdapter().getItemCount());
        return images;
    }

    private static String text(EventDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    private static String files(String name) {
        // Replaces the WebServices/ segment of the base URL with files/ and appends the name.
        return server.baseUrl().replace("WebServices/", "files/") + name;
    }
}

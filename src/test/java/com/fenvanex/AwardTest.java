/*
 * Exercises the achievements screens through the app's own activities. Each test opens the
 * dashboard, as a guest when the mobile is null and otherwise as that member, taps its
 * "Achievement" tile, and follows the screens that the taps start. The tests drive views as a user
 * would, use waitFor to block until replies land, and then check toasts, rows, intent extras and
 * what the server lists. Two tests keep the list in an ActivityController so they can pause and
 * resume it, which plays out a return from the add form or a refresh.
 */
package com.fenvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvanex.model.AwardsModel;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Achievements: the list and its detail, adding one with a picture, and the add form's checks. */
public class AwardTest extends AppHarness {

    /**
     * Returns only once the RecyclerView has laid out at least one row, so callers can tap rows or
     * the add button without racing the first reply.
     */
    private static AwardListActivity openList(DashboardActivity dashboard) {
        tapTile(dashboard, "Achievement");
        AwardListActivity list = follow(AwardListActivity.class);
        waitFor("the awards", () -> ((RecyclerView) list.findViewById(R.id.rv_award)).getChildCount() > 0);
        return list;
    }

    @Test
    public void listShowsAwardsAndTapOpensDetail() throws Exception {
        AwardListActivity list = openList(openDashboard(null));
        RecyclerView rows = list.findViewById(R.id.rv_award);
        row(rows, "Best Trader Award").performClick();

        AwardDetailActivity detail = follow(AwardDetailActivity.class);
        assertEquals("Best Trader Award", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Honoured by the traders' association for 25 years of service.",
                ((TextView) detail.findViewById(R.id.tv_description)).getText().toString());
    }

    @Test
    public void memberAddsAwardWithPictureAndListShowsItOnReturn() throws Exception {
        tapTile(openDashboard("9876543210"), "Achievement");
        // The list is built through a controller rather than followed, so the test can pause it
        // while the add form is in front and resume it afterwards.
        ActivityController<AwardListActivity> listScreen = open(AwardListActivity.class);
        RecyclerView rows = listScreen.get().findViewById(R.id.rv_award);
        waitFor("the awards", () -> rows.getChildCount() > 0);

        listScreen.get().findViewById(R.id.iv_add).performClick();
        AddAwardActivity add = follow(AddAwardActivity.class);
        // Pausing the list mirrors the add form covering it; the resume further down is what must
        // bring the new award in.
        listScreen.pause();
        takePicture(add, R.id.iv_camera);
        ImageView picture = add.findViewById(R.id.iv_profile);
        // The drawable from before the picture is kept so that the wait below ends only when the
        // ImageView shows something else, meaning the taken picture has loaded.
        Object placeholder = picture.getDrawable();
        waitFor("the picture", () -> picture.getDrawable() != placeholder);
        ((EditText) add.findViewById(R.id.ed_title)).setText("Chess Champion");
        ((EditText) add.findViewById(R.id.ed_description)).setText("Won the state chess championship.");
        add.findViewById(R.id.tv_submit).performClick();
        // The form finishing is the sign that the add was accepted; the success toast is checked
        // right after.
        waitFor("the add", add::isFinishing);
        assertEquals("Achievement added successfully.", ShadowToast.getTextOfLatestToast());

        listScreen.resume();
        // After the refresh the new row must appear while an award that was already listed stays,
        // so the refresh adds to what the list shows rather than losing it.
        waitFor("the new award", () -> row(rows, "Chess Champion") != null);
        assertNotNull(row(rows, "Ramesh Kumar"));
        row(rows, "Chess Champion").performClick();
        AwardDetailActivity detail = follow(AwardDetailActivity.class);
        AwardsModel model = (AwardsModel) detail.getIntent().getSerializableExtra("model");
        // The model handed to the detail screen must carry the URL of the uploaded picture; the
        // URL is the assertion message, so a failure prints it.
        assertTrue(model.getUrl(), model.getUrl().contains("/uploads/image_"));
        assertEquals("Won the state chess championship.", ((TextView) detail.findViewById(R.id.tv_description)).getText().toString());
    }

    @Test
    public void addFormRefusesEmptyFieldsAndLoggedOutMemberIsSentToLogIn() throws Exception {
        AwardListActivity list = openList(openDashboard(null));
        list.findViewById(R.id.iv_add).performClick();
        follow(LoginActivity.class);

        AwardListActivity memberList = openList(openDashboard("9876543210"));
        memberList.findViewById(R.id.iv_add).performClick();
        AddAwardActivity add = follow(AddAwardActivity.class);
        // Kept so that the assertSame further down proves that neither refused submit showed any
        // new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.tv_submit).performClick();
        assertEquals("Please enter title.", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.ed_title)).setText("Chess Champion");
        ((EditText) add.findViewById(R.id.ed_description)).setText("   ");
        // A description of three spaces must still be refused, so whitespace-only text counts as
        // empty here.
        add.findViewById(R.id.tv_submit).performClick();
        assertEquals("Please enter description.", ShadowToast.getTextOfLatestToast());
        assertSame("nothing was sent", before, ShadowDialog.getLatestDialog());
        assertFalse(add.isFinishing());
    }

    /**
     * Each pause and resume of the list sends a new request. After three such rounds the number of
     * network threads must equal the number after the first reply, so refreshing does not leave
     * threads behind.
     */
    @Test
    public void returningToTheListStartsNoMoreRequestThreads() throws Exception {
        tapTile(openDashboard(null), "Achievement");
        ActivityController<AwardListActivity> listScreen = open(AwardListActivity.class);
        waitForReply();
        long threads = networkThreads();
        for (int i = 0; i < 3; i++) {
            listScreen.pause().resume();
            waitForReply();
        }
        assertEquals(threads, networkThreads());
    }

    @Test
    public void overlappingRefreshesShowEachAwardOnceAndAFailedOneLeavesNoStaleRow() throws Exception {
        tapTile(openDashboard(null), "Achievement");
        // The list is opened and at once left and resumed, before its first reply arrives.
        ActivityController<AwardListActivity> listScreen = Robolectric.buildActivity(AwardListActivity.class,
                shadowOf(app()).getNextStartedActivity()).create().start().resume().pause().resume().visible();
        waitForReply();
        RecyclerView rows = listScreen.get().findViewById(R.id.rv_award);
        // The count left after the overlapped first requests; one clean refresh later must give
        // the same count, so two replies for one screen never duplicate awards.
        int overlapped = rows.getAdapter().getItemCount();
        listScreen.pause().resume();
        waitForReply();
        assertEquals(rows.getAdapter().getItemCount(), overlapped);

        // Once the server answers with text that is not JSON, a refresh must not keep the earlier
        // rows on screen.
        serveNonJson();
        listScreen.pause().resume();
        waitForReply();
        assertNull(row(rows, "Best Trader Award"));
    }

    @Test
    public void twoPicturesPickedInTheGalleryUploadTheFirstAtItsOwnSize() throws Exception {
        openList(openDashboard("9876543210")).findViewById(R.id.iv_add).performClick();
        AddAwardActivity add = follow(AddAwardActivity.class);
        ImageView picture = add.findViewById(R.id.iv_profile);
        Object placeholder = picture.getDrawable();
        // Two pictures are picked at once; only the first must be uploaded, unscaled.
        pickTwoPictures(add, R.id.iv_camera);
        waitFor("the picture", () -> picture.getDrawable() != placeholder);
        ((EditText) add.findViewById(R.id.ed_title)).setText("Photo Contest Winner");
        ((EditText) add.findViewById(R.id.ed_description)).setText("First prize at the state photo contest.");
        add.findViewById(R.id.tv_submit).performClick();
        waitFor("the add", add::isFinishing);

        // Reads the first award the server now lists, so the checks are on what was stored rather
        // than on the screen; 400x300 is that picture's own size.
        JSONObject award = firstListed("award_list", "award_list_array");
        assertEquals("Photo Contest Winner", award.getString("title"));
        assertEquals("400x300", pictureSize(award.getString("image_name")));
    }
}

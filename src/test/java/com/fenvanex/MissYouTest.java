/*
 * Tests the Miss You notices. It covers the list for a guest and for a member, and an add form
 * driven through its real date and time dialogs and picture picker. It also covers the form's
 * checks in field order, and refresh and posting when replies overlap, fail or come slowly.
 * openList reaches the list through the dashboard tile, waits until rows are laid out, and returns
 * the controller so tests can pause and resume it. pickDate and pickTime open the picker from
 * their field, set a value, confirm it and idle the main looper. After an add, firstListed returns
 * the first entry of the miss_list_array in the miss_you_list reply, so the saved title, date,
 * time and image can be checked.
 */
package com.fenvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** "Miss You" notices: the list, adding one with date, time and picture, and the add form's checks. */
public class MissYouTest extends AppHarness {

    private static ActivityController<WillMissActivity> openList(String mobile) throws Exception {
        tapTile(openDashboard(mobile), "Miss You");
        ActivityController<WillMissActivity> list = open(WillMissActivity.class);
        // Waiting for child views, rather than for a reply, ensures rows are laid out before row()
        // searches them.
        waitFor("the notices", () -> rows(list.get()).getChildCount() > 0);
        return list;
    }

    private static RecyclerView rows(WillMissActivity list) {
        return list.findViewById(R.id.rv_we_will_miss);
    }

    /** Picks the date in the dialog that the date field opens, and confirms it, as the user does. */
    private static void pickDate(AddMissYouActivity add, int year, int month, int day) {
        add.findViewById(R.id.tv_date).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so month 3 shows as 4 in the date field.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirm click's result is delivered through the main looper, so it is idled before
        // the field is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String pickTime(AddMissYouActivity add, int hour, int minute) {
        add.findViewById(R.id.tv_time).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the field text so callers can check the 12-hour format; for example, hour 16 and
        // minute 5 show as 4:05 PM.
        return ((TextView) add.findViewById(R.id.tv_time)).getText().toString();
    }

    private static void submit(AddMissYouActivity add, String expectedToast) {
        add.findViewById(R.id.tv_submit).performClick();
        // The check's toast is read right after the tap, with no wait, so each refusal must come
        // from the form itself.
        assertEquals(expectedToast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void memberAddsNoticeWithPictureAndListShowsIt() throws Exception {
        ActivityController<WillMissActivity> list = openList("9876543210");
        assertNotNull(row(rows(list.get()), "Late Shri Ram Prasad"));
        list.get().findViewById(R.id.iv_add).performClick();
        AddMissYouActivity add = follow(AddMissYouActivity.class);
        // The list is paused while the add screen is on top, and it is resumed after that screen
        // finishes so it reloads.
        list.pause();

        pickDate(add, 2024, 3, 15);
        assertEquals("15/4/2024", ((TextView) add.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("4:05 PM", pickTime(add, 16, 5));
        takePicture(add, R.id.iv_camera);
        ImageView picture = add.findViewById(R.id.iv_profile);
        // The placeholder drawable is kept so the wait below ends only when the chosen picture
        // replaces it.
        Object placeholder = picture.getDrawable();
        waitFor("the picture", () -> picture.getDrawable() != placeholder);
        ((EditText) add.findViewById(R.id.ed_title)).setText("Late Shri Hari Om");
        ((EditText) add.findViewById(R.id.ed_description)).setText("Prayer meeting on Sunday.");
        add.findViewById(R.id.tv_submit).performClick();
        // The add screen finishes itself once the server accepts the notice.
        waitFor("the add", add::isFinishing);
        assertEquals("Notice added successfully.", ShadowToast.getTextOfLatestToast());

        list.resume();
        // The new notice appears only after the resumed list reloads, hence the wait.
        waitFor("the new notice", () -> row(rows(list.get()), "Late Shri Hari Om") != null);
        assertNotNull(row(rows(list.get()), "Prayer meeting on Sunday."));
        JSONObject stored = firstListed("miss_you_list", "miss_list_array");
        // The stored date and time must equal the strings the form showed, so the pickers'
        // formatting reaches the server unchanged.
        assertEquals("Late Shri Hari Om 15/4/2024 4:05 PM", stored.getString("title") + " "
                + stored.getString("miss_date") + " " + stored.getString("miss_time"));
        // The stored image path must point into the uploads folder; the path itself is the failure
        // message.
        assertTrue(stored.getString("miss_image"), stored.getString("miss_image").contains("/uploads/image_"));
    }

    @Test
    public void addFormChecksRefuseMissingFieldsAndLoggedOutMemberIsSentToLogIn() throws Exception {
        openList(null).get().findViewById(R.id.iv_add).performClick();
        // A guest tapping add is sent to login.
        follow(LoginActivity.class);

        openList("9123456780").get().findViewById(R.id.iv_add).performClick();
        AddMissYouActivity add = follow(AddMissYouActivity.class);
        // Checks run in the order date, time, title, description, so each submit after one more
        // field is filled must name the next missing one.
        submit(add, "Please select date.");
        pickDate(add, 2024, 0, 5);
        submit(add, "Please select time.");
        assertEquals("12:30 PM", pickTime(add, 12, 30));
        // Hour 0 shows as 12 AM and hour 12 as 12 PM, the two edges of the 12-hour conversion; the
        // later pick replaces the earlier one.
        assertEquals("12:05 AM", pickTime(add, 0, 5));
        submit(add, "Please enter title.");
        ((EditText) add.findViewById(R.id.ed_title)).setText("Late Shri Hari Om");
        submit(add, "Please enter description.");
        // The latest dialog is still the time picker and not a ProgressDialog, which shows that
        // the form never started a request.
        assertFalse("nothing was sent", ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void overlappingRefreshesShowEachNoticeOnceAndAFailedOneLeavesNoStaleRow() throws Exception {
        ActivityController<WillMissActivity> list = openList(null);
        RecyclerView rows = rows(list.get());
        int notices = rows.getAdapter().getItemCount();
        // Each resume starts a load, so overlapping loads run before their replies arrive; the
        // notice count must not grow.
        list.pause().resume().pause().resume();
        waitForReply();
        assertEquals(notices, rows.getAdapter().getItemCount());

        // With an unparseable reply, the failed refresh must clear the list rather than keep the
        // rows from the previous load.
        serveNonJson();
        list.pause().resume();
        waitForReply();
        assertNull(row(rows, "Late Shri Ram Prasad"));
    }

    @Test
    public void slowServerGetsTheNoticeOnce() throws Exception {
        openList("9123456780").get().findViewById(R.id.iv_add).performClick();
        AddMissYouActivity add = follow(AddMissYouActivity.class);
        pickDate(add, 2024, 3, 15);
        pickTime(add, 16, 5);
        ((EditText) add.findViewById(R.id.ed_title)).setText("Late Shri Hari Om");
        ((EditText) add.findViewById(R.id.ed_description)).setText("Prayer meeting on Sunday.");
        // The post counter is taken just before submit, and with slow replies it must read exactly
        // one once the add screen finishes.
        AtomicInteger posts = serveSlowly();
        add.findViewById(R.id.tv_submit).performClick();
        waitFor("the add", add::isFinishing);
        assertEquals(1, posts.get());
    }

    @Test
    public void twoPicturesPickedInTheGalleryUploadTheFirstAtItsOwnSize() throws Exception {
        openList("9123456780").get().findViewById(R.id.iv_add).performClick();
        AddMissYouActivity add = follow(AddMissYouActivity.class);
        pickDate(add, 2024, 5, 2);
        pickTime(add, 9, 30);
        ImageView picture = add.findViewById(R.id.iv_profile);
        Object placeholder = picture.getDrawable();
        // Two pictures are picked through the picker that the camera icon opens, and only the
        // first may be used.
        pickTwoPictures(add, R.id.iv_camera);
        waitFor("the picture", () -> picture.getDrawable() != placeholder);
        ((EditText) add.findViewById(R.id.ed_title)).setText("Late Smt. Kamla Devi");
        ((EditText) add.findViewById(R.id.ed_description)).setText("Condolence meeting on Monday.");
        add.findViewById(R.id.tv_submit).performClick();
        waitFor("the add", add::isFinishing);

        JSONObject stored = firstListed("miss_you_list", "miss_list_array");
        assertEquals("Late Smt. Kamla Devi", stored.getString("title"));
        // The uploaded image must keep the first picture's own 400x300 size.
        assertEquals("400x300", pictureSize(stored.getString("miss_image")));
    }
}

/*
 * Drives the member's profile screen through the harness and checks what the screen, the stored
 * preferences and the server hold afterwards. openProfile logs in by mobile number and opens the
 * screen from the dashboard icon. The first test reads the shown values, saves a new address with
 * a picture, reopens the profile and logs out. The second test checks that local refusals send
 * nothing, and that a server refusal or an unreadable reply leaves the form usable. Both tests
 * read the shared MaheshwariPreference instance and the latest toast.
 */
package com.fenvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenvanex.model.CommonDropDownModel;
import com.fenvanex.utill.MaheshwariPreference;


import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 5: the member's own profile: shown, updated with a new picture, and logging out. */
public class ProfileTest extends AppHarness {

    @Test
    public void showUpdateAndLogOut() throws Exception {
        // The member with number 9123456780 is logged in, and every value asserted below belongs
        // to that member.
        ProfileActivity profile = openProfile();
        assertEquals("Sunita Sharma", text(profile, R.id.ed_name));
        assertEquals("Prakash Sharma", text(profile, R.id.ed_fathers_name));
        assertEquals("M1002", text(profile, R.id.ed_member_id));
        assertEquals("9123456780", text(profile, R.id.ed_contact_number));
        assertEquals("3/9/1990", text(profile, R.id.tv_dob));
        // The spinner holds CommonDropDownModel items, so the gender is read as the selected
        // model's name rather than as a view's text.
        assertEquals("Female", ((CommonDropDownModel) ((Spinner) profile.findViewById(R.id.spinner_gender)).getSelectedItem()).getName());
        assertTrue(((RadioButton) profile.findViewById(R.id.radio_yes)).isChecked());

        ((EditText) profile.findViewById(R.id.ed_address)).setText("Flat 8, Scheme 78, Indore");
        // Two pictures are picked. The later 400x300 size check on the server copy shows which of
        // them was uploaded.
        pickTwoPictures(profile, R.id.iv_camera);
        // The picture loads asynchronously, so this polls until profile.bitmap is set before
        // update is tapped.
        waitFor("the picture", () -> profile.bitmap != null);
        profile.findViewById(R.id.tv_update).performClick();
        // Waits for the server's answer so that the toast and the preferences below already
        // reflect it.
        waitForReply();
        assertEquals("Profile updated successfully.", ShadowToast.getTextOfLatestToast());
        MaheshwariPreference member = MaheshwariPreference.getInstance(app());
        assertEquals("Flat 8, Scheme 78, Indore", member.getAddress());
        // The stored image is a URL. Only the file name after the last '/' is kept; for example
        // ".../abc.jpg" gives "abc.jpg". It must not be user.png, so a new file name was stored.
        String picture = member.getUserImage().substring(member.getUserImage().lastIndexOf('/') + 1);
        assertNotEquals("user.png", picture);
        // The uploads address is built by swapping "WebServices/" for "uploads/" in the server's
        // base URL and then appending the file name.
        assertEquals("the server holds the first picture at its size", "400x300",
                pictureSize(server.baseUrl().replace("WebServices/", "uploads/") + picture));

        // Opening the profile again from the dashboard shows that the new address is read back
        // from stored state, not from the earlier screen.
        follow(DashboardActivity.class).findViewById(R.id.iv_profile).performClick();
        ProfileActivity again = follow(ProfileActivity.class);
        assertEquals("Flat 8, Scheme 78, Indore", text(again, R.id.ed_address));

        again.findViewById(R.id.iv_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Logout resets the login status to 0 and clears the stored first name to "".
        assertEquals(0, member.getLoginStatus());
        assertEquals("", member.getFirstName());
        Intent next = shadowOf(app()).peekNextStartedActivity();
        // The next screen must be started with FLAG_ACTIVITY_CLEAR_TASK, which clears the existing
        // task so the back key cannot return to the logged-in screens.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        follow(LoginActivity.class);
    }

    @Test
    public void emptyFieldsAreRefusedAndTheServersRefusalShown() throws Exception {
        ProfileActivity profile = openProfile();
        // A progress dialog marks each request the screen sends. If this count is unchanged after
        // the refused taps, nothing was sent.
        long sent = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).count();
        EditText name = profile.findViewById(R.id.ed_name);
        // A name of a single space is refused like an empty one.
        name.setText(" ");
        profile.findViewById(R.id.tv_update).performClick();
        assertEquals("Please enter name", ShadowToast.getTextOfLatestToast());
        name.setText("Sunita Sharma");
        ((EditText) profile.findViewById(R.id.ed_address)).setText("");
        profile.findViewById(R.id.tv_update).performClick();
        assertEquals("Please select address", ShadowToast.getTextOfLatestToast());
        assertEquals("nothing is sent", sent, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).count());

        ((EditText) profile.findViewById(R.id.ed_address)).setText("45 Vijay Nagar, Indore");
        ((EditText) profile.findViewById(R.id.ed_contact_number)).setText("9876543210");
        // 9876543210 belongs to another member, so the server refuses the update.
        profile.findViewById(R.id.tv_update).performClick();
        waitForReply();
        assertEquals("This mobile number is already registered.", ShadowToast.getTextOfLatestToast());
        // The stored number stays the member's own after the refusal.
        assertEquals("9123456780", MaheshwariPreference.getInstance(app()).getContactNumber());
        assertFalse("the form stays", profile.isFinishing());
        assertEquals("update can be tapped again", View.VISIBLE, profile.findViewById(R.id.tv_update).getVisibility());

        // From here the server's reply is not JSON, and the screen shows its generic error
        // message.
        serveNonJson();
        profile.findViewById(R.id.tv_update).performClick();
        waitForReply();
        assertEquals("Something went wrong.Please try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.tv_update).getVisibility());
    }

    /** Logs in as Sunita Sharma and opens her profile from the dashboard's profile icon. */
    private static ProfileActivity openProfile() throws Exception {
        // Passing a number logs in as that member before the dashboard opens.
        openDashboard("9123456780").findViewById(R.id.iv_profile).performClick();
        return follow(ProfileActivity.class);
    }

    /**
     * Works for any TextView, including the EditText fields, because EditText extends TextView.
     */
    private static String text(ProfileActivity profile, int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }
}

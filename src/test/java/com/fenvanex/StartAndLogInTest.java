/*
 * Checks the app's first screen and login by mobile number with a one-time code. sendCode types a
 * number, taps send, waits for the reply and returns the code dialog, which latestCodeDialog finds
 * among the shown dialogs by its ed_otp field. The tests compare the code the server generated
 * with what the member types, then check the stored login state and the flags of the next started
 * screen. Refusals are checked both locally and from the server, and a slow server must receive
 * only one post.
 */
package com.fenvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.fenvanex.utill.MaheshwariPreference;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 and 2: the app's start, and logging in by mobile number and one-time code. */
public class StartAndLogInTest extends AppHarness {

    @Test
    public void getStartedOpensTheDashboardWithoutLogin() throws Exception {
        // LoginActivity is the first screen when no member is logged in.
        Activity login = startApp();
        assertEquals(LoginActivity.class, login.getClass());
        login.findViewById(R.id.iv_get_started).performClick();
        // Get started finishes the login screen and opens the dashboard while the login status
        // stays 0.
        assertTrue(login.isFinishing());
        follow(DashboardActivity.class);
        assertEquals(0, MaheshwariPreference.getInstance(app()).getLoginStatus());
    }

    @Test
    public void logInWithTheCodeFromTheServer() throws Exception {
        Activity login = startApp();
        Dialog codeDialog = sendCode(login, "9876543210");
        assertEquals("OTP sent to your mobile number.", ShadowToast.getTextOfLatestToast());
        // The toast count is kept so that the resend can be shown to produce a new toast, not to
        // leave the old one in place.
        int toasts = ShadowToast.shownToastCount();

        codeDialog.findViewById(R.id.tv_resend_otp).performClick();
        waitForReply();
        assertEquals("the server answers the resend", toasts + 1, ShadowToast.shownToastCount());
        assertEquals("OTP sent to your mobile number.", ShadowToast.getTextOfLatestToast());
        assertTrue("a resend keeps the code dialog", codeDialog.isShowing());
        // The resend opens no second code dialog.
        assertEquals(codeDialog, latestCodeDialog());
        // Reads the code the server last generated for this number.
        String code = server.lastOtp("9876543210");

        // An empty code is refused locally, and the dialog stays open.
        codeDialog.findViewById(R.id.tv_ok).performClick();
        assertEquals("Please enter OTP", ShadowToast.getTextOfLatestToast());
        assertTrue(codeDialog.isShowing());

        ((EditText) codeDialog.findViewById(R.id.ed_otp)).setText(code);
        codeDialog.findViewById(R.id.tv_ok).performClick();
        waitForReply();
        assertEquals("Login successful.", ShadowToast.getTextOfLatestToast());
        MaheshwariPreference member = MaheshwariPreference.getInstance(app());
        assertEquals(1, member.getLoginStatus());
        // The stored values come from the server's reply for this number.
        assertEquals("1", member.getUserId());
        assertEquals("Ramesh Kumar", member.getFirstName());
        assertEquals("M1001", member.getMemberId());
        assertEquals("12/5/1980", member.getDOB());
        Intent next = shadowOf(app()).peekNextStartedActivity();
        // Masks the two flags, so both must be set and other flags are ignored.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        follow(DashboardActivity.class);
    }

    @Test
    public void refusedNumbersAndCodesLeaveTheMemberLoggedOut() throws Exception {
        Activity login = startApp();
        ((EditText) login.findViewById(R.id.ed_phone)).setText("987654321");
        login.findViewById(R.id.tv_send_otp).performClick();
        assertEquals("Enter Valid Mobile Number", ShadowToast.getTextOfLatestToast());
        assertNull("nothing is sent", ShadowDialog.getLatestDialog());

        ((EditText) login.findViewById(R.id.ed_phone)).setText("9000000000");
        login.findViewById(R.id.tv_send_otp).performClick();
        waitForReply();
        assertEquals("This mobile number is not registered.", ShadowToast.getTextOfLatestToast());
        // An unregistered number gets the server's refusal and no code dialog.
        assertNull("no code dialog for an unknown number", latestCodeDialog());

        Dialog codeDialog = sendCode(login, "9123456780");
        String code = server.lastOtp("9123456780");
        ((EditText) codeDialog.findViewById(R.id.ed_otp)).setText(code.equals("0000") ? "1111" : "0000");
        codeDialog.findViewById(R.id.tv_ok).performClick();
        waitForReply();
        assertEquals("Invalid OTP.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, MaheshwariPreference.getInstance(app()).getLoginStatus());
        // A null result means no new screen was started after the wrong code.
        assertNull("no screen opens", shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void aSlowServerGetsTheLogInOnce() throws Exception {
        Activity login = startApp();
        AtomicInteger posts = serveSlowly();
        // One send against a slow server must reach it exactly once.
        sendCode(login, "9876543210");
        assertEquals("one code is sent", 1, posts.get());
    }

    /** Types the number, sends it and returns the code dialog that the server's answer opens. */
    private static Dialog sendCode(Activity login, String mobile) {
        ((EditText) login.findViewById(R.id.ed_phone)).setText(mobile);
        login.findViewById(R.id.tv_send_otp).performClick();
        waitForReply();
        Dialog dialog = latestCodeDialog();
        assertTrue("the code dialog opens", dialog != null && dialog.isShowing());
        return dialog;
    }

    /**
     * Keeps the last shown dialog that contains ed_otp, or null if none does.
     */
    private static Dialog latestCodeDialog() {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.ed_otp) != null) {
                found = dialog;
            }
        }
        return found;
    }
}

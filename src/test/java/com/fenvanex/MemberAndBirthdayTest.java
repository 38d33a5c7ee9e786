/*
 * Checks the member list's call button and the birthday screen's three tabs, both as a member and
 * as a guest. Birthday rows are found by their "Name : " label, and each tab tap refills the same
 * list. Presence and absence checks therefore show which group each tab holds. Call and message
 * use whichever number a row has, and a row with no number only shows a toast. A guest sees no
 * numbers and is asked to log in through a dialog whose positive button opens the login screen.
 */
package com.fenvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 17 and 18: the member list with its call button, the birthday tabs with call and message. */
public class MemberAndBirthdayTest extends AppHarness {

    @Test
    public void memberListDialsAMember() throws Exception {
        tapTile(openDashboard(null), "Member List");
        MemberListActivity members = follow(MemberListActivity.class);
        waitForReply();
        View anil = row(members.findViewById(R.id.rv_members), "Anil Mehta");
        assertEquals("3B Scheme 54 Ring Road Indore ,452010", ((TextView) anil.findViewById(R.id.tv_address)).getText().toString());

        anil.findViewById(R.id.iv_call).performClick();
        // The call button dials the member's number through ACTION_DIAL, which places no call by
        // itself.
        assertStarted(Intent.ACTION_DIAL, "tel:9826000003");
    }

    @Test
    public void birthdayTabsShowTheServersGroupsAndAMemberCalls() throws Exception {
        BirthdayListActivity screen = openBirthdays("9876543210");
        RecyclerView list = screen.findViewById(R.id.rv_birthday);
        assertNotNull(row(list, "Name : Gopal Das"));
        assertNotNull(row(list, "Name : Suresh Gupta"));
        // Before any tab is tapped, a name from the tomorrow group must be absent.
        assertNull(row(list, "Name : Kamla Devi"));

        // The tab tap refills the same RecyclerView, so the list found earlier is reused.
        screen.findViewById(R.id.tv_tomorrow).performClick();
        assertNotNull(row(list, "Name : Kamla Devi"));
        assertNotNull(row(list, "Name : Anil Mehta"));
        assertNull(row(list, "Name : Gopal Das"));

        screen.findViewById(R.id.tv_yesterday).performClick();
        View pooja = row(list, "Name : Pooja Jain");
        assertNull(row(list, "Name : Anil Mehta"));
        // The expected text keeps the two trailing spaces that the row writes after the number.
        assertEquals("Mobile : 9826000004  ", ((TextView) pooja.findViewById(R.id.tv_mobile)).getText().toString());
        pooja.findViewById(R.id.iv_call).performClick();
        assertStarted(Intent.ACTION_DIAL, "tel:9826000004");
    }

    @Test
    public void callAndMessageUseTheNumberThereIs() throws Exception {
        BirthdayListActivity screen = openBirthdays("9876543210");
        RecyclerView list = screen.findViewById(R.id.rv_birthday);
        screen.findViewById(R.id.tv_tomorrow).performClick();

        row(list, "Name : Kamla Devi").findViewById(R.id.iv_call).performClick(); // only a second number
        // A row with only a second number dials that one.
        assertStarted(Intent.ACTION_DIAL, "tel:9826000002");
        row(list, "Name : Anil Mehta").findViewById(R.id.iv_message).performClick();
        // Message opens an sms: URI through ACTION_VIEW and sends nothing itself.
        assertStarted(Intent.ACTION_VIEW, "sms:9826000003");
        row(list, "Name : Shanti Bai").findViewById(R.id.iv_call).performClick(); // no number at all
        assertEquals("Contact number not available.", ShadowToast.getTextOfLatestToast());
        // With no number, only the toast appears and no screen is started.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void guestSeesNoNumbersAndIsAskedToLogInToCall() throws Exception {
        BirthdayListActivity screen = openBirthdays(null);
        View gopal = row(screen.findViewById(R.id.rv_birthday), "Name : Gopal Das");
        // A guest's row hides the number entirely: GONE, not merely empty.
        assertEquals(View.GONE, gopal.findViewById(R.id.tv_mobile).getVisibility());

        gopal.findViewById(R.id.iv_call).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You need to login first before to send your lovely birthday wishes.", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs what the button click posted before the test checks for the login launch.
        shadowOf(Looper.getMainLooper()).idle();
        follow(LoginActivity.class);
    }

    private static BirthdayListActivity openBirthdays(String mobile) throws Exception {
        tapTile(openDashboard(mobile), "Birthday list");
        BirthdayListActivity screen = follow(BirthdayListActivity.class);
        waitForReply();
        return screen;
    }

    private static void assertStarted(String action, String data) {
        // getNextStartedActivity removes the intent it returns, so each assertStarted consumes
        // exactly one launch.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(action, intent.getAction());
        assertEquals(data, intent.getDataString());
    }
}

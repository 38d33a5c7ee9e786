/*
 * Drives sign-up from the login screen: take a picture, fill the form, pick a date of birth and a
 * gender, then send. The first test then logs in with the new number and checks the stored member
 * data and the uploaded picture. The second test taps sign-up after each field is filled, so the
 * order of the toasts gives the order of the form's checks. It ends with the server refusing a
 * number that is already registered. Each helper idles the main looper or polls, so that the
 * screen's listeners and the asynchronous picture load finish before the next step.
 */
package com.fenvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenvanex.utill.MaheshwariPreference;

import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 3: signing up with a profile picture from the login screen, then logging in. */
public class SignUpTest extends AppHarness {

    @Test
    public void signUpWithAPictureThenLogIn() throws Exception {
        // view_sign_up on the login screen opens the sign-up form.
        startApp().findViewById(R.id.view_sign_up).performClick();
        SignUpActivity form = follow(SignUpActivity.class);
        // The picture is taken first because the image is the first thing the form checks.
        takePicture(form);
        type(form, R.id.ed_name, "Vikas Rathi");
        type(form, R.id.ed_fathers_name, "Om Prakash Rathi");
        type(form, R.id.ed_contact_number, "9000000301");
        type(form, R.id.ed_member_id, "M3001");
        pickDob(form);
        // Position 1 is read back after login as gender "0".
        pickGender(form, 1);
        type(form, R.id.ed_address, "8 Scheme 78, Indore");
        // Choosing "no" is stored as IsHideNumber "0".
        form.findViewById(R.id.radio_no).performClick();
        form.findViewById(R.id.iv_sign_up).performClick();
        waitForReply();
        assertEquals("Registration successful, please log in.", ShadowToast.getTextOfLatestToast());
        // After success the form finishes and the login screen is shown next.
        assertTrue(form.isFinishing());
        follow(LoginActivity.class);

        // The values read next come from the login reply, so they show what the server stored at
        // sign-up.
        logIn("9000000301");
        MaheshwariPreference member = MaheshwariPreference.getInstance(app());
        assertEquals("Vikas Rathi", member.getFirstName());
        assertEquals("Om Prakash Rathi", member.getFatherName());
        assertEquals("M3001", member.getMemberId());
        assertEquals("5/3/1990", member.getDOB());
        assertEquals("0", member.getGender());
        assertEquals("8 Scheme 78, Indore", member.getAddress());
        assertEquals("0", member.getIsHideNumber());
        String picture = MaheshwariPreference.getInstance(app()).getUserImage();
        // The uploads address is built from the base URL, as in the profile test. A non-empty body
        // shows the file exists on the server.
        try (InputStream in = new URL(server.baseUrl().replace("WebServices/", "uploads/") + picture.substring(picture.lastIndexOf('/') + 1)).openStream()) {
            assertTrue("the server holds the picture", in.readAllBytes().length > 0);
        }
    }

    @Test
    public void theFormsChecksSendNothingAndTheServerMayRefuse() throws Exception {
        startApp().findViewById(R.id.view_sign_up).performClick();
        SignUpActivity form = follow(SignUpActivity.class);
        // No member id is filled in this test and none is asked for, so the member id field is
        // optional; the send at the end goes ahead without it.
        expect(form, "Please select profile image.");
        takePicture(form);
        expect(form, "Please enter name");
        type(form, R.id.ed_name, "Asha Rathi");
        expect(form, "Please enter father name");
        type(form, R.id.ed_fathers_name, "Om Prakash Rathi");
        expect(form, "Please enter contact number");
        type(form, R.id.ed_contact_number, "9876543210");
        expect(form, "Please select DOB");
        pickDob(form);
        expect(form, "Please select gender");
        pickGender(form, 2);
        expect(form, "Please select address");
        // None of the refused taps showed a progress dialog, so no request was made.
        assertTrue("nothing is sent", ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog));

        type(form, R.id.ed_address, "8 Scheme 78, Indore");
        form.findViewById(R.id.iv_sign_up).performClick();
        waitForReply();
        // 9876543210 already belongs to a member, so the server refuses it and the form stays
        // open.
        assertEquals("This mobile number is already registered.", ShadowToast.getTextOfLatestToast());
        assertFalse("the form stays", form.isFinishing());
    }

    /**
     * Taps sign-up and asserts that the latest toast is the expected refusal.
     */
    private static void expect(Activity form, String message) {
        form.findViewById(R.id.iv_sign_up).performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    private static void type(Activity form, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
    }

    /** Takes a picture with the camera and waits until the screen shows it. */
    private static void takePicture(SignUpActivity form) {
        takePicture(form, R.id.iv_camera);
        // The picture arrives asynchronously, so this polls until form.bitmap is set.
        waitFor("the picture", () -> form.bitmap != null);
    }

    private static void pickDob(Activity form) {
        form.findViewById(R.id.tv_dob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 2 is March. The field then shows day/month/year
        // with the month plus one: "5/3/1990".
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the date-set listener write the field before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5/3/1990", ((TextView) form.findViewById(R.id.tv_dob)).getText().toString());
    }

    private static void pickGender(Activity form, int position) {
        ((Spinner) form.findViewById(R.id.spinner_gender)).setSelection(position);
        // Idling lets the spinner's selection listener run before the form is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

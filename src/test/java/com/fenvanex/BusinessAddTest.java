/*
 * Tests adding and then editing a business through the list, its form and the detail screen, and
 * the checks the form makes before sending. The helpers share one flow: openList waits for
 * business data, form() follows the opened form and waits for its categories, setTime answers a
 * time picker, allow grants the last permission request, and returnTo delivers the form's result
 * to the list. Order matters: a picture may only be returned after allow has answered its
 * permission request, and new rows are only looked for after returnTo, because under Robolectric a
 * finished activity's result reaches its caller only when the test hands it over.
 */
package com.fenvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Adding a business with its pictures and editing it, and the form's checks. */
public class BusinessAddTest extends AppHarness {

    private static BusinessListActivity openList(String mobile) throws Exception {
        tapTile(openDashboard(mobile), "Business");
        BusinessListActivity list = follow(BusinessListActivity.class);
        // Waits on the adapter's count rather than on laid-out children, so it returns as soon as
        // data has arrived, even if rows are off screen.
        waitFor("the businesses", () -> rows(list).getAdapter().getItemCount() > 0);
        return list;
    }

    private static RecyclerView rows(Activity list) {
        return list.findViewById(R.id.rv_business);
    }

    /** The business form that the list opened, once the categories have come. */
    private static BusinessAddActivity form() {
        BusinessAddActivity form = follow(BusinessAddActivity.class);
        Spinner categories = form.findViewById(R.id.spinner_category);
        // More than one entry means the categories from the reply have been added to the one entry
        // the spinner holds before that.
        waitFor("the categories", () -> categories.getCount() > 1);
        return form;
    }

    private static void type(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Taps a time field and sets the time in its picker dialog. */
    private static void setTime(Activity form, int id, int hour, int minute) {
        form.findViewById(id).performClick();
        // The tap must leave a TimePickerDialog as the latest dialog; the cast fails the test if
        // anything else was shown.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        // Only the positive button hands the time to the form; updateTime by itself just moves the
        // picker.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Answers the app's last permission request as the user who allows it. */
    private static void allow(Activity form) {
        // The permissions are granted to the shadow application so later permission checks pass,
        // and the array of zeros passed to the activity equals PackageManager.PERMISSION_GRANTED
        // for each one.
        ShadowActivity.PermissionsRequest asked = shadowOf(form).getLastRequestedPermission();
        shadowOf(app()).grantPermissions(asked.requestedPermissions);
        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
    }

    /** Closes the form and hands its result back to the list that asked for it, as Android does. */
    private static void returnTo(Activity list, Activity form) {
        waitFor("the reply", form::isFinishing);
        // A save that fails shows up here as a wrong result code rather than later as a missing
        // row.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The form's own intent is passed so Robolectric can match the result to the request the
        // list started.
        shadowOf(list).receiveResult(form.getIntent(), Activity.RESULT_OK, shadowOf(form).getResultIntent());
    }

    @Test
    public void memberAddsBusinessWithPicturesThenEditsIt() throws Exception {
        BusinessListActivity list = openList("9876543210");
        list.findViewById(R.id.iv_add).performClick();
        BusinessAddActivity form = form();
        type(form, R.id.ed_firm_name, "Sharma Sweets");
        // Choosing "Other" makes the free-text category field required, as the step list in the
        // checks test shows.
        pick(form.findViewById(R.id.spinner_category), "Other");
        type(form, R.id.ed_category, "Sweets");
        type(form, R.id.ed_address, "7 Sarafa Bazar, Indore");
        type(form, R.id.ed_contact_person, "Ramesh Kumar");
        type(form, R.id.ed_contact_number, "9876543210");
        type(form, R.id.ed_basic_number, "07312540003");
        setTime(form, R.id.tv_opening_time, 9, 5);
        // With 9:05 and 21:30 set, the row later reads "9:05 AM - 9:30 PM", so hours are shown in
        // 12-hour form and minutes keep two digits.
        setTime(form, R.id.tv_closing_time, 21, 30);
        Spinner days = form.findViewById(R.id.spinner_days);
        // Positions 0 and 5 of the day list give "Sunday, Friday"; the chosen days are joined with
        // ", ".
        days.getAdapter().getDropDownView(0, null, days).performClick();
        days.getAdapter().getDropDownView(5, null, days).performClick();
        assertEquals("Sunday, Friday", text(form.findViewById(R.id.tv_days)));
        type(form, R.id.ed_description, "Fresh sweets and namkeen.");

        RecyclerView pictures = form.findViewById(R.id.rec_images);
        form.findViewById(R.id.iv_attachment).performClick();
        // The gallery path asks for a permission first; the picture is returned only after allow
        // has answered it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_a_picture).performClick();
        allow(form);
        returnGalleryPicture(form);
        waitFor("the first picture", () -> pictures.getAdapter().getItemCount() == 1);
        form.findViewById(R.id.iv_attachment).performClick();
        // The camera path makes its own permission request, so it is answered again before the
        // camera picture comes back.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_a_picture).performClick();
        allow(form);
        returnCameraPicture(form);
        waitFor("the second picture", () -> pictures.getAdapter().getItemCount() == 2);
        form.findViewById(R.id.tv_submit).performClick();
        returnTo(list, form);
        assertEquals("Business added successfully.", ShadowToast.getTextOfLatestToast());

        waitFor("the new business", () -> row(rows(list), "Sharma Sweets") != null);
        View added = row(rows(list), "Sharma Sweets");
        // The row shows the typed category in brackets, and the expected text keeps the trailing
        // space the row puts after it.
        assertEquals("Sharma Sweets (Sweets) ", text(added.findViewById(R.id.tv_category_name)));
        assertEquals("9:05 AM - 9:30 PM", text(added.findViewById(R.id.tv_time)));
        added.findViewById(R.id.iv_edit).performClick();

        // The edit icon opens the same form, filled from the saved business, including the chosen
        // days.
        BusinessAddActivity edit = form();
        assertEquals("Sharma Sweets", text(edit.findViewById(R.id.ed_firm_name)));
        assertEquals("Sunday, Friday", text(edit.findViewById(R.id.tv_days)));
        Spinner category = edit.findViewById(R.id.spinner_category);
        // Waits until the spinner has laid out so that getSelectedView returns the chosen entry;
        // the custom category typed when adding must be the one selected.
        waitFor("the category chosen", () -> !category.isLayoutRequested());
        assertEquals("Sweets", text(category.getSelectedView().findViewById(R.id.tv_spinner)));
        type(edit, R.id.ed_firm_name, "Sharma Sweets and Namkeen");
        edit.findViewById(R.id.tv_submit).performClick();
        returnTo(list, edit);
        assertEquals("Business updated successfully.", ShadowToast.getTextOfLatestToast());

        waitFor("the changed business", () -> row(rows(list), "Sharma Sweets and Namkeen") != null);
        row(rows(list), "Sharma Sweets and Namkeen").performClick();
        BusinessDetailActivity detail = follow(BusinessDetailActivity.class);
        // After the edit, the detail must still show both closing days and both pictures uploaded
        // when the business was added.
        assertEquals("Closing Day : Sunday, Friday", text(detail.findViewById(R.id.tv_closing_day)));
        RecyclerView photos = detail.findViewById(R.id.rv_photos);
        waitFor("both pictures", () -> photos.getChildCount() == 2);
    }

    @Test
    public void oneOfTwoGalleryPicturesCanBeRemoved() throws Exception {
        openList("9876543210").findViewById(R.id.iv_add).performClick();
        BusinessAddActivity form = form();
        form.findViewById(R.id.iv_attachment).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_a_picture).performClick();
        allow(form);
        // Two gallery pictures returned together must both be added; removing the second one by
        // its icon must leave one.
        returnTwoGalleryPictures(form);
        RecyclerView pictures = form.findViewById(R.id.rec_images);
        waitFor("both pictures", () -> pictures.getChildCount() == 2);
        pictures.getChildAt(1).findViewById(R.id.iv_remove).performClick();
        waitFor("one picture", () -> pictures.getChildCount() == 1);
    }

    @Test
    public void addIsForMembersAndFormRefusesWhatItChecks() throws Exception {
        // A guest tapping add is sent to log in instead of the form.
        tapTile(openDashboard(null), "Business");
        follow(BusinessListActivity.class).findViewById(R.id.iv_add).performClick();
        follow(LoginActivity.class);

        openList("9123456780").findViewById(R.id.iv_add).performClick();
        BusinessAddActivity form = form();
        int dialogs = ShadowDialog.getShownDialogs().size();
        View submit = form.findViewById(R.id.tv_submit);
        // Each step pairs the toast that a submit must give with the input that then satisfies
        // that check. A String is picked in the category spinner, an id is typed into when it
        // names an EditText and set to 10:00 through the picker otherwise, and null ends the run.
        // The steps follow the form's check order, since each submit stops at the first check not
        // yet met.
        Object[][] steps = {
                {"Please enter firm name.", R.id.ed_firm_name},
                {"Please select category.", "Other"},
                {"Please enter category name.", R.id.ed_category},
                {"Please enter address.", R.id.ed_address},
                {"Please enter contact person name.", R.id.ed_contact_person},
                {"Please enter contact person number.", R.id.ed_contact_number},
                {"Please enter office / basic number.", R.id.ed_basic_number},
                {"Please select opening time.", R.id.tv_opening_time},
                {"Please select closing time.", R.id.tv_closing_time},
                {"Please enter description.", null}};
        for (Object[] step : steps) {
            submit.performClick();
            assertEquals(step[0], ShadowToast.getTextOfLatestToast());
            if (step[1] instanceof String) {
                pick(form.findViewById(R.id.spinner_category), (String) step[1]);
            } else if (step[1] != null && form.findViewById((int) step[1]) instanceof EditText) {
                // "5" passes every text field here, so these checks only test that a field is
                // filled, not its length or format.
                type(form, (int) step[1], "5");
            } else if (step[1] != null) {
                setTime(form, (int) step[1], 10, 0);
            }
        }
        // Only the two time pickers opened by setTime may have been added, so none of the refused
        // submits showed a dialog of its own.
        assertEquals("nothing was sent", dialogs + 2, ShadowDialog.getShownDialogs().size());
        assertFalse(form.isFinishing());

        form.findViewById(R.id.iv_attachment).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_a_picture).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(form).getLastRequestedPermission();
        // A denied permission must bring up the dialog that shows R.string.confirm_permission
        // instead of the gallery.
        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(form.getString(R.string.confirm_permission),
                text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
    }
}

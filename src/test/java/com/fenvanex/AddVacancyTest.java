package com.fenvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Adding a vacancy: where the form opens, its checks, and the new vacancy in the list. */
public class AddVacancyTest extends AppHarness {
    /**
     * The order matters: the second test expects the form to reject these fields in exactly this
     * order, and the first test fills them from a values array with the same indexes.
     */
    private static final int[] FIELDS = {R.id.ed_qualification, R.id.ed_designation, R.id.ed_minimum_experience,
            R.id.ed_maximum_experience, R.id.ed_location, R.id.ed_description};

    /** The form with its categories from the server. */
    private static AddVacancyActivity form() {
        AddVacancyActivity form = follow(AddVacancyActivity.class);
        Spinner categories = form.findViewById(R.id.spinner_category);
        // Polls until the spinner holds more than one entry, so that pick() has the server's
        // categories to choose from.
        waitFor("the categories", () -> categories.getCount() > 1);
        return form;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void memberAddsVacancyFromDashboardAndListShowsIt() throws Exception {
        DashboardActivity dashboard = openDashboard("9876543210");
        tapTile(dashboard, "Add Vacancy");
        AddVacancyActivity form = form();
        pick(form.findViewById(R.id.spinner_category), "Health");
        // The values line up with FIELDS by index; the third and fourth later show in the list row
        // as "Experience : 2 - 4 years".
        String[] values = {"B.Pharm", "Pharmacist", "2", "4", "Ujjain", "Run the dispensary counter."};
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) form.findViewById(FIELDS[i])).setText(values[i]);
        }
        ((EditText) form.findViewById(R.id.ed_salary)).setText("15000 - 22000");
        form.findViewById(R.id.tv_submit).performClick();
        // The form finishing is the sign that the server accepted the vacancy.
        waitFor("the reply", form::isFinishing);
        assertEquals("Vacancy added successfully.", ShadowToast.getTextOfLatestToast());

        tapTile(dashboard, "Vacancy");
        VacancyListActivity list = follow(VacancyListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_vacancy);
        waitFor("the vacancies", () -> rows.getAdapter().getItemCount() > 0);
        // row scrolls through the list until a row shows "B.Pharm", then returns that row view, or
        // null if none does.
        View row = row(rows, "B.Pharm");
        assertNotNull(row);
        assertEquals("Health", text(row, R.id.tv_category_name));
        assertEquals("Ujjain", text(row, R.id.tv_position));
        assertEquals("Experience : 2 - 4 years", text(row, R.id.tv_experience));
        assertEquals("Salary : 15000 - 22000", text(row, R.id.tv_salary));
    }

    @Test
    public void formRefusesMissingCategoryAndEmptyFieldsThenSendsOnceThoughTheReplyIsSlow() throws Exception {
        tapTile(openDashboard("9876543210"), "Add Vacancy");
        AddVacancyActivity form = form();
        // This is the dialog count before any submit; a request that got past the checks would
        // show a progress dialog and raise the count.
        int dialogs = ShadowDialog.getShownDialogs().size();
        View submit = form.findViewById(R.id.tv_submit);
        submit.performClick();
        assertEquals("Please select category.", ShadowToast.getTextOfLatestToast());
        // A category alone is not enough: each submit names the first empty field, which is then
        // filled, so the loop walks the checks in order.
        pick(form.findViewById(R.id.spinner_category), "Retail");
        String[] messages = {"qualification", "designation", "minimum experience", "maximum experience", "location", "description"};
        for (int i = 0; i < FIELDS.length; i++) {
            submit.performClick();
            assertEquals("Please enter " + messages[i] + ".", ShadowToast.getTextOfLatestToast());
            ((EditText) form.findViewById(FIELDS[i])).setText("5");
        }
        assertEquals("nothing was sent", dialogs, ShadowDialog.getShownDialogs().size());
        assertFalse(form.isFinishing());

        // A 2.5-second delay matches Volley's default request timeout, so a request using the
        // default retry policy would reach the server a second time; the count must stay at 1.
        AtomicInteger posts = serveSlowly();
        submit.performClick();
        waitFor("the reply", form::isFinishing);
        // "Saved." comes from the slow server's reply, which shows that the form toasts the
        // server's message.
        assertEquals("Saved.", ShadowToast.getTextOfLatestToast());
        assertEquals("sent once", 1, posts.get());
    }

    @Test
    public void dashboardTileAndVacancyListOpenTheFormForMembersOnly() throws Exception {
        // null logs nobody in, so this is the guest dashboard opened through get started.
        DashboardActivity dashboard = openDashboard(null);
        tapTile(dashboard, "Add Vacancy");
        // For a guest, the tile leads to the login screen instead of the form.
        follow(LoginActivity.class);
        tapTile(dashboard, "Vacancy");
        follow(VacancyListActivity.class).findViewById(R.id.iv_add).performClick();
        follow(LoginActivity.class);

        // A different number logs in a second member, who reaches the form through the list's add
        // button; form() confirms this when the categories load.
        tapTile(openDashboard("9123456780"), "Vacancy");
        follow(VacancyListActivity.class).findViewById(R.id.iv_add).performClick();
        form();
    }
}

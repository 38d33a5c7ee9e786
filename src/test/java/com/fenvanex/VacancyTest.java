package com.fenvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Vacancies: the list, and applying with a contact number and a resume picture. */
public class VacancyTest extends AppHarness {

    /** Opens the vacancy list from the dashboard, as a guest when mobile is null. */
    private static VacancyListActivity openList(String mobile) throws Exception {
        tapTile(openDashboard(mobile), "Vacancy");
        VacancyListActivity list = follow(VacancyListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_vacancy);
        waitFor("the vacancies", () -> rows.getAdapter().getItemCount() > 0);
        return list;
    }

    private static View graduateRow(Activity list) {
        return row(list.findViewById(R.id.rv_vacancy), "Graduate");
    }

    @Test
    public void memberAppliesWithContactNumberAndResume() throws Exception {
        View row = graduateRow(openList("9123456780"));
        assertEquals("Retail", ((TextView) row.findViewById(R.id.tv_category_name)).getText().toString());
        assertEquals("Salary : 12000 - 18000", ((TextView) row.findViewById(R.id.tv_salary)).getText().toString());
        row.performClick();

        ApplyNowActivity apply = follow(ApplyNowActivity.class);
        ((EditText) apply.findViewById(R.id.ed_contact_number)).setText("9123456780");
        takePicture(apply, R.id.add_resume);
        ImageView resume = apply.findViewById(R.id.image);
        waitFor("the resume picture", () -> resume.getDrawable() != null);

        apply.findViewById(R.id.tv_submit).performClick();
        waitFor("the reply", apply::isFinishing);
        assertEquals("Applied successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyingNeedsLogInAFullFormAndAReadableReply() throws Exception {
        graduateRow(openList(null)).performClick();
        follow(LoginActivity.class);

        graduateRow(openList("9123456780")).performClick();
        ApplyNowActivity apply = follow(ApplyNowActivity.class);
        View submit = apply.findViewById(R.id.tv_submit);
        EditText number = apply.findViewById(R.id.ed_contact_number);
        int dialogs = ShadowDialog.getShownDialogs().size();
        String[][] steps = {{"", "Please enter contact number."}, {"91234", "Please enter 10 digit contact number."},
                {"9123456780", "Please select resume."}};
        for (String[] step : steps) {
            number.setText(step[0]);
            submit.performClick();
            assertEquals(step[1], ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, submit.getVisibility());
        }
        assertEquals("nothing was sent", dialogs, ShadowDialog.getShownDialogs().size());
        assertFalse(apply.isFinishing());

        takePicture(apply, R.id.add_resume);
        ImageView resume = apply.findViewById(R.id.image);
        waitFor("the resume picture", () -> resume.getDrawable() != null);
        serveNonJson();
        submit.performClick();
        waitFor("the report", () -> "Something went wrong.Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, submit.getVisibility());
        assertFalse(apply.isFinishing());
    }
}

/*
 * Checks the dashboard for a guest and for a logged-in member. It covers content loaded from the
 * server (the about-us text and a three-picture slider), the read-more PDF intent, and which
 * screen each tile and the profile icon starts. Tile checks read the launched screen's name
 * through opened(), which consumes one started intent per call. Each tap must therefore start
 * exactly one screen, or the next check fails or reads the wrong launch. Member-only tiles send a
 * guest to login and a member straight through, and a read-more tap made before the about-us reply
 * arrives starts nothing.
 */
package com.fenvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

/** Job 4: the dashboard's tiles, slider, about-us text, "read more" and profile icon. */
public class DashboardTest extends AppHarness {

    @Test
    public void theDashboardShowsTheServersContentAndOpensEachService() throws Exception {
        DashboardActivity dashboard = openDashboard(null);
        TextView about = dashboard.findViewById(R.id.tv_about_us);
        // The about-us text arrives with a later reply, so the test waits for non-empty text
        // before comparing its opening words.
        waitFor("the about-us text", () -> about.getText().length() > 0);
        assertTrue(about.getText().toString().startsWith("Our community association brings families together"));

        RecyclerView slider = dashboard.findViewById(R.id.view_pager);
        // The slider counts as ready only when it has an adapter, a first child laid out, and a
        // loaded drawable in that child's photo view; reading the item count earlier could meet a
        // null adapter.
        waitFor("the slider's pictures", () -> slider.getAdapter() != null && slider.getChildCount() > 0
                && ((ImageView) slider.getChildAt(0).findViewById(R.id.iv_photo)).getDrawable() != null);
        assertEquals(3, slider.getAdapter().getItemCount());

        dashboard.findViewById(R.id.tv_read_more).performClick();
        Intent pdf = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("application/pdf", pdf.getType());
        // The expected link is derived from the server base URL by replacing its WebServices/
        // segment with files/about_us.pdf.
        assertEquals(server.baseUrl().replace("WebServices/", "files/about_us.pdf"), pdf.getDataString());

        // Each pair is a tile label and the expected screen's simple name; the label is also the
        // assertion message, so a failure names the tile. For a guest, Add Vacancy and Gold Card
        // both lead to login.
        String[][] tiles = {
                {"Committee", "CommitteeListActivity"}, {"Activity / Events", "ActivityEventsActivity"},
                {"Educational Institute", "EducationalInstituteActivity"}, {"Achievement", "AwardListActivity"},
                {"Social Work", "SocialWorkListActivity"}, {"E-magazine", "EmagazineActivity"},
                {"Vacancy", "VacancyListActivity"}, {"Add Vacancy", "LoginActivity"}, {"Business", "BusinessListActivity"},
                {"Miss You", "WillMissActivity"}, {"Member List", "MemberListActivity"},
                {"Birthday list", "BirthdayListActivity"}, {"Gold Card", "LoginActivity"}, {"Matrimonial", "WebViewActivity"}};
        for (String[] tile : tiles) {
            tapTile(dashboard, tile[0]);
            assertEquals(tile[0], tile[1], opened());
        }
        dashboard.findViewById(R.id.iv_profile).performClick();
        assertEquals("LoginActivity", opened());
    }

    @Test
    public void aMemberReachesTheLogInOnlyServicesAndTheProfile() throws Exception {
        DashboardActivity dashboard = openDashboard("9876543210");
        tapTile(dashboard, "Add Vacancy");
        assertEquals("AddVacancyActivity", opened());
        tapTile(dashboard, "Gold Card");
        assertEquals("GoldCardHistoryActivity", opened());
        dashboard.findViewById(R.id.iv_profile).performClick();
        follow(ProfileActivity.class);
    }

    @Test
    public void readMoreBeforeTheAboutUsReplyOpensNothing() throws Exception {
        // With replies held back, the read-more tap happens before any PDF link is known, and it
        // must then start nothing.
        serveSlowly();
        DashboardActivity dashboard = openDashboard(null);
        dashboard.findViewById(R.id.tv_read_more).performClick();
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** The simple name of the screen the app opened last. */
    private static String opened() {
        // getNextStartedActivity removes the intent it returns, so each call here accounts for one
        // launch.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no screen was opened", next);
        // For a class in the app's own package the short class name starts with a dot, for example
        // .LoginActivity, and stripping the dots leaves LoginActivity.
        return next.getComponent().getShortClassName().replace(".", "");
    }
}

/*
 * Opens institutes and e-magazines from the dashboard as a guest. An institute row opens the
 * in-app browser, titled with the institute's name and loading its page from the server's files
 * folder. A magazine in the two-column grid is handed out as an ACTION_VIEW intent for a PDF. When
 * no app can take that intent, the user gets a toast and nothing is started.
 */
package com.fenvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8 and 11: educational institutes in the in-app browser, e-magazines handed to a PDF viewer. */
public class InstituteAndMagazineTest extends AppHarness {

    @Test
    public void instituteOpensInTheInAppBrowser() throws Exception {
        tapTile(openDashboard(null), "Educational Institute");
        EducationalInstituteActivity institutes = follow(EducationalInstituteActivity.class);
        waitForReply();
        row(institutes.findViewById(R.id.rv_institute), "Community College of Commerce").performClick();

        WebViewActivity browser = follow(WebViewActivity.class);
        assertEquals("Community College of Commerce", ((TextView) browser.findViewById(R.id.tv_title)).getText().toString());
        // The shadow WebView records the last URL loaded, which must be the institute's page under
        // files/.
        assertEquals(files("institute_2.html"), shadowOf((WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void magazineIsHandedToAPdfViewer() throws Exception {
        RecyclerView grid = openMagazines();
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        row(grid, "February Issue").performClick();

        Intent viewer = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(files("magazine_2.pdf"), viewer.getDataString());
        assertEquals("application/pdf", viewer.getType());
    }

    @Test
    public void withoutAPdfViewerTheUserIsTold() throws Exception {
        RecyclerView grid = openMagazines();
        // With activity checking on, Robolectric makes startActivity throw for an intent that no
        // activity resolves, as on a phone without a PDF viewer.
        shadowOf(app()).checkActivities(true);
        row(grid, "January Issue").performClick();

        assertEquals("No pdf View in your mobile", ShadowToast.getTextOfLatestToast());
        // The launch failed, so no started intent was recorded.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    private static RecyclerView openMagazines() throws Exception {
        tapTile(openDashboard(null), "E-magazine");
        EmagazineActivity magazines = follow(EmagazineActivity.class);
        waitForReply();
        return magazines.findViewById(R.id.rv_emagzine);
    }

    private static String files(String name) {
        // Replaces the WebServices/ segment of the base URL with files/ and appends the name.
        return server.baseUrl().replace("WebServices/", "files/") + name;
    }
}

/*
 * Drives the committee screens as a guest. One test taps the dashboard's Committee tile, opens a
 * committee row and checks that the member screen shows a two-column grid listing only that
 * committee's members and their posts. The other test points the static API address at an
 * unreachable place before the list screen starts, then expects an error toast and an empty list.
 */
package com.fenvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanex.utill.AppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 6: the committees, and a committee's members in a grid. */
public class CommitteeTest extends AppHarness {

    @Test
    public void committeeOpensItsMembersInAGrid() throws Exception {
        tapTile(openDashboard(null), "Committee");
        CommitteeListActivity committees = follow(CommitteeListActivity.class);
        // Rows are only searched after the reply has been handled, because the list is filled from
        // the server's answer rather than at start.
        waitForReply();
        row(committees.findViewById(R.id.rv_committee), "Youth Wing").performClick();

        CommitteeDetailsListActivity members = follow(CommitteeDetailsListActivity.class);
        waitForReply();
        assertEquals("Youth Wing List", ((TextView) members.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView grid = members.findViewById(R.id.rv_user);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.getAdapter().getItemCount());
        View neha = row(grid, "Neha Agrawal");
        assertEquals("Co-convener", ((TextView) neha.findViewById(R.id.tv_post)).getText().toString());
        // row returns null when no child shows the given text, so this proves a member of a
        // different committee is left out of the grid.
        assertNull("another committee's member", row(grid, "Gopal Das"));
    }

    @Test
    public void unreachableServerIsReported() throws Exception {
        tapTile(openDashboard(null), "Committee");
        String address = AppUtils.API_URL;
        // API_URL is a static field shared by every test in the run, and it is swapped before
        // follow starts the list screen so that screen's first request already uses the bad
        // address.
        AppUtils.API_URL = "http://127.0.0.1:1/WebServices/api.php";
        try {
            CommitteeListActivity committees = follow(CommitteeListActivity.class);
            waitForReply();
            assertEquals("Something went wrong.Please try again.", ShadowToast.getTextOfLatestToast());
            assertEquals(0, ((RecyclerView) committees.findViewById(R.id.rv_committee)).getAdapter().getItemCount());
        } finally {
            // Restored in finally so that a failed assertion still leaves the harness's server
            // address in place for later tests.
            AppUtils.API_URL = address;
        }
    }
}

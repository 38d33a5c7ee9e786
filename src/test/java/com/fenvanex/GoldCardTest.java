/*
 * Covers the gold card history and scan screens. A sponsor id, scanned or typed, is posted; the
 * scan screen then closes with a success toast, and the history shows the new row at the top once
 * it is resumed. openHistory reaches the history through the dashboard tile and returns its
 * controller. openScan taps the scan icon and pauses the history, so each test can resume it
 * later, as happens when the scan screen closes. Other tests check blank and unknown ids, a guest
 * being sent to login, overlapping and failed refreshes, a single post to a slow server, and the
 * camera being released while paused.
 */
package com.fenvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.concurrent.atomic.AtomicInteger;

import me.dm7.barcodescanner.core.CameraWrapper;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Gold card: a member's scan history, and the scan screen with a scanned or typed sponsor id. */
public class GoldCardTest extends AppHarness {

    private static ActivityController<GoldCardHistoryActivity> openHistory(String mobile) throws Exception {
        tapTile(openDashboard(mobile), "Gold Card");
        ActivityController<GoldCardHistoryActivity> history = open(GoldCardHistoryActivity.class);
        waitForReply();
        return history;
    }

    private static CardScanActivity openScan(ActivityController<GoldCardHistoryActivity> history) {
        history.get().findViewById(R.id.iv_scan).performClick();
        CardScanActivity scan = follow(CardScanActivity.class);
        // Pausing matches the history going into the background behind the scan screen; tests
        // resume it after the scan screen finishes.
        history.pause();
        return scan;
    }

    @Test
    public void scannedSponsorIdIsSentAndShowsInHistory() throws Exception {
        ActivityController<GoldCardHistoryActivity> history = openHistory("9876543210");
        RecyclerView rows = history.get().findViewById(R.id.rv_scan);
        int before = rows.getAdapter().getItemCount();
        CardScanActivity scan = openScan(history);

        ZXingScannerView scanner = scan.findViewById(R.id.scanner_view);
        // The scanner's private result handler is read by reflection and handed a QR result, as a
        // camera decode would hand it.
        ZXingScannerView.ResultHandler handler = ReflectionHelpers.getField(scanner, "mResultHandler");
        handler.handleResult(new Result("M1002", null, null, BarcodeFormat.QR_CODE));
        EditText sponsor = scan.findViewById(R.id.ed_mobile_number);
        // A handled result only fills the sponsor id field; the post waits for the button tap.
        assertEquals("M1002", sponsor.getText().toString());
        scan.findViewById(R.id.tv_make_a_payment).performClick();
        // The scan screen finishes itself once the server accepts the scan, so isFinishing marks
        // that the reply was handled.
        waitFor("the scan", scan::isFinishing);
        assertEquals("Gold card scanned successfully.", ShadowToast.getTextOfLatestToast());

        history.resume();
        waitFor("the new scan", () -> rows.getAdapter().getItemCount() == before + 1);
        // Both labels must sit in the first child, showing that the newest scan is listed at the
        // top with its sponsor and the member who scanned.
        assertSame(rows.getChildAt(0), row(rows, "Sponsor Name : - Sunita Sharma"));
        assertSame(rows.getChildAt(0), row(rows, "Scan By : - Ramesh Kumar"));
    }

    @Test
    public void blankIdSendsNothingUnknownIdIsRefusedAndGuestIsSentToLogIn() throws Exception {
        tapTile(openDashboard(null), "Gold Card");
        // A guest tapping the tile is sent to login.
        follow(LoginActivity.class);

        CardScanActivity scan = openScan(openHistory("9123456780"));
        EditText sponsor = scan.findViewById(R.id.ed_mobile_number);
        // Whitespace-only input counts as blank.
        sponsor.setText("   ");
        Dialog before = ShadowDialog.getLatestDialog();
        scan.findViewById(R.id.tv_make_a_payment).performClick();
        // No new dialog appearing after the tap is how the test shows that no request went out.
        assertSame("nothing was sent", before, ShadowDialog.getLatestDialog());

        sponsor.setText("M9999");
        scan.findViewById(R.id.tv_make_a_payment).performClick();
        waitFor("the refusal", () -> "No member has this sponsor id.".equals(ShadowToast.getTextOfLatestToast()));
        // After a refusal the scan screen stays open so the id can be corrected.
        assertFalse(scan.isFinishing());
    }

    @Test
    public void overlappingRefreshesShowEachScanOnceAndAFailedOneLeavesNoStaleRow() throws Exception {
        ActivityController<GoldCardHistoryActivity> history = openHistory("9876543210");
        CardScanActivity scan = openScan(history);
        ((EditText) scan.findViewById(R.id.ed_mobile_number)).setText("M1002");
        scan.findViewById(R.id.tv_make_a_payment).performClick();
        waitFor("the scan", scan::isFinishing);
        history.resume();
        waitForReply();
        RecyclerView rows = history.get().findViewById(R.id.rv_scan);
        int scans = rows.getAdapter().getItemCount();
        // Each resume starts a refresh, so overlapping loads run before their replies arrive; the
        // row count must not grow.
        history.pause().resume().pause().resume();
        waitForReply();
        assertEquals(scans, rows.getAdapter().getItemCount());

        // With an unparseable reply, the failed refresh must clear the list rather than keep the
        // rows from the previous load.
        serveNonJson();
        history.pause().resume();
        waitForReply();
        assertNull(row(rows, "Sponsor Name : - Sunita Sharma"));
    }

    @Test
    public void slowServerGetsTheScanOnce() throws Exception {
        CardScanActivity scan = openScan(openHistory("9123456780"));
        ((EditText) scan.findViewById(R.id.ed_mobile_number)).setText("M1002");
        // serveSlowly returns a count of the posts the server received, and it must read exactly
        // one once the screen has finished.
        AtomicInteger posts = serveSlowly();
        scan.findViewById(R.id.tv_make_a_payment).performClick();
        waitFor("the scan", scan::isFinishing);
        assertEquals(1, posts.get());
    }

    @Test
    public void scanScreenReleasesTheCameraWhileAwayAndOpensItOnReturn() throws Exception {
        openHistory("9123456780").get().findViewById(R.id.iv_scan).performClick();
        ActivityController<CardScanActivity> scan = open(CardScanActivity.class);
        ZXingScannerView scanner = scan.get().findViewById(R.id.scanner_view);
        // The camera opens after resume without blocking, so the test waits for the scanner's
        // wrapper field to be set.
        waitFor("the camera", () -> ReflectionHelpers.getField(scanner, "mCameraWrapper") != null);
        CameraWrapper camera = ReflectionHelpers.getField(scanner, "mCameraWrapper");
        scan.pause();
        // The camera object was read before the pause, so the check is on that same camera's
        // released state.
        assertTrue(shadowOf(camera.mCamera).isReleased());
        scan.resume();
        // On resume a camera must be opened again.
        waitFor("the camera again", () -> ReflectionHelpers.getField(scanner, "mCameraWrapper") != null);
    }
}

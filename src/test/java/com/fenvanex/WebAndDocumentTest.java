/*
 * Robolectric tests for the in-app browser and the two document screens: each screen is opened
 * from a dashboard tile or by an intent, and the test reads back its title text and the URL its
 * WebView last loaded.
 */
package com.fenvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 20 to 22: the matrimonial link in the in-app browser, the about-us and document screens. */
public class WebAndDocumentTest extends AppHarness {

    @Test
    public void matrimonialTileOpensItsLink() throws Exception {
        tapTile(openDashboard(null), "Matrimonial");
        WebViewActivity browser = follow(WebViewActivity.class);
        assertEquals("Matrimonial", title(browser));
        assertEquals("http://matrimonial.example", loaded(browser, R.id.webView));
    }

    @Test
    public void browserOpensOnlyWebLinks() {
        // The link is a file: URL into the app's own private storage, so the browser must not load
        // it and should load its default_URL instead.
        Intent intent = new Intent(app(), WebViewActivity.class).putExtra("title", "Page").putExtra("link", "file:///data/data/com.fenvanex/shared_prefs/x.xml");
        WebViewActivity browser = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(WebViewActivity.default_URL, loaded(browser, R.id.webView));
    }

    @Test
    public void aboutUsScreenShowsTheAboutUsDocument() {
        AboutUsActivity about = openByIntent(AboutUsActivity.class, new Intent());
        // The expected link is built from the test server's files folder, so the URL is read only
        // after waitForReply.
        waitForReply();
        assertEquals("About Us", title(about));
        // The about-us screen embeds the PDF through the Drive viewer, while the document screen
        // below uses the docs gview address.
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=" + files("about_us.pdf"), loaded(about, R.id.webview));
    }

    @Test
    public void documentScreenShowsTheDocumentItIsGiven() {
        ViewDocumentsActivity viewer = openByIntent(ViewDocumentsActivity.class, new Intent().putExtra("url", files("magazine_1.pdf")));
        assertEquals("View Document", title(viewer));
        assertEquals("http://docs.google.com/gview?embedded=true&url=" + files("magazine_1.pdf"), loaded(viewer, R.id.webview));

        // This link carries its own query, with a space and a second &. If the viewer did not
        // encode it, page=2 would become a separate parameter and the url value would be cut
        // short.
        String link = files("magazine_1.pdf") + "?name=Annual report&page=2";
        viewer = openByIntent(ViewDocumentsActivity.class, new Intent().putExtra("url", link));
        assertEquals("the viewer gets the whole link", link, Uri.parse(loaded(viewer, R.id.webview)).getQueryParameter("url"));
    }

    /** Opens the screen by an intent naming it, as another app or a notification would, once the manifest resolves it. */
    private static <T extends Activity> T openByIntent(Class<T> type, Intent intent) {
        // Naming the class makes the intent explicit, so resolving it depends only on the manifest
        // entry.
        intent.setClassName(app(), type.getName());
        // resolveActivityInfo gives null for an activity the manifest does not declare, so a
        // screen missing from the manifest fails here with that message.
        assertNotNull("not in the manifest", intent.resolveActivityInfo(app().getPackageManager(), 0));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_title)).getText().toString();
    }

    private static String loaded(Activity screen, int webView) {
        // The Robolectric shadow records loadUrl calls, so this returns the last URL the screen
        // asked the WebView to load.
        return shadowOf((WebView) screen.findViewById(webView)).getLastLoadedUrl();
    }

    private static String files(String name) {
        // A base ending in /WebServices/ becomes one ending in /files/, the folder the server
        // serves its documents from.
        return server.baseUrl().replace("WebServices/", "files/") + name;
    }
}

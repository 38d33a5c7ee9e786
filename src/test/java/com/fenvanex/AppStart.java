package com.fenvanex;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

/**
 * The app's start here (README: mvn -q test -Dtest=AppStart): starts the stand-in server, points
 * the app at it, opens the manifest's application and launcher activity as Android would, and
 * prints what the first screen shows.
 */
public class AppStart extends AppHarness {
    @Test
    public void start() throws Exception {
        Activity screen = startApp();
        waitFor("the first screen", () -> screen.getWindow().getDecorView().isShown());
        System.out.println("App: " + screen.getApplication().getClass().getName() + ", server " + server.baseUrl());
        System.out.println("First screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : null;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(indent + (view instanceof EditText ? "field " : "text ") + id + ": \""
                    + text.getText() + "\"" + (text.getHint() != null ? " (hint \"" + text.getHint() + "\")" : ""));
        } else if (id != null && !(view instanceof ViewGroup)) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}

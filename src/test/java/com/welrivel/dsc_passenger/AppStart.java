/*
 * Starts the launcher activity under Robolectric with the server rule active, pumps the main
 * looper for about three seconds so replies from other threads can be delivered, then prints the
 * visible view tree. The walk is depth-first: hidden subtrees are dropped whole, a tab bar
 * collapses to one line, a text view prints its text or else its hint, and groups recurse with two
 * more spaces of indent.
 */
package com.welrivel.dsc_passenger;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrivel.dsc_passenger.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.TestServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the launcher screen under Robolectric, the app's host here, with the
 * replacement server in-process; prints what the screen shows. Not a test: surefire runs it only
 * when asked, `mvn test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * Declared as a JUnit rule, so JUnit applies it around start().
     */
    @Rule
    public TestServer server = new TestServer();

    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the server's answers arrive on other threads: let them reach the screen
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("==== " + activity.getClass().getSimpleName() + " shows:");
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // Returning here skips the whole subtree: children of a hidden view are never visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Reported as one line with no descent into the tab views; the selected tab is bracketed,
        // e.g. tabs A and B with B selected print " A [B]".
        if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                sb.append(i == tabs.getSelectedTabPosition() ? "[" + tabs.getTabAt(i).getText() + "]" : " " + tabs.getTabAt(i).getText() + " ");
            }
            System.out.println(indent + "tabs: " + sb);
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // An empty text falls back to the hint in parentheses; a view with neither prints
            // nothing, but a group's children are still walked below.
            if (text.length() > 0) {
                System.out.println(indent + text);
            } else if (hint != null && hint.length() > 0) {
                System.out.println(indent + "(" + hint + ")");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}

/*
 * Drives VerificationCodeView through the EditText that is its second child and records the
 * listener's callbacks as strings. Digits are appended in two bursts and one is then deleted, and
 * the event list shows when inputComplete and deleteContent fire.
 */
package com.welrivel.common.ui.widget.vefify;

import android.app.Application;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VerificationCodeViewTest {

    @Test
    public void takesOnlyDigitsUpToTheBoxCountAndReportsInputAndDelete() {
        VerificationCodeView view = new VerificationCodeView(RuntimeEnvironment.getApplication(), null);
        EditText input = (EditText) view.getChildAt(1);
        List<String> events = new ArrayList<>();
        view.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                events.add("input " + view.getInputContent());
            }

            @Override
            public void deleteContent() {
                events.add("delete " + view.getInputContent());
            }
        });

        // The 'a' is dropped, so "123" is kept and reported once.
        input.append("12a3");
        // Only "456" fits the six boxes, which gives "123456"; "78" is discarded.
        input.append("45678");
        // Deleting index 5 removes the last digit and reports the remaining "12345".
        input.getText().delete(5, 6);

        assertEquals(6, view.getEtNumber());
        assertEquals("12345", view.getInputContent());
        assertEquals(3, events.size());
        assertEquals("input 123", events.get(0));
        assertEquals("input 123456", events.get(1));
        assertEquals("delete 12345", events.get(2));
    }
}

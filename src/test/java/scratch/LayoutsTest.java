package scratch;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welrivel.common.ui.widget.countdown.CountDownButton;
import com.welrivel.dsc_passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void inflate() {
        Activity a = Robolectric.buildActivity(android.support.v7.app.AppCompatActivity.class).setup().get();
        a.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        int[] ids = {R.layout.activity_login, R.layout.activity_register_verify, R.layout.activity_register_psw, R.layout.activity_modify_psw,
                R.layout.activity_person, R.layout.activity_person_edit, R.layout.activity_certificate, R.layout.activity_setting,
                R.layout.activity_account_safe, R.layout.activity_common_address, R.layout.activity_route_safe,
                R.layout.item_urgent_contact, R.layout.item_law_provision};
        for (int id : ids) {
            View v = LayoutInflater.from(a).inflate(id, null);
            assertNotNull(v.getTag());
            System.out.println(a.getResources().getResourceEntryName(id) + " -> " + v.getTag());
        }
        View v = LayoutInflater.from(a).inflate(R.layout.activity_register_verify, null);
        CountDownButton b = v.findViewById(R.id.count_down);
        int[] clicks = {0};
        b.canClick = false;
        b.setOnClickListener(x -> clicks[0]++);
        b.performClick();
        assertEquals(1, clicks[0]);
        b.clickview();
        ShadowLooper.idleMainLooper(Duration.ofSeconds(2));
        System.out.println(b.getText());
        b.performClick();
        assertEquals(1, clicks[0]);
        ShadowLooper.idleMainLooper(Duration.ofSeconds(60));
        System.out.println(b.getText());
        b.performClick();
        assertEquals(2, clicks[0]);
        assertEquals("重新获取", b.getText().toString());
    }
}

/*
 * Checks the generated data-binding mapper against the app's layout resources under Robolectric.
 * The first test walks every field of R.layout and asks the mapper for the key "layout/<name>_0".
 * For each layout the mapper knows, it checks that the ids match, that the layout inflates to a
 * binding class named after it, and that the binding is attached to its root. The second test puts
 * a view model subclass into one binding and checks that a click on a bound view calls it.
 */
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.FragMainStartendBinding;
import com.welrivel.dsc_passenger.main.frag.startend.StartEndViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /** Every layout of the mapper's table inflates through DataBindingUtil as its own binding class. */
    @Test
    public void everyMappedLayoutInflatesAsItsOwnBinding() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(activity);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // A result of 0 means the mapper has no entry for that key, so layouts outside data
            // binding are skipped rather than failed.
            int id = mapper.getLayoutId("layout/" + name + "_0");
            if (id == 0) {
                continue;
            }
            // field.getInt(null) reads the static id constant, which must equal the id the mapper
            // returned.
            assertEquals(name, field.getInt(null), id);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(activity), false);
            assertNotNull(name, binding);
            // The expected name comes from camel(), so frag_main_startend must inflate as
            // FragMainStartendBinding.
            assertEquals(name, camel(name) + "Binding", binding.getClass().getSimpleName());
            // getBinding on the root must give back the same instance, which shows the binding was
            // tagged on its root view.
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            binding.executePendingBindings();
            mapped++;
        }
        // The floor of 118 makes the test fail if a key format matches nothing, instead of passing
        // after zero checks.
        assertTrue("mapped layouts: " + mapped, mapped >= 118);
    }

    /** A click on a bound view reaches its view model's handler through the generated callback */
    @Test
    public void aClickOnABoundViewReachesItsViewModel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FragMainStartendBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.frag_main_startend, new FrameLayout(activity), false);
        // A one-element array lets the anonymous subclass set a flag the test reads afterwards,
        // because captured locals must be effectively final.
        boolean[] located = {false};
        binding.setViewModel(new StartEndViewModel(binding, null) {
            @Override
            public void locatingClick() {
                located[0] = true;
            }
        });
        // Bindings are applied before the click so the listener is already on mainImgLoc.
        binding.executePendingBindings();
        binding.mainImgLoc.performClick();
        assertTrue(located[0]);
    }

    /**
     * Turns a snake_case name into UpperCamel by upper-casing the first letter of each '_' part,
     * e.g. "frag_main_startend" gives "FragMainStartend"; an empty part throws at charAt(0).
     */
    private static String camel(String name) {
        StringBuilder sb = new StringBuilder();
        for (String part : name.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.toString();
    }
}

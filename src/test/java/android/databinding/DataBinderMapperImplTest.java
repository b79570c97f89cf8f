/*
 * Checks DataBinderMapperImpl under Robolectric, using real app layouts. One test passes views
 * with no tag, a wrong tag and a real inflated layout, and asks for bindings by layout id. The
 * other maps tag strings to layout ids and property ids to names, including unknown and null
 * input.
 */
package android.databinding;

import android.view.View;

import com.melvario.userapp.R;
import com.melvario.userapp.databinding.ActivitySignInBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The mapper binds a layout only to a root that carries its tag, and maps tags back to layouts.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /**
     * Each test gets a new mapper, since JUnit builds a new instance per test.
     */
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    /**
     * The comparison is on the exact exception class, so a subclass would fail the check.
     */
    private void assertRefused(View view, Class<? extends RuntimeException> expected) {
        try {
            // Always asks for the sign-in layout, whatever tag the view carries.
            mapper.getDataBinder(null, view, R.layout.activity_sign_in);
            fail("bound a view without the layout's tag");
        } catch (RuntimeException e) {
            assertEquals(expected, e.getClass());
        }
    }

    @Test
    public void bindsOnlyARootWithTheLayoutsTag() {
        View view = new View(RuntimeEnvironment.getApplication());
        // An untagged view is refused with a plain RuntimeException.
        assertRefused(view, RuntimeException.class);
        view.setTag("layout/activity_sign_up_0");
        // The tag of another layout is refused with IllegalArgumentException.
        assertRefused(view, IllegalArgumentException.class);
        // Layout id 0 gives null instead of an exception, even for a tagged view.
        assertNull(mapper.getDataBinder(null, view, 0));
        // The array form returns null for this layout even though one view is given.
        assertNull(mapper.getDataBinder(null, new View[]{view}, R.layout.activity_sign_in));

        // A real inflated root carries the tag that the mapper looks for.
        View signIn = View.inflate(RuntimeEnvironment.getApplication(), R.layout.activity_sign_in, null);
        assertTrue(mapper.getDataBinder(null, signIn, R.layout.activity_sign_in) instanceof ActivitySignInBinding);
    }

    @Test
    public void mapsTagsAndPropertyIdsBack() {
        assertEquals(R.layout.item_billing, mapper.getLayoutId("layout/item_billing_0"));
        assertEquals(R.layout.item_billing_log, mapper.getLayoutId("layout/item_billing_log_0"));
        // Unknown tags and null both map to 0.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals(0, mapper.getLayoutId(null));
        // Only id 0 has a name here. Both 1 and -1 give null.
        assertEquals("_all", mapper.convertBrIdToString(0));
        assertNull(mapper.convertBrIdToString(1));
        assertNull(mapper.convertBrIdToString(-1));
    }
}

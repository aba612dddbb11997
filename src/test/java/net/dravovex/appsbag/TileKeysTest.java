package net.dravovex.appsbag;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A tile's key opens its screen through main_2's tile click and openmyapps. */
@RunWith(RobolectricTestRunner.class)
public class TileKeysTest {
    @Test
    public void eachKindOfKeyOpensItsScreen() throws Exception {
        Host host = new Host();
        host.start(main_2.class);

        // a key that sets a listview_page mode (favourites tab)
        host.tap("CALORIES");
        assertSame(listview_page.class, host.top().getClass());
        assertEquals("calories_details", listview_page._mode);
        host.back();

        // a screen missing from the first commit (tools tab): it opens with its layout
        host.tap("أدوات");
        host.tap("STOPWATCH");
        assertSame(stopwatch.class, host.top().getClass());
        host.find("Start");
        host.back();

        // an unknown key, called as the tile click calls it, opens nothing
        assertSame(main_2.class, host.top().getClass());
        int open = host.stack.size();
        openmyapps._openmyapp(main_2.mostCurrent.activityBA, "NO_SUCH_TOOL");
        host.settle();
        assertSame(main_2.class, host.top().getClass());
        assertEquals(open, host.stack.size());
        assertTrue(host.external.isEmpty());

        // TEXT_SENDER while nobody is signed in
        assertEquals(-1, register_login_service._userid);
        host.tap("TEXT_SENDER");
        assertSame(register_login.class, host.top().getClass());
    }
}

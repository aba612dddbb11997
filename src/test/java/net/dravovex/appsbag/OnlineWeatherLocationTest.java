/*
 * Checks that with the default stored location "0|0" the weather screen takes the device location,
 * stores it and shows the nearest place. The screen's Location label then takes a new device
 * location the same way.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With no location stored the weather screen takes the device's, and its Location label takes it again. */
@RunWith(RobolectricTestRunner.class)
public class OnlineWeatherLocationTest {
    @Test
    public void theWeatherFollowsTheTakenLocation() throws Exception {
        OnlineUpdateTest.server(null);
        Host host = new Host();
        host.start(main_2.class);
        host.net();
        assertEquals("0|0", Host.settings("location"));
        host.location(33.34, 44.40);
        host.tap("أدوات");
        host.tap("WEATHER");
        host.net();
        // The stored value is built from the numbers, so 44.40 comes back as 44.4.
        assertEquals("33.34|44.4", Host.settings("location"));
        assertEquals("Baghdad", host.text("label_country"));

        host.location(30.05, 31.24);
        // The Location label rereads the device position and sends a new weather request.
        host.tap("Location");
        host.net();
        assertEquals("30.05|31.24", Host.settings("location"));
        assertEquals("Cairo", host.text("label_country"));
    }
}

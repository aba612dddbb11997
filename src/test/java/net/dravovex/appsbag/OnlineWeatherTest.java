/*
 * Stores a location, opens the weather screen and checks the progress dialog around the request.
 * It then checks the coordinates sent and each label filled from the server's weather reply.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The weather screen shows the server's weather for the stored location. */
@RunWith(RobolectricTestRunner.class)
public class OnlineWeatherTest {
    @Test
    public void theWeatherOfTheStoredLocationIsShown() throws Exception {
        OnlineUpdateTest.server(null);
        Host host = new Host();
        host.start(main_2.class);
        host.net();
        local_db._location = "33.34|44.40";
        // The location is stored before the screen opens, so the screen uses it instead of asking
        // the device.
        local_db._update_location(null);

        host.tap("أدوات");
        host.tap("WEATHER");
        assertTrue(host.top() instanceof weather_page);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        host.net();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("33.34", onlineservice._lat);
        // The coordinates are passed on as the stored strings, keeping the trailing zero of 44.40.
        assertEquals("44.40", onlineservice._lon);
        // weather.txt: Baghdad is the nearest place, 308.15 K
        assertEquals("Baghdad", host.text("label_country"));
        // 308.15 K − 273.15 gives 35 °C; 35 × 9/5 + 32 gives 95 °F.
        assertEquals("35 °C", host.text("label_temp_c"));
        assertEquals("95 °F", host.text("label_temp_f"));
        assertEquals("Clear - clear sky", host.text("label_status"));
        assertEquals("الضغط: 1008 hPa", host.text("label_pressure"));
        assertEquals("الرطوبة: 20 %", host.text("label_humidity"));
        assertEquals("الرياح: 4.1 m/s", host.text("label_speed"));
    }
}

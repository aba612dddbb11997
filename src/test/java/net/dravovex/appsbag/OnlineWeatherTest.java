package net.dravovex.appsbag;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J33: the weather screen shows the server's weather for the stored location. */
@RunWith(RobolectricTestRunner.class)
public class OnlineWeatherTest {
    @Test
    public void theWeatherOfTheStoredLocationIsShown() throws Exception {
        OnlineUpdateTest.server(null);
        Host host = new Host();
        host.start(main_2.class);
        OnlineUpdateTest.net(host);
        local_db._location = "33.34|44.40";
        local_db._update_location(null);

        host.tap("أدوات");
        host.tap("WEATHER");
        assertTrue(host.top() instanceof weather_page);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        OnlineUpdateTest.net(host);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("33.34", onlineservice._lat);
        assertEquals("44.40", onlineservice._lon);
        // weather.txt: Baghdad is the nearest place, 308.15 K
        assertEquals("Baghdad", text(host, "label_country"));
        assertEquals("35 °C", text(host, "label_temp_c"));
        assertEquals("95 °F", text(host, "label_temp_f"));
        assertEquals("Clear - clear sky", text(host, "label_status"));
        assertEquals("الضغط: 1008 hPa", text(host, "label_pressure"));
        assertEquals("الرطوبة: 20 %", text(host, "label_humidity"));
        assertEquals("الرياح: 4.1 m/s", text(host, "label_speed"));
    }

    static String text(Host host, String name) {
        return ((android.widget.TextView) host.find(name)).getText().toString();
    }
}

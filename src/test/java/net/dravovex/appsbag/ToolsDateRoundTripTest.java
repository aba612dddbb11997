/*
 * Converts each Gregorian date to Hijri, splits the printed result, and converts it back,
 * expecting the original date written with its month name.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The date converter's two ways agree: 1 January 2025 was 1 Rajab 1446 and 11 March 2024 was
 * 1 Ramadan 1445 (Umm al-Qura), and 16 December 2026 comes back from its Hijri date.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsDateRoundTripTest {
    static final String[] HIJRI_MONTHS = { "محرم", "صفر", "ربيع الأول", "ربيع الثاني", "جمادى الأول", "جمادى الثاني", "رجب", "شعبان",
            "رمضان", "شوال", "ذي القعدة", "ذي الحجة" };

    @Test
    public void gregorianAndHijriDatesMakeARoundTrip() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("أدوات");
        host.tap("DATECONVERTOR");
        String[][] dates = { { "1", "1", "2025", "1 / كانون الثاني / 2025", "1 / رجب / 1446" },
                { "11", "3", "2024", "11 / آذار / 2024", "1 / رمضان / 1445" }, { "16", "12", "2026", "16 / كانون الأول / 2026", null } };
        for (String[] d : dates) {
            ToolsDateConverterTest.date(host, d[0], d[1], d[2]);
            host.tap("button_convertfrommtoh");
            String hijri = ToolsDateConverterTest.result(host);
            // A null expected Hijri value skips that check, but the round trip still runs.
            if (d[4] != null)
                assertEquals(d[4], hijri);
            String[] h = hijri.split(" / ");
            // The Hijri month name is turned back into its number by position: رمضان at index 8
            // becomes month 9. A name missing from HIJRI_MONTHS would give 0.
            ToolsDateConverterTest.date(host, h[0], String.valueOf(Arrays.asList(HIJRI_MONTHS).indexOf(h[1]) + 1), h[2]);
            host.tap("button_convertfromhtom");
            // d[3] is the Gregorian date as the converter prints it, with the day and year
            // unpadded.
            assertEquals(d[3], ToolsDateConverterTest.result(host));
        }
    }
}

/*
 * Opens the date converter and checks its opening result: today's weekday, its Gregorian date, and
 * a Hijri date. It then types day, month and year into three fields and converts with one button
 * for each direction. date fills the fields and result reads the result label; the round-trip test
 * reuses both.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.widget.TextView;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The tools tile opens dateconvertor; it shows today and converts dates both ways. The known
 * dates are the Umm al-Qura calendar's: 1 Ramadan 1445 was Monday 11 March 2024 and 1 Shawwal 1445
 * (Eid al-Fitr) was Wednesday 10 April 2024.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsDateConverterTest {
    /**
     * Month names in Gregorian order, looked up by month value minus one: March, value 3, is index
     * 2.
     */
    static final String[] MONTHS = { "كانون الثاني", "شباط", "آذار", "نيسان", "أيار", "حزيران", "تموز", "آب", "أيلول",
            "تشرين الأول", "تشرين الثاني", "كانون الأول" };
    /**
     * Weekdays starting from Monday, to match DayOfWeek.getValue(), which runs from 1 for Monday
     * to 7 for Sunday, so the index is the value minus one.
     */
    static final String[] DAYS = { "الإثنين", "الثلاثاء", "الأربعاء", "الخميس", "الجمعة", "السبت", "الأحد" };

    @Test
    public void datesConvertBothWays() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("أدوات");
        host.tap("DATECONVERTOR");
        assertTrue(host.top() instanceof dateconvertor);
        // Today is read from Robolectric's shadowed clock in the default zone, so it matches the
        // date the app reads under the same clock.
        LocalDate today = java.time.Instant.ofEpochMilli(org.robolectric.shadows.ShadowSystem.currentTimeMillis())
                .atZone(java.time.ZoneId.systemDefault()).toLocalDate(); // the device's date
        String[] lines = result(host).split("\n");
        assertEquals(3, lines.length);
        assertEquals(DAYS[today.getDayOfWeek().getValue() - 1], lines[0]);
        assertEquals(today.getDayOfMonth() + " / " + MONTHS[today.getMonthValue() - 1] + " / " + today.getYear(), lines[1]);
        // The Hijri line depends on today, so only its shape is checked: a day of one or two
        // digits, a month name with no digits, and a year of 14 followed by two digits.
        assertTrue(lines[2], lines[2].matches("\\d{1,2} / \\D+ / 14\\d\\d"));

        // no date typed: nothing is converted
        host.tap("button_convertfrommtoh");
        assertEquals("ادخل اليوم والشهر والسنة", ShadowToast.getTextOfLatestToast());
        // Still three lines: the refused conversion left the opening result in place.
        assertEquals(3, result(host).split("\n").length);

        date(host, "11", "3", "2024");
        host.tap("button_convertfrommtoh");
        assertEquals("1 / رمضان / 1445", result(host));
        date(host, "1", "9", "1445");
        host.tap("button_convertfromhtom");
        assertEquals("11 / آذار / 2024", result(host));
        host.tap("button_copydate");
        // The copy button puts exactly the result text on the clipboard.
        assertEquals("11 / آذار / 2024", host.clipboard());

        host.tap("button_dateconverter_empty");
        // The clear button empties the result label and the input fields alike.
        assertEquals("", result(host));
        assertEquals("", host.text("edittext_day"));

        date(host, "10", "4", "2024");
        host.tap("button_convertfrommtoh");
        assertEquals("1 / شوال / 1445", result(host));
        date(host, "1", "10", "1445");
        host.tap("button_convertfromhtom");
        assertEquals("10 / نيسان / 2024", result(host));

        // a day of the Julian calendar, before 15 October 1582: the first day of the Hijri era
        date(host, "16", "7", "622");
        host.tap("button_convertfrommtoh");
        assertEquals("1 / محرم / 1", result(host));
    }

    /**
     * Sets the three fields directly without settling, since only the following button tap
     * converts.
     */
    static void date(Host host, String day, String month, String year) {
        ((TextView) host.find("edittext_day")).setText(day);
        ((TextView) host.find("edittext_month")).setText(month);
        ((TextView) host.find("edittext_year")).setText(year);
    }

    /**
     * Reads the label through its wrapper's getText, with no host lookup by name.
     */
    static String result(Host host) {
        return dateconvertor.mostCurrent._label_date_result_convertor.getText();
    }
}

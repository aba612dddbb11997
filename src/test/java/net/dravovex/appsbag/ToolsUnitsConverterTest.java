/*
 * Opens unitsconvertor from the tools tile and converts only through the screen's controls: text
 * in edittext_input_value, choices in the three spinners, a tap on button_convert, and
 * label_result read back. The helpers convert, pick, items and result are static so that
 * ToolsUnitsConverterLettersTest can reuse them. Results are compared as exact strings, value then
 * target unit, with whole numbers printed without a decimal point.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tools tile opens unitsconvertor; values convert through unitconverter across unit types. */
@RunWith(RobolectricTestRunner.class)
public class ToolsUnitsConverterTest {
    @Test
    public void valuesConvertBetweenUnits() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("أدوات");
        host.tap("UNITSCONVERTOR");
        assertTrue(host.top() instanceof unitsconvertor);
        // Spinner contents are checked in order; meter heads the length list, which is why the
        // untouched conversion below ends in meter.
        assertEquals(List.of("length", "capacity", "weight", "area", "pressure", "time", "temperature"), items(host, "spinner_type"));
        assertEquals(List.of("meter", "millimeter", "centimeter", "decimeter", "kilometer", "foot", "inch", "mile", "yard"), items(host, "spinner_source"));

        // no value typed: unitconverter gives 0
        host.tap("button_convert");
        assertEquals("0 meter", result(host));

        // length
        convert(host, "5", "kilometer", "meter");
        assertEquals("5000 meter", result(host));
        convert(host, "1", "mile", "kilometer");
        assertEquals("1.60934 kilometer", result(host));

        // capacity
        pick(host, "spinner_type", "capacity");
        // Picking another type clears the result.
        assertEquals("", result(host));
        assertTrue(items(host, "spinner_target").contains("US quart (dry)"));
        // The comma is read as a decimal point, so 1,5 L is 1.5 L, or 1500 mL.
        convert(host, "1,5", "liter", "milliliter");
        assertEquals("1500 milliliter", result(host));
        convert(host, "1", "US quart (dry)", "US pint (dry)");
        assertEquals("2 US pint (dry)", result(host));

        // temperature
        pick(host, "spinner_type", "temperature");
        // Temperature is not a plain factor: 100 C gives 100 * 9/5 + 32 = 212 F, 0 C gives 0 +
        // 273.15 K, and 212 F gives (212 - 32) * 5/9 = 100 C, which is 373.15 K.
        convert(host, "100", "celsius", "fahrenheit");
        assertEquals("212 fahrenheit", result(host));
        convert(host, "0", "celsius", "kelvin");
        assertEquals("273.15 kelvin", result(host));
        convert(host, "212", "fahrenheit", "kelvin");
        assertEquals("373.15 kelvin", result(host));
        convert(host, "212", "fahrenheit", "celsius");
        assertEquals("100 celsius", result(host));
    }

    /**
     * The type spinner must already be set to the right type, since pick looks up from and to in
     * the current lists and fails if they are not there.
     */
    static void convert(Host host, String value, String from, String to) {
        ((TextView) host.find("edittext_input_value")).setText(value);
        pick(host, "spinner_source", from);
        pick(host, "spinner_target", to);
        host.tap("button_convert");
    }

    /** The user chooses an item in the spinner's list. */
    static void pick(Host host, String spinner, String item) {
        Spinner s = (Spinner) host.find(spinner);
        int i = items(host, spinner).indexOf(item);
        assertTrue(item, i >= 0);
        // Selects by index; host.settle then lets the app handle the change before the caller goes
        // on.
        s.setSelection(i);
        host.settle();
    }

    static List<String> items(Host host, String spinner) {
        Spinner s = (Spinner) host.find(spinner);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < s.getAdapter().getCount(); i++)
            out.add((String) s.getAdapter().getItem(i));
        return out;
    }

    static String result(Host host) {
        return host.text("label_result");
    }
}

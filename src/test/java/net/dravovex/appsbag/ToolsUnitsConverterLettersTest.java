/*
 * Runs a valid conversion first, so label_result holds 5000 meter, then enters 5km. The toast must
 * appear, the old result must stay as it was, and unitsconvertor must still be in front. The
 * helpers are borrowed from ToolsUnitsConverterTest.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Letters in the units converter's value box convert nothing: a toast asks for a number. */
@RunWith(RobolectricTestRunner.class)
public class ToolsUnitsConverterLettersTest {
    @Test
    public void lettersAreNotConverted() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("أدوات");
        host.tap("UNITSCONVERTOR");
        ToolsUnitsConverterTest.convert(host, "5", "kilometer", "meter");
        assertEquals("5000 meter", ToolsUnitsConverterTest.result(host));
        ToolsUnitsConverterTest.convert(host, "5km", "kilometer", "meter");
        assertEquals("ادخل رقما", ShadowToast.getTextOfLatestToast());
        assertEquals("5000 meter", ToolsUnitsConverterTest.result(host));
        assertSame(unitsconvertor.class, host.top().getClass());
    }
}

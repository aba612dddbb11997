/*
 * Edits the link note of the first notes group, then taps it to check that the browser intent
 * carries the link from the edited text. A note opens for editing when its time label and then
 * Edit are tapped. The new text goes into edittext_send and is saved with button_send.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An edited link note opens the link of its new text. */
@RunWith(RobolectricTestRunner.class)
public class NotesEditedLinkTest {
    @Test
    public void anEditedLinkOpensTheNewLink() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("NOTES");
        host.tap("ملاحظاتي");
        host.tap("09:20:00");
        host.tap("Edit");
        ((TextView) host.find("edittext_send")).setText("موقع التطبيق الجديد http://example.com/new");
        host.tap("button_send");
        host.tap("موقع التطبيق الجديد http://example.com/new");
        assertEquals(Intent.ACTION_VIEW, host.external.get(0).getAction());
        assertEquals("http://example.com/new", host.external.get(0).getDataString());

        // a link written in capitals opens too
        host.tap("09:20:00");
        host.tap("Edit");
        ((TextView) host.find("edittext_send")).setText("الموقع HTTP://EXAMPLE.COM");
        host.tap("button_send");
        host.tap("الموقع HTTP://EXAMPLE.COM");
        // The scheme comes back lower-cased, while the host keeps its capitals.
        assertEquals("http://EXAMPLE.COM", host.external.get(1).getDataString());
    }
}

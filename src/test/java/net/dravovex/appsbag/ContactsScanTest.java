/*
 * Saves the sample contact's QR JPEG through the QR screen, then gives that file to the scanner of
 * a new-contact form. The test checks that the form takes each part of the card, that blank parts
 * become empty fields and that Add stores a second contact.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.view.View;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A card's QR code (the JPEG that the QR screen saves) is scanned into the new-contact form and added. */
@RunWith(RobolectricTestRunner.class)
public class ContactsScanTest {
    @Test
    public void aScannedCardFillsTheForm() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("أدوات");
        host.tap("QR_PEOPLE");
        host.tap("سارة");
        host.tap("QR");
        host.tap("Save image");
        File jpg = new File(main_2._rootfolder + "/" + main_2._savedfolder + "/QR/سارة.jpg");
        assertTrue(jpg.isFile());
        host.back();
        // find only sees shown views, so both Backs are needed before New can be found.
        host.back();

        host.tap("New");
        host.tap("Scan");
        assertEquals(View.VISIBLE, contacts_page.mostCurrent._panel_scan_qr_page.getObject().getVisibility());
        // Host.scan sets the image path and lets 500 ms pass, so the scanner's 300 ms poll has
        // time to read it.
        host.scan(jpg.getPath());
        host.advance(500); // the camera looks again a moment later
        assertEquals(View.GONE, contacts_page.mostCurrent._panel_scan_qr_page.getObject().getVisibility());
        assertEquals("سارة", host.text("name"));
        assertEquals("زميلة", host.text("info"));
        assertEquals("0100000002", host.text("phone"));
        // This part is a single space in the card, yet the form shows it as empty text.
        assertEquals("", host.text("whatsapp"));
        assertEquals("sara@example.com", host.text("email"));
        assertEquals("https://sara.example.com", host.text("website"));
        assertEquals("", host.text("other2"));

        host.tap("Add");
        // The condition id>4 picks the newly added row and leaves out the existing contact with
        // the same name.
        assertEquals("سارة|0100000002|sara@example.com|0", ContactsEditTest.row(host, "name='سارة' AND id>4"));
        // The name appears twice, so Add inserts a new contact rather than replacing the old one.
        assertEquals(java.util.List.of("سامي", "سارة", "سالم", "سارة"), ContactsListTest.names());
    }
}

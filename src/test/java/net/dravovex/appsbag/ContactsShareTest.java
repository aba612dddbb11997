/*
 * Opens the sample contact, shares and copies the whole card, then uses the buttons in single
 * field rows. The card text holds only the non-blank fields, one per line, followed by a footer
 * and the app name. Shared text has one more line break before the app name than the copied text.
 * item clicks a button found beside a field's view, and shared reads the text out of the last
 * chooser intent that Host recorded in external.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A card is shared and copied as text, one line a field; one field is opened, shared or copied. */
@RunWith(RobolectricTestRunner.class)
public class ContactsShareTest {
    /**
     * Only the five non-blank fields appear here, in field order; the blank ones are dropped.
     */
    static final String CARD = "سارة\nزميلة\n0100000002\nsara@example.com\nhttps://sara.example.com";

    @Test
    public void aCardAndOneFieldAreSharedAndCopied() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("أدوات");
        host.tap("QR_PEOPLE");
        host.tap("سارة");
        String footer = "\n\nتمت المشاركة من تطبيق: ";

        host.tap("Share");
        // Letting 100 ms pass runs any delayed work before external is read.
        host.advance(100);
        assertEquals(CARD + footer + "\n" + host.app.getString(R.string.app_name), shared(host));
        host.tap("Copy");
        assertEquals("تم النسخ الى الذاكرة", ShadowToast.getTextOfLatestToast());
        // Unlike the shared text, the copied text has no line break between the footer and the app
        // name.
        assertEquals(CARD + footer + host.app.getString(R.string.app_name), host.clipboard());

        item(host, "website", "Open");
        Intent view = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://sara.example.com", view.getDataString());
        // The phone number is not a link, so the count of external intents must stay at this
        // value.
        int started = host.external.size();
        item(host, "phone", "Open"); // not a link: nothing opens
        assertEquals(started, host.external.size());
        item(host, "phone", "Share it");
        host.advance(100);
        assertEquals("0100000002", shared(host));
        item(host, "email", "Copy it");
        assertEquals("sara@example.com", host.clipboard());
    }

    /** The user taps the button with this text in the form row of the given field. */
    static void item(Host host, String field, String button) {
        // The field view's parent is taken as its form row; the buttons are looked for among its
        // direct children.
        ViewGroup row = (ViewGroup) host.find(field).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            View v = row.getChildAt(i);
            // The first child whose text matches exactly is clicked.
            if (v instanceof TextView && button.equals(((TextView) v).getText().toString())) {
                v.performClick();
                // settle runs the work that the click posts before the test checks its result.
                host.settle();
                return;
            }
        }
        fail("no button " + button + " in the row of " + field);
    }

    /** The text of the last share chooser started for another app. */
    static String shared(Host host) {
        // The last recorded external intent is read, so a list with no entries throws
        // IndexOutOfBoundsException.
        Intent chooser = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real ACTION_SEND intent inside EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }
}

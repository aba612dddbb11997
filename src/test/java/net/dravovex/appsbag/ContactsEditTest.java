/*
 * Drives the contacts screen through a full edit cycle and checks each step against both the
 * toasts and the contacts table in the app's database file mydb. A new contact starts with fav 0,
 * and each later step changes one field so that the stored row shows exactly that change. The
 * final steps show that the user's own card, row id 1, refuses deletion and keeps its values.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A new contact is added, edited, marked favourite and deleted; the user's own card opens and is never deleted. */
@RunWith(RobolectricTestRunner.class)
public class ContactsEditTest {
    @Test
    public void aContactIsAddedEditedAndDeleted() {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("أدوات");
        host.tap("QR_PEOPLE");

        host.tap("New");
        // The New tap only shows the edit panel; nothing is stored until Add.
        assertEquals(View.VISIBLE, contacts_page.mostCurrent._panel_new_edit.getObject().getVisibility());
        host.type("name", "ليلى");
        host.type("phone", "0100000009");
        host.type("email", "laila@example.com");
        host.tap("Add");
        assertEquals("تمت اضافة الاسم بنجاح", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("سامي", "سارة", "سالم", "ليلى"), ContactsListTest.names());
        // A contact added with the form is stored with fav 0.
        assertEquals("ليلى|0100000009|laila@example.com|0", row(host, "name='ليلى'"));

        host.tap("ليلى");
        assertEquals("0100000009", host.text("phone"));
        assertEquals("laila@example.com", host.text("email"));
        // Only the phone is changed, so the row proves that Save keeps the name and email.
        host.type("phone", "0100000010");
        host.tap("Save");
        assertEquals("تم الحفظ بنجاح", ShadowToast.getTextOfLatestToast());
        assertEquals("ليلى|0100000010|laila@example.com|0", row(host, "name='ليلى'"));

        // The favourite button turns fav from 0 to 1 without touching the other fields.
        host.tap("button_fav");
        assertEquals("تمت الإضافة إلى المفضلة", ShadowToast.getTextOfLatestToast());
        assertEquals("ليلى|0100000010|laila@example.com|1", row(host, "name='ليلى'"));

        // The positive answer is set up before Delete is tapped; the row then disappears from both
        // the table and the list.
        Host.answer(AlertDialog.BUTTON_POSITIVE);
        host.tap("Delete");
        assertNull(row(host, "name='ليلى'"));
        assertEquals(List.of("سامي", "سارة", "سالم"), ContactsListTest.names());

        host.tap("My card");
        assertEquals("اسمي", host.text("name"));
        assertEquals("me@example.com", host.text("email"));
        host.tap("Delete");
        // The own card refuses deletion, and the unchanged row id 1 confirms that nothing was
        // written.
        assertEquals("لا يمكن حذف معلوماتك الخاصة", ShadowToast.getTextOfLatestToast());
        assertEquals("اسمي|0100000000|me@example.com|0", row(host, "id=1"));
    }

    /** name|phone|email|fav of the contact row that matches, or null. */
    static String row(Host host, String where) {
        // Opens the database read-only, and try-with-resources closes both the cursor and the
        // database, even when a read fails.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new java.io.File(host.app.getFilesDir(), "mydb").getPath(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor c = db.rawQuery("SELECT name, phone, email, fav FROM contacts WHERE " + where, null)) {
            // Only the first matching row is read; fav is read as an int, so it appears as 0 or 1.
            return c.moveToFirst() ? c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getInt(3) : null;
        }
    }
}

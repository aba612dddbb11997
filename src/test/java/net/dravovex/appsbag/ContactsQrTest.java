/*
 * Checks that a saved contact is shown as a QR code and saved as a JPEG, driven through Host taps
 * on the contacts tool. The test opens the contact and shows its QR panel, then reads the shown
 * bitmap back with ZXing and compares it with CARD. Save image must report the file path in a
 * toast and write a real JPEG that decodes to the same text. Back must then hide the panel.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A card is shown as a QR code of its 15 fields joined by "|" and saved as a JPEG under the app's folder. */
@RunWith(RobolectricTestRunner.class)
public class ContactsQrTest {
    /**
     * Blank fields are written as a single space, not as empty text. After the website come eight
     * such blanks, which makes fifteen fields and fourteen "|" separators.
     */
    static final String CARD = "سارة|زميلة|0100000002| | |sara@example.com|https://sara.example.com| | | | | | | | ";

    @Test
    public void aCardIsShownAsAQrCodeAndSaved() throws Exception {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("أدوات");
        host.tap("QR_PEOPLE");
        host.tap("سارة");

        host.tap("QR");
        assertEquals(View.VISIBLE, contacts_page.mostCurrent._panel_generate_qr_page.getObject().getVisibility());
        assertEquals("سارة", host.text("label_qr_generator_name"));
        // The image view must hold a BitmapDrawable; any other drawable type fails the test here
        // with a ClassCastException.
        Bitmap shown = ((BitmapDrawable) contacts_page.mostCurrent._imageview_qr_code.getObject().getDrawable()).getBitmap();
        assertEquals(CARD, decode(shown));

        host.tap("Save image");
        File jpg = new File(main_2._rootfolder + "/" + main_2._savedfolder + "/QR/سارة.jpg");
        // Both sides go through File.getPath(), so the two paths are compared in the same
        // normalised form.
        assertEquals(jpg.getPath(), new File(ShadowToast.getTextOfLatestToast()).getPath());
        byte[] data = Files.readAllBytes(jpg.toPath());
        assertEquals((byte) 0xFF, data[0]); // a JPEG starts with FF D8
        assertEquals((byte) 0xD8, data[1]);
        // Decoding the saved file shows that JPEG compression still leaves the code readable.
        assertEquals(CARD, decode(BitmapFactory.decodeByteArray(data, 0, data.length)));
        host.back();
        assertEquals(View.GONE, contacts_page.mostCurrent._panel_generate_qr_page.getObject().getVisibility());
    }

    /** What a QR reader reads in the picture. */
    static String decode(Bitmap bmp) throws Exception {
        // Pixels are copied row by row with stride w into one ARGB array. RGBLuminanceSource turns
        // them into grey levels, HybridBinarizer thresholds them into black and white, and
        // QRCodeReader throws if it finds no readable code.
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] px = new int[w * h];
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
    }
}

package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A QR code whose text has no "|" separators is not a card: the scanner closes and the form
 * keeps what it had. A card with fewer parts fills the fields that it has.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsScanForeignTest {
    @Test
    public void aForeignQrCodeLeavesTheFormAsItWas() throws Exception {
        Host host = new Host();
        host.start(main_2.class);
        host.tap("أدوات");
        host.tap("QR_PEOPLE");
        host.tap("New");
        host.type("name", "ليلى");

        host.tap("Scan");
        assertEquals(View.VISIBLE, contacts_page.mostCurrent._panel_scan_qr_page.getObject().getVisibility());
        host.scan(qrImage(host, "https://example.com/page?a=1").getPath());
        host.advance(500);
        assertEquals(View.GONE, contacts_page.mostCurrent._panel_scan_qr_page.getObject().getVisibility());
        assertEquals("ليلى", host.text("name"));
        for (String field : new String[] { "info", "phone", "email", "website", "other1", "other2" })
            assertEquals(field, "", host.text(field));

        // a shorter card fills the fields that it holds and empties the rest
        host.scan(qrImage(host, "Sami|friend").getPath());
        host.tap("Scan");
        assertEquals("Sami", host.text("name"));
        assertEquals("friend", host.text("info"));
        assertEquals("", host.text("phone"));
    }

    /** A picture of a QR code holding the text, as another app would show it. */
    static File qrImage(Host host, String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bmp = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++)
            for (int x = 0; x < 300; x++)
                bmp.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        File f = new File(host.app.getCacheDir(), Integer.toHexString(text.hashCode()) + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}

// Stand-in for the QR code reader view library, written from contacts_page's calls. There is no
// camera here: the view is a dark preview area, and while it scans (startScan and setScanNow(True))
// it looks at the image file named by the Java system property "appsbag.scan" (what the camera
// would see), decodes a QR code from it with zxing and raises
// <event>_result_found(text As String, RGBA As Object) posted to the main looper, once for each
// image it sees. With no image set it raises nothing.
package qrcodereaderviewwrapper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.util.EnumMap;
import java.util.Map;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class qrCodeReaderViewWrapper extends ViewWrapper<View> {
    private static final int POLL_MS = 300;
    private boolean started, scanNow;
    private String seen = "";
    private final Runnable poll = this::poll;

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            View v = new View(ba.context);
            v.setBackgroundColor(Color.DKGRAY);
            setObject(v);
        }
        super.innerInitialize(ba, eventName, true);
    }

    public void startScan() {
        started = true;
        seen = "";
        schedule();
    }

    public void stopScan() {
        started = false;
        BA.handler.removeCallbacks(poll);
    }

    public void setScanNow(boolean now) {
        scanNow = now;
        if (now)
            schedule();
    }

    private void schedule() {
        BA.handler.removeCallbacks(poll);
        if (started && scanNow && ba != null)
            BA.handler.post(poll);
    }

    /** One look through the "camera": a new image (path or file time) is decoded once. */
    private void poll() {
        if (!started || !scanNow)
            return;
        String path = System.getProperty("appsbag.scan");
        File f = path == null || path.isEmpty() ? null : new File(path);
        if (f != null && f.isFile() && !seen.equals(path + "@" + f.lastModified())) {
            seen = path + "@" + f.lastModified();
            Bitmap bmp = null;
            try {
                byte[] data = java.nio.file.Files.readAllBytes(f.toPath());
                bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
            } catch (java.io.IOException e) { // unreadable: the camera sees nothing
            }
            String text = bmp == null ? null : decode(bmp);
            if (text != null) {
                byte[] rgba = rgba(bmp);
                raise("_result_found", text, rgba);
                if (!started || !scanNow)
                    return;
            }
        }
        BA.handler.postDelayed(poll, POLL_MS);
    }

    private static int[] pixels(Bitmap bmp) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] px = new int[w * h];
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        return px;
    }

    private static String decode(Bitmap bmp) {
        try {
            RGBLuminanceSource src = new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), pixels(bmp));
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            Result r = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(src)), hints);
            return r.getText();
        } catch (Exception e) { // NotFound, Checksum or Format: no readable code in the image
            return null;
        }
    }

    private static byte[] rgba(Bitmap bmp) {
        int[] px = pixels(bmp);
        byte[] out = new byte[px.length * 4];
        for (int i = 0; i < px.length; i++) {
            out[i * 4] = (byte) (px[i] >> 16);
            out[i * 4 + 1] = (byte) (px[i] >> 8);
            out[i * 4 + 2] = (byte) px[i];
            out[i * 4 + 3] = (byte) (px[i] >>> 24);
        }
        return out;
    }
}

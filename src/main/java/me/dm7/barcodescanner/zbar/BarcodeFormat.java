package main.java.me.dm7.barcodescanner.zbar;

/**
 * A barcode symbology: the zbar symbol id and its name.
 */
public class BarcodeFormat {
    public static final BarcodeFormat QRCODE = new BarcodeFormat(64, "QRCODE");

    private final int mId;
    private final String mName;

    public BarcodeFormat(int id, String name) {
        mId = id;
        mName = name;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}

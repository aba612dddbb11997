// Stand-in for the B4A ByteConverter library, written from the app's calls. HexToBytes is a
// stand-in that decodes nothing: it always yields an empty byte array, so the hex-encoded strings
// that the app keeps stay undecoded (a URL that comes out empty is resolved by the HTTP stand-in).
// HexFromBytes and StringFromBytes work.
package anywheresoftware.b4a.agraham.byteconverter;

import java.io.UnsupportedEncodingException;

public class ByteConverter {
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    /** Stand-in: yields no bytes whatever the text (no hex decoding here). */
    public byte[] HexToBytes(String hex) {
        return new byte[0];
    }

    public String HexFromBytes(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes)
            sb.append(DIGITS[(b >> 4) & 0xf]).append(DIGITS[b & 0xf]);
        return sb.toString();
    }

    public String StringFromBytes(byte[] bytes, String encoding) throws UnsupportedEncodingException {
        return new String(bytes, encoding);
    }
}

// Stand-in for the B4A runtime's File keyword, written from the app's calls: files in folders,
// with DirAssets read through the AssetManager of BA.applicationContext and "ContentDir" (the folder
// that the content chooser names) through its ContentResolver, the name being the chosen URI.
package anywheresoftware.b4a.objects.streams;

import android.content.res.AssetManager;
import android.os.Environment;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public static String getDirRootExternal() {
        return Environment.getExternalStorageDirectory().toString();
    }

    public static boolean getExternalWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private static AssetManager assets() {
        return BA.applicationContext.getAssets();
    }

    private static java.io.File file(String dir, String name) {
        return new java.io.File(dir, name);
    }

    public static String Combine(String dir, String name) {
        return file(dir, name).toString();
    }

    /** The name under which an asset is packed: asset names are lower case. */
    public static String assetName(String name) {
        return name.toLowerCase(BA.cul);
    }

    /** A stream over a file, or over an asset when dir is DirAssets, or over a URI when dir is ContentDir. */
    public static InputStream openInput(String dir, String name) throws IOException {
        if (ASSETS.equals(dir))
            return assets().open(assetName(name));
        if ("ContentDir".equals(dir))
            return BA.applicationContext.getContentResolver().openInputStream(android.net.Uri.parse(name));
        return new FileInputStream(file(dir, name));
    }

    public static boolean Exists(String dir, String name) {
        if (!ASSETS.equals(dir))
            return file(dir, name).exists();
        try (InputStream in = assets().open(assetName(name))) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean IsDirectory(String dir, String name) {
        return !ASSETS.equals(dir) && file(dir, name).isDirectory();
    }

    public static void MakeDir(String dir, String name) {
        file(dir, name).mkdirs();
    }

    public static boolean Delete(String dir, String name) {
        return file(dir, name).delete();
    }

    public static long Size(String dir, String name) throws IOException {
        if (!ASSETS.equals(dir))
            return file(dir, name).length();
        long n = 0;
        try (InputStream in = assets().open(assetName(name))) {
            byte[] b = new byte[8192];
            for (int r; (r = in.read(b)) > 0;)
                n += r;
        }
        return n;
    }

    public static void Copy(String dirSource, String nameSource, String dirTarget, String nameTarget) throws IOException {
        try (InputStream in = openInput(dirSource, nameSource);
                OutputStream out = new FileOutputStream(file(dirTarget, nameTarget))) {
            byte[] b = new byte[8192];
            for (int r; (r = in.read(b)) > 0;)
                out.write(b, 0, r);
        }
    }

    public static List ListFiles(String dir) throws IOException {
        String[] names = ASSETS.equals(dir) ? assets().list("") : new java.io.File(dir).list();
        if (names == null)
            throw new IOException(dir + " is not a folder.");
        List l = new List();
        l.Initialize();
        for (String n : names)
            l.Add(n);
        return l;
    }

    public static OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws IOException {
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.setObject(new FileOutputStream(file(dir, name), append));
        return w;
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }
}

/*
 * Holds the shared helper that starts the local test server, optionally on an edited copy of
 * stubs/server. The helper points the appsbag.server property at that server, and the other tests
 * call it before Host.start so the app reads that address. The test itself checks the whole update
 * path: the toast and the Update button, the progress label, the downloaded bytes and the
 * installer intent.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;

import appsbag.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A higher versioncode on the server shows the update button; the update is downloaded
 * from applink with its progress shown, into the root folder, and handed to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineUpdateTest {
    static final File DATA = new File("stubs/server");

    /** The stand-in server on a free port, on a copy of its data changed by edit (null: its own data). */
    static StandInServer server(Consumer<Path> edit) throws IOException {
        File dir = DATA;
        if (edit != null) {
            // Edits go to a temporary copy so that the shared data stays unchanged between tests.
            Path copy = Files.createTempDirectory("standin");
            try (var files = Files.walk(DATA.toPath())) {
                // Files.walk lists each directory before its entries, so each folder is created
                // before its files are copied; the root itself is skipped.
                for (Path p : (Iterable<Path>) files::iterator)
                    if (!p.equals(DATA.toPath()))
                        Files.copy(p, copy.resolve(DATA.toPath().relativize(p).toString()));
            }
            edit.accept(copy);
            dir = copy.toFile();
        }
        // Port 0 lets the server take a free port, which is then written into the URL.
        StandInServer s = StandInServer.start(0, dir);
        System.setProperty("appsbag.server", "http://127.0.0.1:" + s.port() + "/");
        return s;
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        server(null);
        Host host = new Host();
        host.start(main_2.class);
        host.net();
        assertEquals(View.VISIBLE, main_2.mostCurrent._button_update.getObject().getVisibility());
        assertEquals("تتوفر نسخة جديدة من التطبيق", ShadowToast.getTextOfLatestToast());

        host.tap("Update");
        host.tap("نعم");
        host.tap("سيرفر الشركة");
        assertEquals(View.VISIBLE, main_2.mostCurrent._panel_downloading.getObject().getVisibility());
        // A LinkedHashSet keeps each distinct label text once, in the order it was first shown.
        Set<String> progress = new LinkedHashSet<>(); // what the panel showed while the APK came
        // Fake time advances 500 ms per round, with a short real sleep for the download thread,
        // until the installer intent is sent or 500 rounds pass.
        for (int i = 0; i < 500 && host.external.isEmpty(); i++) {
            Thread.sleep(10);
            host.advance(500);
            if (main_2.mostCurrent._panel_downloading.getObject().getVisibility() == View.VISIBLE)
                progress.add(main_2.mostCurrent._label_downloadingtext.getText());
        }
        assertTrue(progress.toString(), progress.stream().anyMatch(t -> t.matches("تم تنزيل: [0-9.]+ Kb")));
        assertEquals(View.GONE, main_2.mostCurrent._panel_downloading.getObject().getVisibility());
        File apk = new File(main_2._rootfolder, "AppsBag.apk");
        // The saved APK must equal the served file byte for byte.
        assertArrayEquals(Files.readAllBytes(new File(DATA, "files/AppsBag.apk").toPath()), Files.readAllBytes(apk.toPath()));
        Intent install = host.external.get(0);
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        // Canonical paths make the intent's file URI and the root-folder file compare equal.
        assertEquals(apk.getCanonicalPath(), new File(install.getData().getPath()).getCanonicalPath());
    }
}

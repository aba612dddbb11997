package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * choosefiles shows filemanager in panel_filemanager: folders and sound files from the root
 * folder, and the chosen file comes back through FileSelected. No line of the first commit opens
 * choosefiles, so here the system starts it (as an intent from outside would) over main_2.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsChooseFilesTest {
    @Test
    public void foldersAreBrowsedAndASoundFileIsChosen() throws Exception {
        Host host = new Host();
        host.start(main_2.class);
        File root = new File(main_2._rootfolder);
        File sounds = new File(root, "Sounds");
        assertTrue(sounds.mkdirs());
        for (File f : new File[] { new File(root, "a.mp3"), new File(root, "photo.jpg"), new File(sounds, "b.wav"), new File(sounds, "notes.txt"),
                new File(root, "zip_azan.mp3"), new File(root, "gift.wav") })
            java.nio.file.Files.write(f.toPath(), new byte[] { 1, 2, 3 });

        host.start(choosefiles.class);
        assertTrue(host.top() instanceof choosefiles);
        List<String> names = rows();
        assertTrue(names.toString(), names.contains("Sounds") && names.contains("a.mp3") && !names.contains("photo.jpg"));
        // sound files whose names hold the text of another kind of file
        assertTrue(names.toString(), names.contains("zip_azan.mp3") && names.contains("gift.wav"));

        host.tap("Sounds");
        assertEquals(List.of("b.wav"), rows());
        host.tap("b.wav");
        assertEquals(new File(sounds, "b.wav").getPath(), label1(host));

        host.tap("...");
        assertEquals(names, rows());
        host.tap("a.mp3");
        assertEquals(new File(root, "a.mp3").getPath(), label1(host));
    }

    /** The names shown in the file rows (the back row "..." aside). */
    static List<String> rows() {
        ViewGroup p = choosefiles.mostCurrent._fm._scrollview1.getPanel().getObject();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < p.getChildCount(); i++) {
            View v = p.getChildAt(i);
            if (v instanceof ViewGroup)
                out.add(((TextView) ((ViewGroup) v).getChildAt(1)).getText().toString());
        }
        return out;
    }

    static String label1(Host host) {
        return host.text("label1");
    }
}

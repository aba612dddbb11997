package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.content.Context;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The badge shows the server's count of posts newer than the saved date, and the newest date
 * is saved; the server is asked once a day only.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlinePostsBadgeTest {
    @Test
    public void theBadgeCountsTheNewPostsOnceADay() throws Exception {
        Path[] data = new Path[1];
        OnlineUpdateTest.server(dir -> data[0] = dir);
        Host host = new Host();
        host.start(main_2.class);
        host.net();
        // posts.txt: two of its three posts are newer than the first saved date, 2020-06-01 00:00:00
        assertEquals("2", main_2.mostCurrent._label_message_count.getText());
        assertEquals("2021-03-10 09:00:00",
                host.app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("OurPost_lastDate", ""));

        // a newer post on the server, and the app started again the same day: no new count
        Files.writeString(data[0].resolve("posts.txt"), "2021-04-01 08:00:00\tمنشور جديد\n", StandardOpenOption.APPEND);
        host.back();
        host.back();
        assertNull(host.top());
        host.start(main_2.class);
        host.net();
        assertEquals("", main_2.mostCurrent._label_message_count.getText());
    }
}

/*
 * Opens Messages and checks the server's posts: their order, each list row's title and 54-pixel
 * image, and the detail panel with the post's HTML. The test then appends a post to the server's
 * data and taps Refresh to list it again. The captured data directory is what lets the test change
 * posts.txt after the first listing.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Messages: the server's posts are listed, newest first, each with its image; a tap shows the post,
 * Refresh lists them again, and Back closes the post, then the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlinePostsListTest {
    @Test
    public void thePostsAreListedShownAndRefreshed() throws Exception {
        Path[] data = new Path[1];
        // The edit callback only records the copied data directory, which the refresh step later
        // changes.
        OnlineUpdateTest.server(dir -> data[0] = dir);
        Host host = new Host();
        host.start(main_2.class);
        host.net();
        host.tap("Messages");
        // A second net() completes the posts request that the Messages screen sends when it opens.
        host.net();
        assertEquals(List.of("الإصدار الجديد من التطبيق", "أدوات جديدة في قسم الأدوات", "مرحبا بكم في حقيبة التطبيقات"), titles(54));

        host.tap("أدوات جديدة في قسم الأدوات");
        assertTrue(our_listofposts.mostCurrent._panel_view.getVisible());
        assertEquals("أدوات جديدة في قسم الأدوات", host.text("label_view_title"));
        assertEquals("<p>أضفنا محول الوحدات وساعة الإيقاف.</p>",
                shadowOf(our_listofposts.mostCurrent._webview_1.getObject()).getLastLoadDataWithBaseURL().data);
        host.tap("button_back_view");
        assertFalse(our_listofposts.mostCurrent._panel_view.getVisible());

        // A post line is tab-separated: date, title, image path, HTML body; its newer date should
        // put it first after Refresh.
        Files.writeString(data[0].resolve("posts.txt"), "2021-04-01 08:00:00\tمنشور جديد\timages/post1.png\t<p>جديد</p>\n",
                StandardOpenOption.APPEND);
        host.tap("Refresh");
        host.net();
        assertEquals("منشور جديد", titles(54).get(0));
        // Refresh rebuilds the list rather than adding to it, giving 3 old posts plus 1 new one.
        assertEquals(4, titles(54).size());

        host.tap("Back");
        assertSame(main_2.class, host.top().getClass());
    }

    /** The titles of the listed posts; each post shows its image (height in pixels). */
    static List<String> titles(int imageHeight) {
        List<String> out = new ArrayList<>();
        ViewGroup list = our_listofposts.mostCurrent._scrollview_list.getPanel().getObject();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each list child wraps one root view, whose child 0 is the title TextView and child 1
            // the image view.
            ViewGroup root = (ViewGroup) ((ViewGroup) list.getChildAt(i)).getChildAt(0);
            out.add(((TextView) root.getChildAt(0)).getText().toString());
            View image = root.getChildAt(1);
            // The image is checked by the height of the bitmap behind its background drawable.
            assertEquals(imageHeight, ((BitmapDrawable) image.getBackground()).getBitmap().getHeight());
        }
        return out;
    }
}

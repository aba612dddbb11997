package net.dravovex.appsbag;

import android.view.View;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

import anywheresoftware.b4a.Msgbox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start driver (./start [script]): runs main_2 under Robolectric and plays a user's commands,
 * one a line, printing the top activity and its shown views after each. Host part only.
 * Kept with the tests but left out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    Host host;
    final Deque<String> commands = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        try (BufferedReader r = new BufferedReader(new FileReader(System.getProperty("appsbag.script")))) {
            for (String l; (l = r.readLine()) != null;)
                if (!l.isBlank())
                    commands.add(l.trim());
        }
        System.setProperty("appsbag.server", System.getProperty("appsbag.server", "http://127.0.0.1:8765/")); // ./start runs it
        host = new Host();
        if (!commands.isEmpty() && commands.peek().equals("deny"))
            host.setDeny(commands.poll() != null);
        // A modal dialog waits for the user: the next command answers it.
        Msgbox.whileIdle = () -> {
            if (!commands.isEmpty())
                step(commands.poll());
            else
                host.back();
        };
        host.start(main_2.class);
        dump();
        while (!commands.isEmpty())
            step(commands.poll());
    }

    void step(String line) {
        System.out.println("> " + line);
        String[] p = line.split("\\s+", 3);
        try {
            switch (p[0]) {
            case "tap": host.tap(line.substring(4).trim()); break;
            case "longtap": host.longTap(line.substring(8).trim()); break;
            case "type": ((TextView) host.find(p[1])).setText(p.length > 2 ? p[2] : ""); host.settle(); break;
            case "back": host.back(); break;
            case "wait": host.advance(Long.parseLong(p[1])); break;
            case "deny": host.setDeny(true); break;
            case "location": host.location(Double.parseDouble(p[1]), Double.parseDouble(p[2])); break;
            case "sensor": host.sensor(Float.parseFloat(p[1])); break;
            case "scan": host.scan(new java.io.File(p[1]).getAbsolutePath()); break;
            case "shot": shot(p[1]); break;
            case "dump": break;
            default: System.out.println("unknown command: " + p[0]);
            }
        } catch (AssertionError e) {
            System.out.println(e.getMessage());
        }
        dump();
    }

    void dump() {
        android.app.Activity a = host.top();
        System.out.println("activity: " + (a == null ? "none (the app has closed)" : a.getClass().getSimpleName()));
        for (Object[] o : host.shown()) {
            View v = (View) o[0];
            String tag = v.getTag() == null || "".equals(v.getTag()) ? "" : " tag=" + v.getTag();
            String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
            System.out.println("  ".repeat((Integer) o[1]) + v.getClass().getSimpleName() + " " + host.nameOf(v) + tag + text);
        }
        for (android.content.Intent i : host.external)
            System.out.println("started outside the app: " + i);
        host.external.clear();
    }

    void shot(String file) throws RuntimeException {
        View root = host.top().getWindow().getDecorView();
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(b));
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}

/*
 * Answers the settings request with HTML instead of a JSON array and checks that parsing stops the
 * settings handling with a JSONException. The Update button stays hidden and no download URL is
 * stored. The exception comes out of host.net() as a RuntimeException, possibly wrapped, so the
 * test walks its cause chain.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A reply that is not a JSON array is parsed with no check (onlineservice.GetOnlineSettings),
 * so the sub stops with the parser's error and nothing is applied.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineSettingsBadJsonTest {
    @Test
    public void aReplyThatIsNotJsonStopsTheSettingsSub() throws Exception {
        // A JDK HttpServer on a free loopback port answers every path with a 200 and the same HTML
        // body.
        HttpServer busy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        busy.createContext("/", x -> {
            byte[] b = "<html>busy</html>".getBytes(StandardCharsets.UTF_8);
            x.sendResponseHeaders(200, b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        busy.start();
        System.setProperty("appsbag.server", "http://127.0.0.1:" + busy.getAddress().getPort() + "/");
        Host host = new Host();
        host.start(main_2.class);
        Throwable thrown = null;
        try {
            host.net();
        } catch (RuntimeException e) {
            thrown = e;
        }
        // If no JSONException is found in the chain, thrown ends as null and the next assertion
        // fails.
        while (thrown != null && !(thrown instanceof JSONException))
            thrown = thrown.getCause();
        assertNotNull(thrown);
        assertEquals(View.GONE, main_2.mostCurrent._button_update.getObject().getVisibility());
        assertEquals("", main_2._downloadnewversionurl);
    }
}

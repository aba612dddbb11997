// Stand-in for the B4A OkHttp library, written from the app's calls: requests go through okhttp3,
// and the events (<event>_responsesuccess / _responseerror, <event>_streamfinish) are raised from
// the main looper on the BA given to Execute / GetAsynchronously. Every URL goes through resolve():
// to the stand-in server named by the system property appsbag.server. A service that has been
// stopped gets no more events, and the transfer it started stops (StopService ends a download).
package anywheresoftware.b4h.okhttp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpClientWrapper {
    private static OkHttpClient client;
    private static final AtomicInteger inFlight = new AtomicInteger();
    private String eventName;

    /**
     * Requests and transfers under way (here and in httpjob) whose outcome has not yet been posted
     * to the main looper: what a host waits for before it runs the looper.
     */
    public static int inFlight() {
        return inFlight.get();
    }

    public static void begin() {
        inFlight.incrementAndGet();
    }

    public static void end() {
        inFlight.decrementAndGet();
    }

    /** A service module whose service has been stopped. */
    static boolean stopped(BA ba) {
        return ba.context instanceof android.app.Service && ba.service == null;
    }

    /**
     * The address a request really goes to: an absolute http(s) URL keeps its path and query on
     * the base's scheme, host and port; a relative or empty one is resolved against the base.
     */
    public static String resolve(String url) {
        HttpUrl base = HttpUrl.parse(System.getProperty("appsbag.server", "http://127.0.0.1:8765/"));
        String u = url == null ? "" : url.trim();
        HttpUrl r = HttpUrl.parse(u);
        if (r == null)
            r = base.resolve(u);
        if (r == null)
            r = base;
        return r.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
        synchronized (OkHttpClientWrapper.class) {
            if (client == null)
                client = new OkHttpClient();
        }
    }

    public boolean Execute(final BA ba, OkHttpRequest request, final int taskId) {
        begin();
        client.newCall(request.builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ba.setLastException(e);
                raise(ba, eventName + "_responseerror", new OkHttpResponse(), e.toString(), -1, taskId);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (stopped(ba)) {
                    response.close();
                    end();
                    return;
                }
                OkHttpResponse w = new OkHttpResponse();
                w.setObject(response);
                if (response.isSuccessful()) {
                    raise(ba, eventName + "_responsesuccess", w, taskId);
                } else {
                    String reason = response.body() != null ? response.body().string() : response.message();
                    response.close();
                    raise(ba, eventName + "_responseerror", w, reason, response.code(), taskId);
                }
            }
        });
        return true;
    }

    private void raise(final BA ba, final String event, final Object... params) {
        BA.handler.post(() -> {
            if (!stopped(ba))
                ba.raiseEvent2(this, true, event, false, params);
        });
        end();
    }

    public static class OkHttpRequest {
        private Request.Builder builder;

        public void InitializeGet(String url) {
            builder = new Request.Builder().url(resolve(url)).get();
        }
    }

    public static class OkHttpResponse extends AbsObjectWrapper<Response> {
        public long getContentLength() {
            return getObject().body().contentLength();
        }

        /** Copies the body to out on another thread, then raises <event>_streamfinish(success, taskId). */
        public void GetAsynchronously(final BA ba, String eventName, final OutputStream out, final boolean closeOut,
                final int taskId) {
            final String event = eventName.toLowerCase(BA.cul) + "_streamfinish";
            final Response response = getObject();
            begin();
            new Thread(() -> {
                boolean success = true;
                try (InputStream in = response.body().byteStream()) {
                    byte[] b = new byte[8192];
                    for (int n; (n = in.read(b)) > 0;) {
                        if (stopped(ba))
                            throw new IOException("the service has been stopped");
                        out.write(b, 0, n);
                    }
                    out.flush();
                } catch (IOException e) {
                    success = false;
                    ba.setLastException(e);
                } finally {
                    response.close();
                    if (closeOut) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            // already reported or nothing to report
                        }
                    }
                }
                final boolean ok = success;
                BA.handler.post(() -> {
                    if (!stopped(ba))
                        ba.raiseEvent2(this, true, event, false, new Object[] { ok, taskId });
                });
                end();
            }, "okhttp-stream").start();
        }
    }
}

// Stand-in for the OkHttpUtils2 service module (HttpUtils2Service) that backs httpjob, written from
// the app's calls (main_2 runs _process_globals; httpjob hands it its requests). A plain class:
// okhttp3 runs each request off the main thread and the completion is posted to the main looper.
package net.dravovex.appsbag;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class httputils2service {
    private static OkHttpClient client;

    public static String _process_globals() {
        return "";
    }

    private static synchronized OkHttpClient client() {
        if (client == null)
            client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS)
                    .build();
        return client;
    }

    /** Runs the request; the job's jobEnded runs on the main thread with the outcome. */
    static void submitJob(final httpjob job, Request request) {
        OkHttpClientWrapper.begin();
        client().newCall(request).enqueue(new Callback() {
            public void onFailure(Call call, IOException e) {
                BA.handler.post(() -> job.jobEnded(false, null, String.valueOf(e.getMessage())));
                OkHttpClientWrapper.end();
            }

            public void onResponse(Call call, Response response) {
                byte[] body;
                try (ResponseBody b = response.body()) {
                    body = b == null ? new byte[0] : b.bytes();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                final boolean ok = response.isSuccessful();
                final String error = ok ? "" : response.code() + " " + response.message() + ": "
                        + new String(body, java.nio.charset.StandardCharsets.UTF_8);
                BA.handler.post(() -> job.jobEnded(ok, body, error));
                OkHttpClientWrapper.end();
            }
        });
    }
}

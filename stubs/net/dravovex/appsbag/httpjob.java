// Stand-in for the OkHttpUtils2 HttpJob class module, written from the app's calls (onlineservice,
// ourworks_downloader, register_login_service, filedownloader): a job sends one GET or POST through
// httputils2service (okhttp3) to the address that OkHttpClientWrapper.resolve gives, keeps the reply,
// and raises JobDone(job) on its target with CallSubDelayed2, which also resumes a
// Wait For (job) JobDone.
package net.dravovex.appsbag;

import android.graphics.BitmapFactory;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public String _jobname = "";
    public boolean _success;
    public String _errormessage = "";
    public Object _target;
    private byte[] reply;

    private void innerInitialize(BA parent) {
        if (ba == null) {
            ba = new BA(parent, this, htSubs, "net.dravovex.appsbag.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(getClass());
                htSubs = ba.htSubs;
            }
        }
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    /** name: the job's name (the app uses it as a cache key); target: the module that gets JobDone. */
    public String _initialize(BA parent, String name, Object target) {
        innerInitialize(parent);
        _jobname = name;
        _target = target;
        return "";
    }

    public String _poststring(String link, String text) {
        RequestBody body = RequestBody.create(text.getBytes(StandardCharsets.UTF_8),
                MediaType.get("application/x-www-form-urlencoded"));
        send(new Request.Builder().url(OkHttpClientWrapper.resolve(link)).post(body).build());
        return "";
    }

    public String _download(String link) {
        send(new Request.Builder().url(OkHttpClientWrapper.resolve(link)).get().build());
        return "";
    }

    private void send(Request request) {
        _success = false;
        _errormessage = "";
        reply = null;
        httputils2service.submitJob(this, request);
    }

    /** Called on the main thread by httputils2service when the request has ended. */
    void jobEnded(boolean success, byte[] body, String error) {
        _success = success;
        reply = body;
        _errormessage = error;
        Common.CallSubDelayed2(ba, _target, "JobDone", this);
    }

    public String _getstring() {
        return reply == null ? "" : new String(reply, StandardCharsets.UTF_8);
    }

    public CanvasWrapper.BitmapWrapper _getbitmap() {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        if (reply != null)
            b.setObject(BitmapFactory.decodeByteArray(reply, 0, reply.length));
        return b;
    }

    /** Frees the kept reply. */
    public String _release() {
        reply = null;
        return "";
    }
}

// Stand-in for the RequestDrawOverPermission class module, written from azansettings' calls. It
// grants: _getpermission returns the object that the caller waits on, and Complete(True) is then
// raised on the caller's module with that object as sender (posted to the main looper).
package net.dravovex.appsbag;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class requestdrawoverpermission extends B4AClass.ImplB4AClass {
    private BA caller;

    public String _initialize(BA parent) {
        caller = parent;
        return "";
    }

    public Object _getpermission() {
        final Object request = new Object();
        BA.handler.post(() -> caller.raiseEvent2(request, true, "complete", false, true));
        return request;
    }
}

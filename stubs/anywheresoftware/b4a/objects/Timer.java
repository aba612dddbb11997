// Stand-in for the B4A runtime's Timer, written from the app's calls: while enabled it raises
// <event>_tick on the given BA every interval, through BA.handler (the main looper).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String event;
    private long interval;
    private boolean enabled;
    private int run; // bumped on each start/stop, so a stopped run's pending tick is dropped

    public void Initialize(BA ba, String eventName, long interval) {
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = Math.max(1, interval);
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        if (value == enabled)
            return;
        enabled = value;
        run++;
        if (value)
            schedule(run);
    }

    private void schedule(final int r) {
        BA.handler.postDelayed(() -> {
            if (!enabled || r != run)
                return;
            ba.raiseEvent(this, event);
            if (enabled && r == run)
                schedule(r);
        }, interval);
    }
}

// Stand-in for the B4A runtime's Msgbox helper, written from the app's calls: modal dialogs wait
// here, running the main looper's messages until the dialog is answered.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

public class Msgbox {
    public static boolean isDismissing;
    static final ArrayList<Dialog> visible = new ArrayList<>();

    /** Dismisses the dialogs that are shown (an activity pauses). */
    public static void dismiss(boolean pausing) {
        isDismissing = true;
        for (Dialog d : new ArrayList<>(visible))
            d.dismiss();
        visible.clear();
    }

    /** Remembers a dialog so that dismiss reaches it. */
    public static void track(final Dialog d) {
        visible.add(d);
        d.setOnDismissListener(x -> visible.remove(d));
    }

    /**
     * The host's part while a modal dialog waits and no message is due (the user's finger): run
     * when the queue is idle. Without one, the wait ends unanswered.
     */
    public static Runnable whileIdle;

    /** Runs the main looper's messages, one at a time, until done answers true. */
    public static void waitForResult(BooleanSupplier done) {
        try {
            MessageQueue queue = Looper.myQueue();
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            Method recycle = Message.class.getDeclaredMethod("recycleUnchecked");
            recycle.setAccessible(true);
            while (!done.getAsBoolean()) {
                if (queue.isIdle()) {
                    if (whileIdle == null)
                        return;
                    whileIdle.run();
                    continue;
                }
                Message m = (Message) next.invoke(queue);
                if (m == null)
                    return;
                m.getTarget().dispatchMessage(m);
                recycle.invoke(m);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}

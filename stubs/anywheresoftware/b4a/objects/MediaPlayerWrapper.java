// Stand-in for the B4A runtime's MediaPlayer type, written from the app's calls: an
// android.media.MediaPlayer loading a file from the assets or a folder; raises <event>_complete.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
    private boolean loaded, stopped;

    public void Initialize() {
        Initialize2(null, "");
    }

    public void Initialize2(final BA ba, String eventName) {
        final String event = eventName.toLowerCase(BA.cul) + "_complete";
        MediaPlayer mp = new MediaPlayer();
        mp.setOnCompletionListener(m -> {
            if (ba != null)
                ba.raiseEvent(this, event);
        });
        setObject(mp);
    }

    public void Load(String dir, String file) throws IOException {
        MediaPlayer mp = getObject();
        mp.reset();
        loaded = false;
        if (dir.equals(File.getDirAssets())) { // played from a copy in the cache (an asset may be compressed)
            String cache = BA.applicationContext.getCacheDir().toString();
            File.Copy(dir, file, cache, file);
            mp.setDataSource(new java.io.File(cache, file).toString());
        } else {
            mp.setDataSource(new java.io.File(dir, file).toString());
        }
        mp.prepare();
        loaded = true;
        stopped = false;
    }

    public void Play() throws IOException {
        // After Stop, this stub prepares the same source again so Play works at once, whereas
        // B4A's MediaPlayer needs a new Load before it can play again.
        if (stopped) {
            getObject().prepare();
            stopped = false;
        }
        getObject().start();
    }

    public void Pause() {
        if (loaded && getObject().isPlaying())
            getObject().pause();
    }

    public void Stop() {
        if (loaded && !stopped) {
            getObject().stop();
            stopped = true;
        }
    }

    public void Release() {
        if (IsInitialized())
            getObject().release();
        loaded = false;
    }

    public boolean IsPlaying() {
        return loaded && getObject().isPlaying();
    }

    public int getDuration() {
        return loaded ? getObject().getDuration() : 0;
    }

    public int getPosition() {
        return loaded ? getObject().getCurrentPosition() : 0;
    }

    public void setPosition(int ms) {
        getObject().seekTo(ms);
    }
}

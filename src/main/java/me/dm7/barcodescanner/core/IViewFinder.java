/*
 * Contract for a viewfinder overlay: one setup call plus its framing rectangle and size.
 */
package main.java.me.dm7.barcodescanner.core;

import android.graphics.Rect;

public interface IViewFinder {
	void setupViewFinder();
    Rect getFramingRect();
    int getWidth();
    int getHeight();
}

package android.app.wallpaper;

/**
 * Host part, not app code: Robolectric's ShadowWallpaperManager names this Android 16 class in its
 * method signatures, and the Android 15 runtime of the tests lacks it, so WallpaperManager could
 * not load under Robolectric without it. Nothing uses it.
 */
public final class WallpaperDescription {
}

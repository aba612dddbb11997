package net.dravovex.appsbag;

public final class Manifest  {
    public final static class permission
    {
        /**
         * Full permission name, prefixed with the app package net.dravovex.appsbag.
         */
        final public static String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION = "net.dravovex.appsbag.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    }
}

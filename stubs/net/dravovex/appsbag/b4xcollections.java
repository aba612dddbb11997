// Stand-in for the B4XCollections library module, written from the app's calls: main_2 only runs
// its _process_globals, and nothing else in the app uses it.
package net.dravovex.appsbag;

public class b4xcollections {
    public static String _process_globals() {
        return "";
    }
}

// Stand-in for the B4A runtime's B4AMenuItem, written from the activities' options-menu code.
package anywheresoftware.b4a;

public class B4AMenuItem {
    public CharSequence title;
    public android.graphics.drawable.Drawable drawable;
    public String eventName;
    public boolean addToBar;
}

// Stand-in for the B4A runtime's ConcreteViewWrapper, written from the app's calls: a wrapper of
// any view.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}

// Stand-in for the B4A runtime's StringBuilder type, written from the app's calls: Initialize,
// Append and ToString on java.lang.StringBuilder.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StringBuilderWrapper extends AbsObjectWrapper<StringBuilder> {
    public void Initialize() {
        setObject(new StringBuilder());
    }

    public StringBuilderWrapper Append(String s) {
        getObject().append(s);
        return this;
    }

    public String ToString() {
        return getObject().toString();
    }
}

// Stand-in for the B4A Reflection library, written from the app's calls: Java reflection on
// Target, with parameter types given by name ("java.lang.int" for a primitive int ...). The
// lookups are JavaObject's.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;

public class Reflection {
    public Object Target;

    public Object GetContext(BA ba) {
        return ba.context != null ? ba.context : BA.applicationContext;
    }

    public Object GetField(String field) throws Exception {
        return JavaObject.field(Target, field).get(Target instanceof Class ? null : Target);
    }

    public Object GetStaticField(String className, String field) throws Exception {
        return JavaObject.field(Class.forName(className), field).get(null);
    }

    public Object RunMethod(String method) throws Exception {
        return JavaObject.invoke(Target, method, new Class<?>[0], new Object[0]);
    }

    public Object RunMethod2(String method, String arg, String type) throws Exception {
        return RunMethod4(method, new Object[] { arg }, new String[] { type });
    }

    public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
        return RunMethod4(method, new Object[] { arg1, arg2 }, new String[] { type1, type2 });
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        Class<?>[] t = types(types);
        return JavaObject.invoke(Target, method, t, values(t, args));
    }

    public Object CreateObject2(String className, Object[] args, String[] types) throws Exception {
        Class<?>[] t = types(types);
        java.lang.reflect.Constructor<?> c = Class.forName(className).getDeclaredConstructor(t);
        c.setAccessible(true);
        return c.newInstance(values(t, args));
    }

    private static Class<?>[] types(String[] names) throws ClassNotFoundException {
        Class<?>[] r = new Class<?>[names.length];
        for (int i = 0; i < names.length; i++) {
            switch (names[i]) {
                case "java.lang.int": r[i] = int.class; break;
                case "java.lang.long": r[i] = long.class; break;
                case "java.lang.float": r[i] = float.class; break;
                case "java.lang.double": r[i] = double.class; break;
                case "java.lang.boolean": r[i] = boolean.class; break;
                case "java.lang.short": r[i] = short.class; break;
                case "java.lang.byte": r[i] = byte.class; break;
                case "java.lang.char": r[i] = char.class; break;
                default: r[i] = Class.forName(names[i]);
            }
        }
        return r;
    }

    /** Text given for a primitive parameter is parsed as a number (or boolean). */
    private static Object[] values(Class<?>[] types, Object[] args) {
        Object[] r = args.clone();
        for (int i = 0; i < r.length; i++) {
            if (r[i] instanceof String && types[i].isPrimitive()) {
                String s = (String) r[i];
                r[i] = types[i] == boolean.class ? (Object) Boolean.parseBoolean(s)
                        : types[i] == char.class ? (Object) s.charAt(0) : (Object) Double.parseDouble(s);
            }
        }
        return JavaObject.convert(types, r);
    }
}

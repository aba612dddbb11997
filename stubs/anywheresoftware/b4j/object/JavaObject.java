// Stand-in for the B4A runtime's JavaObject, written from the app's calls: Java reflection on the
// wrapped object (or, after InitializeStatic, on a class's static members). Methods and
// constructors are matched by name and by the arguments given.
package anywheresoftware.b4j.object;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** The current activity or service of ba's module, else its context. */
    public void InitializeContext(BA ba) {
        Object o = ba.activity != null ? ba.activity : ba.service != null ? ba.service : ba.getActivity();
        setObject(o != null ? o : ba.context);
    }

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    public void InitializeNewInstance(String className, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        for (Constructor<?> c : Class.forName(className).getDeclaredConstructors()) {
            if (fits(c.getParameterTypes(), args)) {
                c.setAccessible(true);
                setObject(c.newInstance(convert(c.getParameterTypes(), args)));
                return;
            }
        }
        throw new NoSuchMethodException(className + " constructor");
    }

    public Object RunMethod(String method, Object[] args) throws Exception {
        return invoke(getObject(), method, args);
    }

    public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(method, args));
        return jo;
    }

    public Object GetField(String field) throws Exception {
        Object target = getObject();
        return field(target, field).get(target instanceof Class ? null : target);
    }

    // ---- shared with agraham.reflection.Reflection ----

    /** The class to search: the target itself when it is a Class (static members). */
    public static Class<?> classOf(Object target) {
        return target instanceof Class ? (Class<?>) target : target.getClass();
    }

    public static Field field(Object target, String name) throws NoSuchFieldException {
        for (Class<?> c = classOf(target); c != null; c = c.getSuperclass()) {
            try {
                return accessible(c.getDeclaredField(name));
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Calls a method whose parameters accept args (boxed numbers are converted). */
    public static Object invoke(Object target, String name, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        for (Class<?> c = classOf(target); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && fits(m.getParameterTypes(), args))
                    return call(accessible(m), target, convert(m.getParameterTypes(), args));
            }
        }
        throw new NoSuchMethodException(classOf(target).getName() + "." + name);
    }

    /** Calls the method with exactly these parameter types. */
    public static Object invoke(Object target, String name, Class<?>[] types, Object[] args) throws Exception {
        for (Class<?> c = classOf(target); c != null; c = c.getSuperclass()) {
            try {
                return call(accessible(c.getDeclaredMethod(name, types)), target, convert(types, args));
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        throw new NoSuchMethodException(classOf(target).getName() + "." + name);
    }

    private static Object call(Method m, Object target, Object[] args) throws Exception {
        try {
            return m.invoke(java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? null : target, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof Exception ? (Exception) t : new RuntimeException(t);
        }
    }

    private static <T extends AccessibleObject> T accessible(T o) {
        try {
            o.setAccessible(true);
        } catch (RuntimeException e) {
            // a JDK module's member: public ones still work
        }
        return o;
    }

    private static Class<?> boxed(Class<?> t) {
        if (!t.isPrimitive())
            return t;
        if (t == int.class) return Integer.class;
        if (t == long.class) return Long.class;
        if (t == float.class) return Float.class;
        if (t == double.class) return Double.class;
        if (t == boolean.class) return Boolean.class;
        if (t == char.class) return Character.class;
        if (t == short.class) return Short.class;
        return Byte.class;
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            Object a = args[i];
            Class<?> t = boxed(types[i]);
            if (a == null ? types[i].isPrimitive()
                    : !(t.isInstance(a) || (types[i].isPrimitive() && a instanceof Number && Number.class.isAssignableFrom(t))))
                return false;
        }
        return true;
    }

    /** Numbers converted to the primitive type a parameter wants; other values as they are. */
    public static Object[] convert(Class<?>[] types, Object[] args) {
        Object[] r = args.clone();
        for (int i = 0; i < r.length; i++) {
            if (!(r[i] instanceof Number) || !types[i].isPrimitive())
                continue;
            Number n = (Number) r[i];
            Class<?> t = types[i];
            r[i] = t == int.class ? (Object) n.intValue() : t == long.class ? (Object) n.longValue()
                    : t == float.class ? (Object) n.floatValue() : t == double.class ? (Object) n.doubleValue()
                    : t == short.class ? (Object) n.shortValue() : t == byte.class ? (Object) n.byteValue() : r[i];
        }
        return r;
    }
}

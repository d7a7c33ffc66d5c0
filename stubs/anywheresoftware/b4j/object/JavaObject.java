// Stand-in for the B4A runtime's JavaObject (anywheresoftware.b4j.object): the members that this project's files call, written from those callers.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/** Reaches Java classes and objects by name; nested classes are named with dots. */
public class JavaObject extends AbsObjectWrapper<Object> {
    private static Class<?> classOf(String name) throws ClassNotFoundException {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            int dot = name.lastIndexOf('.');
            if (dot < 0)
                throw e;
            return Class.forName(classOf(name.substring(0, dot)).getName() + "$" + name.substring(dot + 1));
        }
    }

    /** The static members of the class: the wrapped object is the class itself. */
    public void InitializeStatic(String className) throws ClassNotFoundException {
        setObject(classOf(className));
    }

    public void InitializeContext(BA ba) {
        setObject(ba.context);
    }

    public void InitializeNewInstance(String className, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        for (Constructor<?> c : classOf(className).getConstructors())
            if (accepts(c.getParameterTypes(), a)) {
                setObject(c.newInstance(a));
                return;
            }
        throw new NoSuchMethodException(className);
    }

    public Object GetField(String field) throws Exception {
        Object o = getObject();
        return o instanceof Class ? ((Class<?>) o).getField(field).get(null) : o.getClass().getField(field).get(o);
    }

    public Object RunMethod(String method, Object[] args) throws Exception {
        Object o = getObject(), target = o instanceof Class ? null : o;
        Object[] a = args == null ? new Object[0] : args;
        for (Method m : (o instanceof Class ? (Class<?>) o : o.getClass()).getMethods())
            if (m.getName().equals(method) && accepts(m.getParameterTypes(), a))
                return m.invoke(target, a);
        throw new NoSuchMethodException(method);
    }

    public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(method, args));
        return jo;
    }

    /** An implementation of the interface whose calls raise eventName_Event(methodName, args) on the main thread. */
    public Object CreateEventFromUI(BA ba, String interfaceName, String eventName, Object returnValue) throws ClassNotFoundException {
        Class<?> type = classOf(interfaceName);
        String event = eventName.toLowerCase(BA.cul) + "_event";
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, args) -> {
            ba.raiseEventFromDifferentThread(proxy, event, m.getName(), args);
            return returnValue;
        });
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++)
            if (args[i] != null && !types[i].isPrimitive() && !types[i].isInstance(args[i]))
                return false;
        return true;
    }
}

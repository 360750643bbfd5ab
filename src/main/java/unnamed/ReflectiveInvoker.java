/*
 * Creates instances by invoking a stored Method on a stored target, with the requested class as
 * the only argument. The base class first checks that the class can be instantiated, and the
 * result is cast to T unchecked.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker extends ReflectiveResultAdapter {
    public final Method method;
    public final Object target;

    public ReflectiveInvoker(Method method, Object obj) {
        this.method = method;
        this.target = obj;
    }

    @Override
    public final <T> T newInstance(Class<T> cls) throws IllegalAccessException, InvocationTargetException {
        ReflectiveResultAdapter.checkInstantiable(cls);
        return (T) this.method.invoke(this.target, new Object[]{cls});
    }
}

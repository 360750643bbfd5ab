/*
 * Builds instances by calling a stored static Method reflectively.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveCreator extends ReflectiveResultAdapter {

    public final Method method;

    public ReflectiveCreator(Method method) {
        this.method = method;
    }

    @Override
    public final <T> T newInstance(Class<T> declaringClass) throws IllegalAccessException, InvocationTargetException {
        ReflectiveResultAdapter.checkInstantiable(declaringClass);
        // The null receiver requires a static method; it gets the class and Object.class, and its
        // result is cast to T unchecked.
        return (T) method.invoke(null, declaringClass, Object.class);
    }
}

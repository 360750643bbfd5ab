/*
 * Describes one event subscriber method: the Method, its event type, thread mode, priority and
 * sticky flag. Equality compares a lazily built key made of declaring class, method name and event
 * type.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberMethod {
    public final Method method;
    public final int priority;
    /**
     * Lazily built equality key; null until prepareMethodString runs.
     */
    public String methodString;
    public final ThreadMode threadMode;
    public final Class<?> eventType;

    public final boolean sticky;

    public SubscriberMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    /**
     * Synchronized so the key is built once, even under concurrent equals calls. It has the form
     * Class#method(EventType, with no closing parenthesis.
     */
    public final synchronized void prepareMethodString() {
        if (this.methodString == null) {
            StringBuilder builder = new StringBuilder(64);
            builder.append(this.method.getDeclaringClass().getName());
            builder.append('#').append(this.method.getName());
            builder.append('(').append(this.eventType.getName());
            this.methodString = builder.toString();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SubscriberMethod) {
            prepareMethodString();
            SubscriberMethod subscriberMethod = (SubscriberMethod) obj;
            subscriberMethod.prepareMethodString();
            return this.methodString.equals(subscriberMethod.methodString);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Method.hashCode combines the declaring class and method names, so two objects with equal
        // keys also get equal hashes.
        return this.method.hashCode();
    }
}

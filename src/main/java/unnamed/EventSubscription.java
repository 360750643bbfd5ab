/*
 * Marks subscriber methods and carries their sticky, thread mode and priority settings. RUNTIME
 * retention keeps the annotation readable by reflection while the app runs.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

/**
 * (1)这个注解用来标记事件订阅方法
 * (2)threadMode：标记事件在哪一个线程中执行（如：主线程，子线程）
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface EventSubscription {
    boolean sticky() default false;

    /**
     * POSTING by default: the method runs on the thread that posts the event.
     */
    ThreadMode threadMode() default ThreadMode.POSTING;

    int priority() default 0;
}

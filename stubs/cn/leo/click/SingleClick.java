/*
 * Stand-in for cn.leo.click.SingleClick (a jitpack-only library, not served here): marks a click
 * method; SingleClickAspect drops a second click on the same view within value() milliseconds.
 */
package cn.leo.click;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    long value() default 1000;
}

/*
 * Stand-in for cn.leo.click.SingleClickAspect (a jitpack-only library, not served here): the
 * around advice the hand-woven click methods call. A click on a view that comes within the
 * interval (the method's @SingleClick value, else 1000 ms) of the last one let through on that
 * view is dropped; otherwise the click method runs.
 */
package cn.leo.click;

import android.os.SystemClock;
import android.view.View;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.WeakHashMap;

public class SingleClickAspect {
    private static final long DEFAULT_INTERVAL = 1000;
    private static final SingleClickAspect INSTANCE = new SingleClickAspect();

    /** The time of the last click let through, per view. */
    private final Map<View, Long> lastClicks = new WeakHashMap<>();

    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        View view = null;
        Object[] args = joinPoint.getArgs();
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof View) {
                    view = (View) arg;
                    break;
                }
            }
        }
        if (view == null) {
            joinPoint.proceed();
            return;
        }
        long interval = DEFAULT_INTERVAL;
        Signature signature = joinPoint.getSignature();
        if (signature instanceof MethodSignature) {
            Method method = ((MethodSignature) signature).getMethod();
            SingleClick singleClick = method == null ? null : method.getAnnotation(SingleClick.class);
            if (singleClick != null) {
                interval = singleClick.value();
            }
        }
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.get(view);
        if (last != null && now - last < interval) {
            return;
        }
        lastClicks.put(view, now);
        joinPoint.proceed();
    }
}

/*
 * Carries the activity, the clicked view and the join point in its state array. When the around
 * advice proceeds, run calls onClick_aroundBody0 with them, and it returns null because that body
 * returns void.
 */
package cn.weldarex.busmanager.ui.common.about;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AboutActivity$AjcClosure1 extends AroundClosure {
    public AboutActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AboutActivity.onClick_aroundBody0((AboutActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}

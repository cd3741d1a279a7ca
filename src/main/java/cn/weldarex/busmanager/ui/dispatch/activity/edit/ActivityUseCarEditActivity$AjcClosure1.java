/*
 * AspectJ around-closure that unpacks its state array (the activity, the clicked View, the
 * JoinPoint) and runs the activity's real click body when the aspect proceeds.
 */
package cn.weldarex.busmanager.ui.dispatch.activity.edit;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityUseCarEditActivity$AjcClosure1 extends AroundClosure {
    public ActivityUseCarEditActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ActivityUseCarEditActivity activity = (ActivityUseCarEditActivity) state[0];
        ActivityUseCarEditActivity.onclickBody(activity, (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

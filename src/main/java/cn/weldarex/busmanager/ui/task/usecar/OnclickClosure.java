/*
 * Carries the arguments of one click into SingleClickAspect. When the aspect lets the click
 * through, it replays them into onclickAround.
 */
package cn.weldarex.busmanager.ui.task.usecar;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnclickClosure extends AroundClosure {
    public OnclickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on the array order built in onclick: activity, clicked view, join point.
        TaskUseCarDetailActivity.onclickAround((TaskUseCarDetailActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

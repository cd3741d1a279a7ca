/*
 * Around closure handed to SingleClickAspect; run ignores its arguments and calls handleOnClick
 * with the activity, view and join point from the state array built in onClick.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.wash.add;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class OnClickClosure extends AroundClosure {

    public OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NoTaskWashAddActivity.handleOnClick((NoTaskWashAddActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Wraps the submit-click body so SingleClickAspect can run it later. The state array holds the
 * activity and its join point, and run() unpacks both and calls the static body method.
 */
package cn.weldarex.busmanager.ui.dispatch.outbus.beginTask;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DriverBeginTaskActivity$AjcClosure1 extends AroundClosure {

    public DriverBeginTaskActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] result) {
        // The passed array is ignored. Index 0 must be the activity and index 1 the join point,
        // matching the order onSubmitClicked builds.
        Object[] args = this.state;
        DriverBeginTaskActivity activity = (DriverBeginTaskActivity) args[0];
        JoinPoint join = (JoinPoint) args[1];
        DriverBeginTaskActivity.onSubmitClicked_aroundBody0(activity, join);
        return null;
    }
}

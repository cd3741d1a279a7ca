/*
 * Carries the activity, view and join point from DispatchRecordActivity.onClick and, when the
 * aspect runs it, calls onClickAroundBody with them.
 */
package cn.weldarex.busmanager.ui.dispatch.record.list;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DispatchRecordActivityOnClickClosure extends AroundClosure {
    public DispatchRecordActivityOnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order (activity, view, join point) must match the array built in onClick.
        DispatchRecordActivity.onClickAroundBody((DispatchRecordActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}

/*
 * Holds the activity, the clicked view and the join point captured in onClick. When the aspect
 * proceeds, run ignores its argument and passes the stored values to onClickAroundBody, then
 * returns null because that method is void.
 */
package cn.weldarex.busmanager.ui.task.operation.notask.oli;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OperaNoTaskOliEditActivity$OnClickClosure extends AroundClosure {
    public OperaNoTaskOliEditActivity$OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OperaNoTaskOliEditActivity.onClickAroundBody((OperaNoTaskOliEditActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

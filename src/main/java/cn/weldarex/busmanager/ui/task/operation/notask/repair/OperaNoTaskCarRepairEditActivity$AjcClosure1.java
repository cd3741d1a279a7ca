/*
 * Carries the three saved call arguments so SingleClickAspect can go on with the click. run
 * ignores its args parameter and reads state in the order onclick stored it: activity, view, join
 * point.
 */
package cn.weldarex.busmanager.ui.task.operation.notask.repair;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OperaNoTaskCarRepairEditActivity$AjcClosure1 extends AroundClosure {
    public OperaNoTaskCarRepairEditActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        OperaNoTaskCarRepairEditActivity.onclick_aroundBody0((OperaNoTaskCarRepairEditActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}

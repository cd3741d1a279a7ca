/*
 * Holds a click's activity, view and join point so SingleClickAspect can run the factory screen's
 * click body later.
 */
package cn.weldarex.busmanager.ui.task.operation.repair.factory;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OperationRepairFactoryActivity$AjcClosure1 extends AroundClosure {
    public OperationRepairFactoryActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the array packed in onclick, not the args parameter, so the index order must match
        // {activity, view, point}.
        Object[] state = this.state;
        OperationRepairFactoryActivity inst = (OperationRepairFactoryActivity) state[0];
        View view = (android.view.View) state[1];
        JoinPoint constructor = (org.aspectj.lang.JoinPoint) state[2];

        OperationRepairFactoryActivity.onclick_aroundBody0(inst, view, constructor);

        return null;
    }
}

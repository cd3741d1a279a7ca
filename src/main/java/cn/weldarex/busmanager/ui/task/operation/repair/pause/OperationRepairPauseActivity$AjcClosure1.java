/*
 * Holds a click's activity and join point so SingleClickAspect can later run the pause screen's
 * submit body.
 */
package cn.weldarex.busmanager.ui.task.operation.repair.pause;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OperationRepairPauseActivity$AjcClosure1 extends AroundClosure {
    public OperationRepairPauseActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Indices follow the array {activity, point} built in onclick; there is no view slot.
        Object[] state = this.state;
        OperationRepairPauseActivity inst = (OperationRepairPauseActivity) state[0];
        JoinPoint constructor = (org.aspectj.lang.JoinPoint) state[1];

        OperationRepairPauseActivity.onclick_aroundBody0(inst, constructor);

        return null;
    }
}

/*
 * Carries the activity and its join point in state so that SingleClickAspect can run the click
 * body by calling onClickAroundBody.
 */
package cn.weldarex.busmanager.ui.task.emergency;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TaskEmergencyBusDetailActivity$OnClickClosure extends AroundClosure {
	public TaskEmergencyBusDetailActivity$OnClickClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		TaskEmergencyBusDetailActivity.onClickAroundBody(((TaskEmergencyBusDetailActivity)state[0]), ((JoinPoint)state[1]));
		return null;
	}
}

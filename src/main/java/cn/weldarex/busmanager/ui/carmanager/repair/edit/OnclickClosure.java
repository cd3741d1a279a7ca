/*
 * Carries the activity, the clicked view and the join point to the aspect; when run, it calls
 * onclickAroundBody0 with them and returns null.
 */
package cn.weldarex.busmanager.ui.carmanager.repair.edit;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnclickClosure extends AroundClosure {
	public OnclickClosure(Object[] args) { super(args); }
	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		CarRepairEditActivity.onclickAroundBody0((CarRepairEditActivity)state[0],(View)state[1],(JoinPoint)state[2]);
		return null;
	}
}

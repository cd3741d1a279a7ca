/*
 * Carries the activity and its click join point through SingleClickAspect's around advice; run
 * unpacks both from state and calls UpdatePwdActivity.onclickBody, returning null.
 */
package cn.weldarex.busmanager.ui.user.updatepwd;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnclickClosure extends AroundClosure {
	public OnclickClosure(Object[] args) {
		super(args);
	}

	@Override public Object run(Object[] args) {
		Object[] state = this.state;
		UpdatePwdActivity activity = (UpdatePwdActivity) state[0];
		JoinPoint joinPoint = (JoinPoint) state[1];
		UpdatePwdActivity.onclickBody(activity, joinPoint);
		return null;
	}
}

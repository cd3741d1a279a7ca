/*
 * Wraps the body of UserInfoActivity.onClick for SingleClickAspect: run unpacks the activity, view
 * and join point from the captured state array and passes them to onClickBody.
 */
package cn.weldarex.busmanager.ui.user.info;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserInfoActivity$AjcClosure1 extends AroundClosure {

	public UserInfoActivity$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override public Object run(Object[] args) {
		Object[] state = (this.state);
		{
			UserInfoActivity.onClickBody((UserInfoActivity) state[0], (View) state[1], (JoinPoint) state[2]);
		}
		return null;
	}
}

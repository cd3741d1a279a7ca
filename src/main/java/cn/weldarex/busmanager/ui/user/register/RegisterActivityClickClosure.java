/*
 * Closure handed to SingleClickAspect: run ignores its argument and calls
 * RegisterActivity.onclickAroundBody with the activity, view and join point that onclick stored in
 * state.
 */
package cn.weldarex.busmanager.ui.user.register;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterActivityClickClosure extends AroundClosure {
    public RegisterActivityClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        RegisterActivity.onclickAroundBody((RegisterActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

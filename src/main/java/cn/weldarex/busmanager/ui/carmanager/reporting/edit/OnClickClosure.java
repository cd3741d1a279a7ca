/*
 * Runs the real click handling once SingleClickAspect proceeds, unpacking the activity, view and
 * join point that OnClick stored and passing them to onClickBody.
 */
package cn.weldarex.busmanager.ui.carmanager.reporting.edit;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * OnClick 的环绕闭包，执行实际的点击处理
 */
public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CarReportingEditActivity.onClickBody((CarReportingEditActivity) state[0],
                (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

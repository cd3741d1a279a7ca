/*
 * Around closure holding {activity, view, joinPoint}; when SingleClickAspect proceeds, run ignores
 * its arguments and calls onclickBody with that stored state.
 */
package cn.weldarex.busmanager.ui.dispatch.activityemergency.edit;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//onclick 切面的环绕闭包
public class OnclickClosure extends AroundClosure{
    public OnclickClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state=this.state;
        ActivityEmergencyEditActivity.onclickBody((ActivityEmergencyEditActivity) state[0], (View) state[1],(JoinPoint) state[2]);
        return null;
    }
}

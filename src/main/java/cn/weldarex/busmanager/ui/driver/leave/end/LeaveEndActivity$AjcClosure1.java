/*
 * Carries a click from SingleClickAspect back to LeaveEndActivity: run unpacks the activity, view
 * and join point from the state array and calls onClickAroundBody with them.
 */
package cn.weldarex.busmanager.ui.driver.leave.end;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LeaveEndActivity$AjcClosure1 extends AroundClosure{
     public LeaveEndActivity$AjcClosure1(java.lang.Object[] args) {
        super(args);
    }
    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = (Object[]) this.state;
        LeaveEndActivity.onClickAroundBody((LeaveEndActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}

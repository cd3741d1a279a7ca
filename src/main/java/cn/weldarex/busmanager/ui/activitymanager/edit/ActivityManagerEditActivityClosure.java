/*
 * Around-advice closure for ActivityManagerEditActivity.onClick. Its state holds the activity, the
 * clicked view and the join point in that order, and run unpacks them to call onClickBody.
 */
package cn.weldarex.busmanager.ui.activitymanager.edit;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityManagerEditActivityClosure extends AroundClosure {
   public ActivityManagerEditActivityClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ActivityManagerEditActivity.onClickBody((ActivityManagerEditActivity)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}

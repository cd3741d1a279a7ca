/*
 * Wraps the deferred call to onclickBody so SingleClickAspect can decide when to run it; the state
 * array holds the activity, the clicked view and the join point, in that order.
 */
package cn.weldarex.busmanager.ui.task.operation.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityDispatchCarActivity$AjcClosure1 extends AroundClosure
{
  public ActivityDispatchCarActivity$AjcClosure1(Object[] arguments)
  {
    super(arguments);
  }

  public Object run(Object[] arguments)
  {
    Object[] closureState = this.state;
    ActivityDispatchCarActivity.onclickBody((ActivityDispatchCarActivity)closureState[0], (View)closureState[1], (JoinPoint)closureState[2]);
    return null;
  }
}

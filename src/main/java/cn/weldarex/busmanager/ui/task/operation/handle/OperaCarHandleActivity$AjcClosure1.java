/*
 * Holds the arguments captured for one onclick call and, when SingleClickAspect lets the call
 * proceed, unpacks them in the order activity, view, join point to run OperaCarHandleActivity's
 * click body.
 */
package cn.weldarex.busmanager.ui.task.operation.handle;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OperaCarHandleActivity$AjcClosure1
  extends AroundClosure
{
  public OperaCarHandleActivity$AjcClosure1(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    OperaCarHandleActivity.onclick_aroundBody0((OperaCarHandleActivity)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}

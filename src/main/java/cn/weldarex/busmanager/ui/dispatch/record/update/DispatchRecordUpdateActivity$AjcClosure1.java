/*
 * Holds one intercepted onClick call until the around advice chooses to run it. state holds the
 * activity, the view and the join point in that order, as onClick builds it; run ignores its own
 * argument, forwards these three to onClickAroundBody and returns null because that method is
 * void.
 */
package cn.weldarex.busmanager.ui.dispatch.record.update;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DispatchRecordUpdateActivity$AjcClosure1 extends AroundClosure {
  public DispatchRecordUpdateActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    DispatchRecordUpdateActivity.onClickAroundBody((DispatchRecordUpdateActivity) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}

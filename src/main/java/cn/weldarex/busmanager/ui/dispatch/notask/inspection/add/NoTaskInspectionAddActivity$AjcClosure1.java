/*
 * AspectJ around-closure for the inspection screen's click handler: when the aspect proceeds, run
 * unpacks the saved activity, clicked view and join point and calls onClickAroundBody, returning
 * null because the handler is void.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.inspection.add;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NoTaskInspectionAddActivity$AjcClosure1 extends AroundClosure {
      public NoTaskInspectionAddActivity$AjcClosure1(Object[] state) {
            super(state);
      }

      @Override
      public Object run(Object[] args) {
            Object[] state = this.state;
            NoTaskInspectionAddActivity.onClickAroundBody((NoTaskInspectionAddActivity)state[0], (View)state[1], (JoinPoint)state[2]);
            return null;
      }
}

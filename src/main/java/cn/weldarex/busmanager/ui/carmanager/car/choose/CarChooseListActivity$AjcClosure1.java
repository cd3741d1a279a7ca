/*
 * Wraps the click body so the aspect can run it later. run unpacks the stored activity, view and
 * join point, calls onClick_aroundBody0, and returns null because the body is void.
 */
package cn.weldarex.busmanager.ui.carmanager.car.choose;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CarChooseListActivity$AjcClosure1 extends AroundClosure {
    public CarChooseListActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CarChooseListActivity.onClick_aroundBody0((CarChooseListActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

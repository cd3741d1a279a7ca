/*
 * Aspect closure that unpacks the activity, view and join point from the state array, in the order
 * OnClick packed them. It then runs handleClick and returns null because the click handler returns
 * nothing.
 */
package cn.weldarex.busmanager.ui.carmanager.check.edit;

public class CarCheckEditClickClosure extends org.aspectj.runtime.internal.AroundClosure {

  public CarCheckEditClickClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    CarCheckEditActivity target = (CarCheckEditActivity) state[0];
    android.view.View view = (android.view.View)state[1];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint)state[2];

    // Runs only if SingleClickAspect lets the click through, which is how repeated taps are
    // dropped.
    CarCheckEditActivity.handleClick(target, view, thisJoinPoint);
    return null;
  }
}

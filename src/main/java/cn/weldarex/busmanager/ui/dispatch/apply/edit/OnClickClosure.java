/*
 * Wraps the click-handling body as an AspectJ around closure; the state array built in
 * UseCarEditActivity.onclick carries the activity, the clicked view and the join point, and run
 * unpacks them to call handleClick.
 */
package cn.weldarex.busmanager.ui.dispatch.apply.edit;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {

    public OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UseCarEditActivity objectThis = (UseCarEditActivity)state[0];
        View v = (View)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        cn.weldarex.busmanager.ui.dispatch.apply.edit.UseCarEditActivity.handleClick(objectThis, v, joinPoint);
        return null;
    }
}

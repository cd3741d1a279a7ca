/*
 * Packs the activity and its join point into an around-closure whose run method calls the static
 * click body with both of them.
 */
package cn.weldarex.busmanager.ui.driver.exam.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExamListActivity$AjcClosure1 extends AroundClosure {
    public ExamListActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        ExamListActivity.onClick_aroundBody0((ExamListActivity) state[0], (JoinPoint) state[1]);
        // The click body is void, so the closure returns null.
        return null;
    }
}

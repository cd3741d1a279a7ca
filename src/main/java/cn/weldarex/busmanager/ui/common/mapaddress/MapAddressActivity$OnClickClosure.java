/*
 * Around-closure for SingleClickAspect. run unpacks the activity, view and join point from state
 * and calls MapAddressActivity.onClickAround.
 */
package cn.weldarex.busmanager.ui.common.mapaddress;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapAddressActivity$OnClickClosure extends AroundClosure { public MapAddressActivity$OnClickClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; MapAddressActivity.onClickAround((MapAddressActivity) state[0], (View) state[1], (JoinPoint) state[2]); return null; } }

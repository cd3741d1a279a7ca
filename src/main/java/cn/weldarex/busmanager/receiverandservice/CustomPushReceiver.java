/*
 * Receives JPush callbacks and, when the user taps a notification, opens the screen for the pushed
 * business item. Custom messages and arriving notifications are only logged or parsed into a
 * JPushBean. On a tap, onNotifyMessageOpened first sends users whose login type is not among the
 * targeted roles to MainActivity, then maps the businessKey to a screen. The activity2SomeOther
 * overloads build the task extras and then decide whether to open that screen directly or to go
 * through MainActivity with a forward key.
 */
package cn.weldarex.busmanager.receiverandservice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;
import cn.weldarex.busmanager.bean.JPushBean;
import cn.weldarex.busmanager.bean.OutBusChangeBean;
import cn.weldarex.busmanager.bean.ToDoTaskBean;
import cn.weldarex.busmanager.ui.carmanager.delivery.CarDeliveryListActivity;
import cn.weldarex.busmanager.ui.carmanager.move.receive.CarMoveReceiveListActivity;
import cn.weldarex.busmanager.ui.dispatch.buschange.edit.OutBusChangeEditActivity;
import cn.weldarex.busmanager.ui.main.MainActivity;
import cn.weldarex.busmanager.ui.notice.list.NoticePushRecordActivity;
import cn.weldarex.busmanager.ui.task.activity.TaskActivityUseCarEditActivity;
import cn.weldarex.busmanager.ui.task.buschange.TaskBusChangeActivity;
import cn.weldarex.busmanager.ui.task.driverleave.TaskDriverLeaveActivity;
import cn.weldarex.busmanager.ui.task.emergency.TaskEmergencyBusDetailActivity;
import cn.weldarex.busmanager.ui.task.handle.TaskCarHandleEditActivity;
import cn.weldarex.busmanager.ui.task.repair.TaskCarRepairDetailActivity;
import cn.weldarex.busmanager.ui.task.usecar.TaskUseCarDetailActivity;
import cn.weldarex.busmanager.util.AppManager;
import cn.weldarex.busmanager.util.CommonUtils;

import com.google.gson.Gson;

/**
 * 自定义接收器
 * <p>
 * 如果不定义这个 Receiver，则：
 * 1) 默认用户会打开主界面
 * 2) 接收不到自定义消息
 */
public class CustomPushReceiver extends JPushMessageReceiver {
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        //自定义消息不会展示在通知栏，完全要开发者写代码去处理
        String message = customMessage.message;
        Log.e("JPush", "推送消息----------" + message);
        // Parsing expects the custom message to be JSON in the JPushBean shape.
        JPushBean jPushBean = new Gson().fromJson(message, JPushBean.class);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);

        //通知消息不会发送给开发者，只会展示在通知栏上
        //需要开发者自己定义显示（通知栏方式由开发者定义）
        //在这里可以做些统计，或者做些其他工作
        int notifyId = notificationMessage.notificationId;

        // The notification's extras string is parsed into the same JPushBean shape that is used
        // when the notification is tapped.
        JPushBean jPushBean = new Gson().fromJson(notificationMessage.notificationExtras, JPushBean.class);

    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // The extras carry the routing fields: extra1 for the targeted roles, businessKey for the
        // screen, and the task, process and activity ids.
        JPushBean jPushBean = new Gson().fromJson(notificationMessage.notificationExtras, JPushBean.class);
        // extra1 is matched as a substring: with extra1 "2,3" and login type "1" the tap goes to
        // MainActivity with forward type roles_change_res, while a null or "-1" extra1 skips this
        // check.
        String extra1 = jPushBean.getExtra1();
        //极光推送点击处理
        if (extra1 != null && !extra1.equals("-1") && !extra1.contains(CommonUtils.getSpUtilValue("system_user_login_type"))) {
            //extra1 指定了其他登录角色才需筛选拦截异常角色登录，否则其它角色
            // 可能获取该推送
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            // extra2 is copied into the bundle under the same key name.
            bundle.putString("extra2",jPushBean.getExtra2());
            bundle.putSerializable("KEY_FORWARD_TYPE", "roles_change_res");
            intent.putExtras(bundle);
            context.startActivity(intent);
            return;
        }
        // A null businessKey is ignored, since a switch on a null String would throw.
        if (jPushBean.getBusinessKey() == null) {
            return;
        }
        switch (jPushBean.getBusinessKey()) {
            //用车申请
            case "car_apply_code":
                activity2SomeOther(context, TaskUseCarDetailActivity.class, jPushBean);
                break;

            //通知通告
            case "na_notice":
                activity2SomeOther(context, NoticePushRecordActivity.class);
                break;

            //驾驶员请假
            case "driver_leave_code":
                activity2SomeOther(context, TaskDriverLeaveActivity.class, jPushBean);
                break;

            //重大活动用车申请
            case "major_events_car_apply_code":
                activity2SomeOther(context, TaskActivityUseCarEditActivity.class, jPushBean);
                break;

            //车辆维修
            case "vehicle_maintenance_code":
                activity2SomeOther(context, TaskCarRepairDetailActivity.class, jPushBean);
                break;

            //车辆处置申请
            case "car_handle_apply_code":
                activity2SomeOther(context, TaskCarHandleEditActivity.class, jPushBean);
                break;

            //车辆移交
            case "car_move_prompt":
                activity2SomeOther(context, CarMoveReceiveListActivity.class);
                break;
            //车辆归还
            case "vehicle_return_prompt":
                activity2SomeOther(context, CarDeliveryListActivity.class);
                break;
            //应急调度
            case "emergency_dispatch_code":
                activity2SomeOther(context, TaskEmergencyBusDetailActivity.class, jPushBean);
                break;
            //行程变更审批
            case "itinerary_change_code":
                activity2SomeOther(context, TaskBusChangeActivity.class, jPushBean);
                break;
            //行程变更结果
            case "itinerary_change_res":
                Intent intentRes = new Intent();
                intentRes.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                OutBusChangeBean outBusChangeBean = new OutBusChangeBean();
                outBusChangeBean.setId(jPushBean.getBusinessId());
                intentRes.putExtra("bean", outBusChangeBean);
                activity2SomeOther(context, OutBusChangeEditActivity.class, jPushBean, intentRes);
                break;
            default:
                break;
        }
    }


    /**
     * Used for list screens that need no task data; passing a null bean also leaves out the
     * forward key later.
     */
    private void activity2SomeOther(Context context, Class cls) {
        activity2SomeOther(context, cls, null);
    }

    private void activity2SomeOther(Context context, Class cls, JPushBean jPushBean) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (jPushBean != null) {
            ToDoTaskBean toDoTaskBean = new ToDoTaskBean();
            toDoTaskBean.setId(jPushBean.getTaskId());
            toDoTaskBean.getProcIns().getProcDef().setKey(jPushBean.getProcessKey());
            toDoTaskBean.setActivityId(jPushBean.getActivityId());
            intent.putExtra("bean", toDoTaskBean);
        }
        activity2SomeOther(context, cls, jPushBean, intent);
    }

    /**
     * The intent keeps its extras whichever target is chosen, because setClass only replaces the
     * component; MainActivity therefore also receives the "bean" extra when it is the entry point.
     */
    private void activity2SomeOther(Context context, Class cls, JPushBean jPushBean, Intent intent) {
        /*
         * 1.判断app进程是否存活
         */
        if (!context.getApplicationInfo().packageName.equals(AppManager.getInstance().getCurProcessName(context))) {
            // When the application's package name differs from the current process name, the
            // target screen is not opened; MainActivity is started with the businessKey as
            // KEY_FORWARD_TYPE.
            intent.setClass(context, MainActivity.class);
            if (jPushBean != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("KEY_FORWARD_TYPE", jPushBean.getBusinessKey());
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
            return;
        }
        /*
         * 2.判断app是否在前台
         */
        if (ForegroundUtil.getInstance().isForeground()) {
            // Only a foreground app opens the target screen directly; a background app is routed
            // through MainActivity the same way as the process case above.
            intent.setClass(context, cls);
            context.startActivity(intent);
        } else {
            intent.setClass(context, MainActivity.class);
            if (jPushBean != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("KEY_FORWARD_TYPE", jPushBean.getBusinessKey());
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        }
    }


}

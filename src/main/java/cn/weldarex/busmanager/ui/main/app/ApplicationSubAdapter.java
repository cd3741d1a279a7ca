/*
 * Builds the tiles of the application function grid from menu entries. bindData writes each
 * entry's name into the tile and then switches on the entry's code to choose an icon and a
 * destination screen. Both overloads of setOnClicked apply that icon and attach a click listener
 * that opens the screen through ActivityUtility, sometimes with an extra Params value. The context
 * passed to the constructor is kept and later cast to Activity on each tap, so the adapter only
 * works when it is built with an Activity context. Every tile uses the same item layout.
 */
package cn.weldarex.busmanager.ui.main.app;

import android.app.Activity;
import android.content.Context;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.FunctionMenuBean;
import cn.weldarex.busmanager.ui.activitymanager.list.ActivityManagerActivity;
import cn.weldarex.busmanager.ui.carmanager.car.list.CarManagerListActivity;
import cn.weldarex.busmanager.ui.carmanager.check.list.CarCheckListActivity;
import cn.weldarex.busmanager.ui.carmanager.delivery.CarDeliveryListActivity;
import cn.weldarex.busmanager.ui.carmanager.giveanalarm.list.CarAlarmActivity;
import cn.weldarex.busmanager.ui.carmanager.giveanalarm.remind.CarExRemindListActivity;
import cn.weldarex.busmanager.ui.carmanager.handle.list.CarHandleListActivity;
import cn.weldarex.busmanager.ui.carmanager.move.list.CarMoveListActivity;
import cn.weldarex.busmanager.ui.carmanager.move.receive.CarMoveReceiveListActivity;
import cn.weldarex.busmanager.ui.carmanager.repair.list.CarRepairListActivity;
import cn.weldarex.busmanager.ui.carmanager.repairapproval.list.RepairApprovalListActivity;
import cn.weldarex.busmanager.ui.carmanager.reporting.list.CarReportingListActivity;
import cn.weldarex.busmanager.ui.costmanager.live.list.LiveDispatchListActivity;
import cn.weldarex.busmanager.ui.costmanager.oilcar.list.OliCarListActivity;
import cn.weldarex.busmanager.ui.costmanager.other.list.OtherCarListActivity;
import cn.weldarex.busmanager.ui.costmanager.roadtoll.list.RoadTollListActivity;
import cn.weldarex.busmanager.ui.costmanager.washcar.list.WashCarListActivity;
import cn.weldarex.busmanager.ui.dispatch.activity.list.ActivityUseCarListActivity;
import cn.weldarex.busmanager.ui.dispatch.activityemergency.list.ActivityEmergencyListActivity;
import cn.weldarex.busmanager.ui.dispatch.apply.list.UseCarListActivity;
import cn.weldarex.busmanager.ui.dispatch.buschange.list.OutBusChangeListActivity;
import cn.weldarex.busmanager.ui.dispatch.department.CrossDepartmentActivity;
import cn.weldarex.busmanager.ui.dispatch.emergencybus.SendEmergencyBusListActivity;
import cn.weldarex.busmanager.ui.dispatch.notask.list.NoTaskListActivity;
import cn.weldarex.busmanager.ui.dispatch.person.list.PersonListActivity;
import cn.weldarex.busmanager.ui.dispatch.record.list.DispatchRecordActivity;
import cn.weldarex.busmanager.ui.driver.exam.list.ExamListActivity;
import cn.weldarex.busmanager.ui.driver.file.FileStudyActivity;
import cn.weldarex.busmanager.ui.driver.info.list.DriverManagerActivity;
import cn.weldarex.busmanager.ui.driver.leave.list.DriverLeaveActivity;
import cn.weldarex.busmanager.ui.driver.unlock.UnlockActivity;
import cn.weldarex.busmanager.ui.user.applyrole.list.ApplyRoleListActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

public class ApplicationSubAdapter extends BaseRecyclerAdapter<FunctionMenuBean> {

    /**
     * Kept so the click listeners can cast it to Activity. An application or other non-Activity
     * context would make every tile tap throw ClassCastException.
     */
    private Context mContext;

    public ApplicationSubAdapter(Context context) {
        super(context, null);
        mContext = context;
    }

    /**
     * Overload for destinations that need no extras. It delegates with null Params, so switchTo
     * receives null.
     */
    private void setOnClicked( RecyclerViewHolder holder, Class clazz,  int icon){
        setOnClicked(holder,clazz,icon,null);
    }

    /**
     * Sets the icon on grid_icon and binds the tap to the whole ll_container, not only the icon.
     * Each bind attaches a new listener that captures this entry's clazz and params.
     */
    private void setOnClicked( RecyclerViewHolder holder, Class clazz,  int icon,Params params){
        holder.setBackground(R.id.grid_icon, icon);
        // The cast runs when the tile is tapped, not when it is bound, so a wrong context type
        // only fails on the first tap.
        holder.setClickListener(R.id.ll_container, view -> ActivityUtility.switchTo((Activity) mContext, clazz,params));
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, FunctionMenuBean data) {
        // replace removes every occurrence of "APP_", not only a leading prefix: "APP_Car APP_X"
        // becomes "Car X". A null name throws here, before any icon or listener is set.
        holder.setText(R.id.grid_name, data.getName().replace("APP_",""));

        // Codes are compared exactly and case-sensitively; an unmatched code gets no listener, so a
        // recycled holder cannot open the screen it last bound.
        switch (data.getCode()){
            // A null code throws NullPointerException at the switch, because Java does not accept
            // a null String selector.
            case "$_phone_app_car_alarm"://车辆告警
                setOnClicked( holder,CarAlarmActivity.class,R.mipmap.icon_app_clgj);
                break;
            case "$_phone_app_car_manage"://车辆管理
                setOnClicked( holder,CarManagerListActivity.class,R.mipmap.icon_app_cheliang);
                break;
            case "$_phone_app_car_move"://车辆调动
                setOnClicked( holder,CarMoveListActivity.class,R.mipmap.icon_app_nctx);
                break;
            case "$_phone_app_car_repair"://维修预算
                setOnClicked( holder,CarRepairListActivity.class,R.mipmap.icon_app_wxys);
                break;
            case "$_phone_app_activity_manage"://活动管理
                setOnClicked( holder,ActivityManagerActivity.class,R.mipmap.icon_app_hdgl);
                break;
            case "$_phone_app_file_learning"://文件学习
                setOnClicked( holder,FileStudyActivity.class,R.mipmap.icon_app_wjxx);
                break;
            case "$_phone_app_repair_approve"://车辆维修审批
                setOnClicked( holder,RepairApprovalListActivity.class,R.mipmap.icon_app_wxxm);
                break;
            case "$_phone_app_car_use_add_hf": // 出车任务
                // DispatchRecordActivity serves four codes, and only the enterType extra tells
                // them apart: 5 here, 3 for car_dispatch, 2 for car_use_add and 4 for
                // dispatch_record. If one of these numbers changes, that tile opens the same
                // screen with another entry's enterType.
                setOnClicked( holder,DispatchRecordActivity.class,R.mipmap.icon_app_ccrw,new Params("enterType",5));
                break;
            case "$_phone_app_car_dispatch"://车辆派班
                setOnClicked( holder,DispatchRecordActivity.class,R.mipmap.icon_app_pcgl,new Params("enterType",3));
                break;
            case "$_phone_app_driver_leave"://驾驶员请假
                setOnClicked( holder,DriverLeaveActivity.class,R.mipmap.icon_app_jsyqj);
                break;
            case "$_phone_app_online_learning"://在线学习
                setOnClicked( holder,ExamListActivity.class,R.mipmap.icon_app_zxxx);
                break;
            case "$_phone_app_staff_adjustment"://员工绩效调整
                setOnClicked( holder,PersonListActivity.class,R.mipmap.icon_app_jixiao);
                break;
            case "$_phone_app_car_activityDispatch"://活动用车
                setOnClicked( holder,ActivityUseCarListActivity.class,R.mipmap.icon_app_hdyc);
                break;
            case "$_phone_app_car_activityDispatchEmergency"://应急活动派车
                setOnClicked( holder,ActivityEmergencyListActivity.class,R.mipmap.icon_app_yjhdpc);
                break;
            case "$_phone_app_car_other_fee"://其他费用
                setOnClicked( holder,OtherCarListActivity.class,R.mipmap.icon_app_qtfy);
                break;
            case "$_phone_app_itinerary_change"://行程变更
               setOnClicked( holder,OutBusChangeListActivity.class,R.mipmap.icon_app_xcbg);
               break;
            case "$_phone_app_mechanism_manage"://机构管理
                setOnClicked( holder,OliCarListActivity.class,R.mipmap.icon_app_jigou);
                break;
            case "$_phone_app_no_task_use_car"://无任务用车监控
                setOnClicked( holder,NoTaskListActivity.class,R.mipmap.icon_app_clssjk);
                break;
            case "$_phone_app_car_check_log"://抽查日志
                setOnClicked( holder,CarCheckListActivity.class,R.mipmap.icon_app_choucha);
                break;
            case "$_phone_app_car_apply"://用车申请
                setOnClicked( holder,UseCarListActivity.class,R.mipmap.icon_app_ycsq);
                break;
            case "$_phone_app_car_emergencyDispatch"://应急派车
                setOnClicked( holder,SendEmergencyBusListActivity.class,R.mipmap.icon_app_yjpc);
                break;
            case "$_phone_app_car_use_add"://出车任务
                // Shares the icon and the screen with the "_hf" code above and differs from it
                // only in enterType, 2 here against 5 there.
                setOnClicked( holder,DispatchRecordActivity.class,R.mipmap.icon_app_ccrw,new Params("enterType",2));
                break;
            case "$_phone_app_car_dispatch_record"://派车记录
                setOnClicked( holder,DispatchRecordActivity.class,R.mipmap.icon_app_pcjl,new Params("enterType",4));
                break;
            case "$_phone_app_car_key_box": // 钥匙柜
                setOnClicked( holder,UnlockActivity.class,R.mipmap.icon_app_ysg);
                break;
            case "$_phone_app_driver_info": //驾驶员信息
                setOnClicked( holder,DriverManagerActivity.class,R.mipmap.icon_app_jsyxx);
                break;
            case "$_phone_app_housing_subsidy": //住宿补贴
                setOnClicked(holder,LiveDispatchListActivity.class,R.mipmap.icon_app_jifei);
                break;
            case "$_phone_app_holidayReportApply": //节假日报备
                setOnClicked(holder,CarReportingListActivity.class,R.mipmap.icon_app_gzxx);
                break;
            case "$_phone_app_car_move_accept": //车辆调动接收
                // Reuses the car_move icon, so these two tiles differ only in their name and their
                // destination.
                setOnClicked(holder,CarMoveReceiveListActivity.class,R.mipmap.icon_app_nctx);
                break;
            case "$_phone_app_car_acrossDispatch": //跨部门派车
                setOnClicked(holder,CrossDepartmentActivity.class,R.mipmap.icon_app_kbmpc);
                break;
            case "$_phone_app_car_handle": //车辆处置
                setOnClicked(holder,CarHandleListActivity.class,R.mipmap.icon_app_ycsp);
                break;
            case "$_phone_app_role_apply": //角色申请
                setOnClicked(holder,ApplyRoleListActivity.class,R.mipmap.icon_app_jssq);
                break;
            case "$_phone_app_fee_carRoadBridgeRecord":
                setOnClicked(holder,RoadTollListActivity.class,R.mipmap.icon_app_lqfy);
                break;
            case "$_phone_app_fee_carWashRecord":
                setOnClicked(holder,WashCarListActivity.class,R.mipmap.icon_app_qxfy);
                break;
            case "$_phone_app_fee_oil_add":
                setOnClicked(holder,OliCarListActivity.class,R.mipmap.icon_app_jyfy);
                break;
            case "$_phone_app_carBack_remind"://车辆回场
                setOnClicked(holder,CarDeliveryListActivity.class,R.mipmap.icon_app_hcgl);
                break;
            case "$_phone_app_car_no_points_upload_alarm"://无点上传报警
                setOnClicked(holder,CarExRemindListActivity.class,R.mipmap.icon_app_dsjfx);
                break;
            default:
                // Resource 0 clears the icon and the null listener makes the tap do nothing, so an
                // unknown code shows only its name.
                holder.setBackground(R.id.grid_icon, 0);
                holder.setClickListener(R.id.ll_container, null);
                break;
        }
    }

    /**
     * Returns one layout whatever the viewType. bindData depends on its ids grid_name, grid_icon
     * and ll_container.
     */
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_application_function;
    }

}

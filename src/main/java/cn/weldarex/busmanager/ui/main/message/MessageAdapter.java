package cn.weldarex.busmanager.ui.main.message;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.FunctionMenuBean;
import cn.weldarex.busmanager.ui.carmanager.delivery.CarDeliveryListActivity;
import cn.weldarex.busmanager.ui.notice.list.NoticePushRecordActivity;
import cn.weldarex.busmanager.ui.task.approval.todo.TodoActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.GlideUtils;
import cn.weldarex.busmanager.util.Params;

/**
 * List adapter for the message tab: shows title, unread badge and hint, and routes taps by menu
 * code.
 */
@SuppressWarnings("all")
public class MessageAdapter extends BaseRecyclerAdapter<FunctionMenuBean> {
    protected MessageAdapter(Context context) {
        super(context, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, FunctionMenuBean data) {
        holder.setText(R.id.tv_message_title,data.getName().replace("APP_",""));
        // The badge is hidden when the unread count is zero or negative.
        holder.getTextView(R.id.tv_notice_count).setVisibility(data.getUnReadNumber() > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 are capped in the text, so 100 shows "99+" and 42 shows "42".
        holder.getTextView(R.id.tv_notice_count).setText(data.getUnReadNumber()>99 ? "99+":data.getUnReadNumber()+"");
        holder.setText(R.id.tv_notice_hint,data.getDesc());

        // Unknown codes get no listener, so a recycled row cannot open its previous screen.
        switch (data.getCode()){
            case "$_phone_left_menu_app_notice": //通知 NOTICE
                setOnClicked(holder,NoticePushRecordActivity.class,R.mipmap.icon_common_notice);
                break;
            case "$_phone_left_menu_app_DeliveryBillIsReadNum":
                setOnClicked(holder, CarDeliveryListActivity.class,R.mipmap.icon_common_hctx);
                break;
            case "$_phone_left_menu_app_need_to_do":
                setOnClicked(holder, TodoActivity.class,R.mipmap.icon_office_announcement);
                break;
            default:
                holder.setClickListener(R.id.ll_container, null);
                break;
        }

    }

    private void setOnClicked(RecyclerViewHolder holder,Class clazz,int iconRes){
        setOnClicked(holder,clazz,iconRes,null);
    }

    /**
     * The context is cast to Activity on tap, so the adapter needs an Activity context.
     */
    private void setOnClicked(RecyclerViewHolder holder,Class clazz,int iconRes,Params params){
        GlideUtils.loadLocalImage(getmContext(),iconRes,holder.getImageView(R.id.img_message));
        holder.setClickListener(R.id.ll_container, (view)-> ActivityUtility.switchTo((Activity) getmContext(),clazz,params));
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_message_notice;
    }

}

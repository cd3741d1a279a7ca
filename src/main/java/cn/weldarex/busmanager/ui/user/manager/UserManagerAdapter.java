/*
 * Shows one row per user, joining unit and department into one line, with a check mark when the
 * user is in chooseList. Membership is tested by comparing userId, so a user from another list
 * instance still matches.
 */
package cn.weldarex.busmanager.ui.user.manager;

import android.content.Context;
import android.view.View;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.UserManagerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * User rows (name, phone, unit and department) with a tick on the chosen ones; users are told
 * apart by userId, since preselected users arrive as copies.
 */
public class UserManagerAdapter extends BaseRecyclerAdapter<UserManagerBean> {

    /**
     * Live selection, shared with the activity, which both fills it with preselected users and
     * returns it.
     */
    private final List<UserManagerBean> chooseList = new ArrayList<>();

    UserManagerAdapter(Context context) {
        super(context, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, UserManagerBean item) {
        holder.setText(R.id.text_name, item.getUserName());
        holder.setText(R.id.text_phone, item.getPhone());
        // A null department gives an empty string; the unit name is appended as returned.
        holder.setText(R.id.text_address, item.getUnitName() + " " + (item.getDeptName() == null ? "" : item.getDeptName()));
        holder.getView(R.id.img_check).setVisibility(indexOf(item) >= 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Linear search by userId; returns -1 when the user is not chosen.
     */
    private int indexOf(UserManagerBean item) {
        for (int i = 0; i < chooseList.size(); i++) {
            if (chooseList.get(i).getUserId().equals(item.getUserId())) {
                return i;
            }
        }
        return -1;
    }

    /** Ticks the user, or unticks a ticked one. */
    void toggle(UserManagerBean item) {
        int index = indexOf(item);
        if (index >= 0) {
            chooseList.remove(index);
        } else {
            chooseList.add(item);
        }
    }

    /**
     * Returns the list itself, so callers can add to it directly.
     */
    List<UserManagerBean> getChooseList() {
        return chooseList;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_user_manager;
    }
}

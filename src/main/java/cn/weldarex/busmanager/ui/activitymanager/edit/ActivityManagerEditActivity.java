/*
 * Screen for creating or editing an activity record. It collects a title, content, publish type,
 * start and end dates, a remark and a grid of images, checks the form, and passes an HttpParams
 * bundle to ActivityManagerEditPresenter, which reports back through submitSuccess or showError.
 * When the intent carries a "bean" extra, the form is prefilled and submission switches to update
 * mode, which also sends the record id and the ids of removed server images. Button clicks go
 * through SingleClickAspect: onClick builds a join point and closure, and the handling itself
 * lives in the static onClickBody.
 */
package cn.weldarex.busmanager.ui.activitymanager.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.ActivityManagerBean;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.ImageBean;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.DateUtils;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.CommonImageAdapter;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ActivityManagerEditActivity extends BaseActivity<ActivityManagerEditPresenter> implements ActivityManagerEditContract.View {

    /**
     * Describes the onClick signature for the aspect. It is built once in the static block and
     * reused for the join point of every click.
     */
    private static JoinPoint.StaticPart onClickStaticPart;

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    UITDInputEditView mTvTitle;
    @BindView(R.id.tv_content)
    UITDInputEditView mTvContent;
    @BindView(R.id.tv_s_time)
    UITDLabelView mTvSTime;
    @BindView(R.id.tv_e_time)
    UITDLabelView mTvETime;
    @BindView(R.id.tv_status)
    UITDLabelView mTvStatus;
    @BindView(R.id.tv_prompt)
    UITDInputEditView mTvPrompt;
    @BindView(R.id.rv_common_nine_image)
    RecyclerView mRecycler;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Record being edited, read from the "bean" intent extra. Null means create mode, which
     * decides both the endpoint and whether id and deleteIds are sent.
     */
    private ActivityManagerBean bean;
    /**
     * Cache of publish types. It stays empty until the first successful dropDown; after that,
     * status taps reuse it without a request.
     */
    private List<DictionBean> mTypes = new ArrayList<>();
    /**
     * Publish type code sent as pubType. It starts at 2 and is replaced by a dialog pick or by the
     * edited record's own value.
     */
    private int type = 2;
    private CommonImageAdapter mAdapter;
    /**
     * Comma-terminated list of server image ids removed during this edit; for example, deleting
     * images with ids a then b leaves "a,b,". It stays null while nothing has been removed.
     */
    private String deleteIds;

    static {
        Factory factory = new Factory("ActivityManagerEditActivity.java", ActivityManagerEditActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onClick",
                        "cn.weldarex.busmanager.ui.activitymanager.edit.ActivityManagerEditActivity", "android.view.View", "v", "",
                        "void"), 101);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        mAdapter = new CommonImageAdapter(this);
        // Images are shown in a three-column grid.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycler.setAdapter(mAdapter);
        // A tap whose position equals the data size is the slot after the last image, which
        // applies only when isAdded is set; it opens the picker with 9 as the limit argument. Any
        // other tap opens the detail view for the tapped image.
        mAdapter.setOnItemClickListener((v, position) -> {
            if (!mAdapter.isAdded || position != mAdapter.getDataSet().size())
                ActivityUtility.switchToImgDetail(this, position, mAdapter.getDataSet());
            else
                ActivityUtility.switchToImg(this, 9, mAdapter.getDataSet());
        });

        // Only images with a cut path, which initInfo fills with a server image id, are added to
        // deleteIds. Images without one are not recorded.
        mAdapter.setOnDelete(position -> {
            if (mAdapter.getItem(position).getCutPath() != null)
                deleteIds = (deleteIds == null ? "" : deleteIds) + mAdapter.getItem(position).getCutPath() + ",";
        });
        // With no bean extra this is null, so the form stays blank and the screen works in create
        // mode.
        bean = (ActivityManagerBean) getIntent().getSerializableExtra("bean");
        if (bean != null)
            initInfo();
    }

    @OnClick({R.id.tv_s_time, R.id.tv_e_time, R.id.tv_status, R.id.btn_submit})
    void onClick(View v) {
        // The handler body runs through SingleClickAspect
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The activity, the clicked view and the join point become the closure's state, in the
            // order the closure unpacks them.
            Object[] args = {this, v, point};
            // The aspect's around advice decides whether to proceed. Proceeding runs the closure,
            // which calls onClickBody.
            aspect.aroundJoinPoint(new ActivityManagerEditActivityClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice threw, checked exceptions included, without wrapping
            // it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Holds the real click handling. It is static, so every field is reached through the activity
     * argument.
     */
    static void onClickBody(ActivityManagerEditActivity activity, View v, JoinPoint point) {
        switch (v.getId()) {
            case R.id.tv_s_time:
                // A picked start date is kept only when no end date is set, or when
                // daysBetween(start, end) is zero or more, meaning the start is not after the end.
                // Otherwise the old text stays and an error toast is shown.
                ActivityUtility.chooseTime(activity, text -> {
                    if (activity.mTvETime.isEmpty()) {
                        activity.mTvSTime.setText(text);
                    } else {
                        if (DateUtils.daysBetween(text, activity.mTvETime.getText()) >= 0)
                            activity.mTvSTime.setText(text);
                        else
                            activity.showError("开始日期不能大于结束日期");
                    }
                }, activity.mTvSTime.getText());
                break;
            case R.id.tv_e_time:
                // Mirror check: a picked end date is kept only when it is not before the current
                // start date.
                ActivityUtility.chooseTime(activity, text -> {
                    if (activity.mTvSTime.isEmpty()) {
                        activity.mTvETime.setText(text);
                    } else {
                        if (DateUtils.daysBetween(activity.mTvSTime.getText(), text) >= 0)
                            activity.mTvETime.setText(text);
                        else
                            activity.showError("结束日期不能小于开始日期");
                    }
                }, activity.mTvETime.getText());
                break;
            case R.id.tv_status:
                // The first tap fetches the types, and the presenter's callback opens the dialog.
                // Later taps pass null, so dropDownSuccess reuses the cached list.
                if (activity.mTypes.isEmpty())
                    activity.mPresenter.dropDown(activity.mContext);
                else
                    activity.dropDownSuccess(null);
                break;
            case R.id.btn_submit:
                // Fields are checked in form order, and only the first empty one is reported. An
                // empty hint means all required fields are filled; the remark is not checked.
                String hint = "";
                if (activity.mTvTitle.isEmpty())
                    hint = "请填写活动标题";
                else if (activity.mTvContent.isEmpty())
                    hint = "请填写活动内容";
                else if (activity.mTvStatus.isEmpty())
                    hint = "请选择活动发布类型";
                else if (activity.mTvSTime.isEmpty())
                    hint = "请选择开始时间";
                else if (activity.mTvETime.isEmpty())
                    hint = "请选择结束时间";
                if (hint.isEmpty()) {
                    HttpParams params = new HttpParams();
                    params.put("activityName", activity.mTvTitle.getText());
                    params.put("activityDesc", activity.mTvContent.getText());
                    params.put("startDate", activity.mTvSTime.getText());
                    params.put("endDate", activity.mTvETime.getText());
                    params.put("pubType", activity.type);
                    params.put("remark", activity.mTvPrompt.getText());
                    // Only images with no cut path, meaning those not already on the server, are
                    // uploaded from their compressed path.
                    List<File> localMedia = new ArrayList<>();
                    if (activity.mAdapter.getItemCount() > 0)
                        for (LocalMedia item : activity.mAdapter.getDataSet())
                            if (item.getCutPath() == null)
                                localMedia.add(new File(item.getCompressPath()));
                    params.putFileParams("activityCarDispatch", localMedia);
                    // Update mode adds the record id and, when images were removed, deleteIds
                    // without its trailing comma; for example, "a,b," becomes "a,b".
                    if (activity.bean != null) {//修改
                        params.put("id", activity.bean.getId());
                        if (activity.deleteIds != null)
                            params.put("deleteIds", activity.deleteIds.substring(0, activity.deleteIds.length() - 1));
                    }
                    // The boolean makes the presenter use the update endpoint instead of the add
                    // endpoint.
                    activity.mPresenter.submit(activity.mContext, params, activity.bean != null);
                } else
                    activity.showError(hint + "❌");
                break;
        }
    }

    @Override
    public void dropDownSuccess(List<DictionBean> beans) {
        // A null argument shows the cached list again, while a non-null list replaces the cache.
        if (beans != null)
            mTypes = beans;
        new MaterialDialog.Builder(this)
                .items(mTypes)
                .itemsCallback((dialog, itemView, position, text) -> {
                    // The picked entry's code, parsed as an int, becomes pubType, and its value is
                    // shown in the status field.
                    type = Integer.parseInt(mTypes.get(position).getCode());
                    mTvStatus.setText(mTypes.get(position).getValue());
                }).build().show();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_activity_manager_edit;
    }

    /**
     * Copies the record into the form, relabels the submit button and loads the existing images.
     * Each image's URL fills both its path and its compressed path, and its id goes into the cut
     * path. That id is what later marks the image as a server image: it is tracked on delete and
     * skipped on upload.
     */
    private void initInfo() {
        mTvTitle.setText(bean.getActivityName());
        mTvContent.setText(bean.getActivityDesc());
        mTvSTime.setText(bean.getStartDate());
        mTvETime.setText(bean.getEndDate());
        mTvStatus.setText(bean.getPubTypeName());
        type = bean.getPubType();
        mTvPrompt.setText(bean.getRemark());
        btnSubmit.setText("修改");
        if (bean.getImgs() != null) {
            List<LocalMedia> localMediaList = new ArrayList<>();
            for (ImageBean item : bean.getImgs()) {
                LocalMedia media = new LocalMedia();
                media.setPath(item.getUrl());
                media.setCompressPath(item.getUrl());
                media.setCutPath(item.getId());
                localMediaList.add(media);
            }
            mAdapter.update(localMediaList);
            mAdapter.postChange();
        }
    }

    @Override
    public ActivityManagerEditPresenter getPresenter() {
        return new ActivityManagerEditPresenter(this);
    }

    @Override
    public void submitSuccess() {
        showError("提交成功 ✅");
        // RESULT_OK lets the calling screen know the submission succeeded before this screen
        // closes.
        setResult(Activity.RESULT_OK);
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only picker results for request code 188 are handled; the returned selection is
            // passed to the adapter's update.
            if (requestCode == 188) {
                List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                mAdapter.update(result);
                mAdapter.postChange();
            }
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

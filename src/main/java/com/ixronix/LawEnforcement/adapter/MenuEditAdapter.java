/*
 * Shows each check item's title, a pass-rate bar and a count line. The rate is computed from the
 * item's children. Whether those come from the task-handle-type list or the child list is fixed
 * once at construction. The title is the point type name, or the item type name when the point
 * type name is empty.
 */
package com.ixronix.LawEnforcement.adapter;

import android.text.TextUtils;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.TaskCheckItemListBean;

import java.text.DecimalFormat;
import java.util.List;

public class MenuEditAdapter extends BaseQuickAdapter<TaskCheckItemListBean, BaseViewHolder> {
    /**
     * Chooses which child list convert counts. It is set only in the constructor.
     */
    private boolean useTaskHandleType;
    public MenuEditAdapter(int layoutResId, @Nullable List<TaskCheckItemListBean> data,boolean useTaskHandleType) {
        super(layoutResId, data);
        this.useTaskHandleType = useTaskHandleType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TaskCheckItemListBean item) {
        if (TextUtils.isEmpty(item.getPointTypeName())){
            helper.setText(R.id.tv_title,item.getItemTypeName());
        }else {
            helper.setText(R.id.tv_title,item.getPointTypeName());
        }
        double count=0;
        double correct=0;
        List<TaskCheckItemListBean> childList;
        if (useTaskHandleType) {
            childList = item.getTaskHandleTypeList();
        } else {
            childList = item.getChildList();
        }
        for (TaskCheckItemListBean bean : childList) {
            // A child with isSuccess -1 is not counted at all. Any other value counts as checked,
            // and only 1 counts as passed, so a value such as 0 is checked but failed.
            if (bean.getIsSuccess() != -1) {
                count++;
                if (bean.getIsSuccess() == 1) {
                    correct++;
                }
            }
        }
        // With no checked children the result is 0, so the bar turns grey and the texts show 0.
        // For example, 3 passed out of 4 checked gives 75.
        double result = count==0 ? 0 : correct / count * 100;
        // The pattern has no fraction digits, so values are rounded to whole numbers (half-even by
        // default); for example, 66.67 becomes 67. The same formatter prints the progress, the
        // counts and the percentage text.
        DecimalFormat df = new DecimalFormat("###"); // 取整，不保留小数
        //进度条
        helper.setProgress(R.id.pb_progress,Integer.valueOf(df.format(result)));
        ProgressBar progressBar=helper.getView(R.id.pb_progress);
        // A zero rate is grey when nothing was checked, and the error drawable when items were
        // checked but none passed. Rates up to and including 60 also use the error drawable, so 3
        // of 5 passed (60) is still error. Only rates above 60 use the check drawable.
        if (result==0){
            if (count==0){
                progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_grey));
            }else {
                progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_error));
            }
        }else if (result> 0&&result<=60){
            progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_error));
        }else {
            progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_check));
        }
        helper.setText(R.id.tv_count,"已检查"+df.format(count)+"项，通过"+df.format(correct)+"项").setText(R.id.tv_progress,df.format(result)+"%");
    }
}

/*
 * Shows a bottom-sheet list of arbitrary items for single or multi choice, with a title and cancel
 * and commit buttons. onCreate inflates the layout and calls initView, which sizes the window and
 * list, builds the adapter, restores any default selection and wires the clicks. In single mode a
 * tap closes the dialog and reports the item to ItemSelectListener. In multi mode taps toggle
 * items, and commit reports every selected value to SubmitListener.
 */
package app.area.picker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.adapter.ChooseMenuAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 菜单选择器
 * 用法——老样子1注册监听，2显示
 *
 */
public class ChooseMenuDialog extends Dialog {


    /**
     * Items shown as rows; their type is whatever the adapter understands, and the list's size
     * decides the list height.
     */
    private List<?> items;


    private Activity activity;

    /**
     * Picks the mode: true shows the commit button and toggles items on tap.
     */
    private boolean multiChoice;
    /**
     * Passed to the adapter when a single item is chosen.
     */
    private boolean useCode;
    /**
     * Selection to restore when the dialog opens; ignored when null or empty.
     */
    private String defaultValue;

    private ItemSelectListener itemSelectListener;
    private SubmitListener submitListener;

    private String title;


    /**
     * Stores the arguments only; views are built later in onCreate, so the fields must be set here
     * first.
     */
    public ChooseMenuDialog(Activity activity, List<?> items, String defaultValue, String title, boolean multiChoice, boolean useCode) {
        super(activity, R.style.ActionSheetDialogStyle);
        this.activity = activity;
        this.items = items;
        this.defaultValue = defaultValue;
        this.multiChoice = multiChoice;
        this.useCode = useCode;
        this.title = title;
    }


    /**
     * Reads the tapped item from the adapter's current data. Multi mode only toggles it, while
     * single mode closes, records it in the adapter and notifies the listener if one is set.
     */
    private void onItemClick(ChooseMenuAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Object item = baseQuickAdapter.getData().get(position);
        if (multiChoice) {
            adapter.toggleItem(item);
        } else {
            dismiss();
            adapter.selectValue(item, useCode);
            if (itemSelectListener != null) {
                itemSelectListener.onItemSelected(item);
            }
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Closes the dialog, then gathers the values of the adapter's selected map in its iteration
     * order. The submit listener, if set, gets that list, which is empty when nothing is selected.
     */
    private void onCommitClick(ChooseMenuAdapter adapter, View view) {
        dismiss();
        List<Object> selectedItems = new ArrayList<>();
        Set<Map.Entry<Integer, Object>> entrySet = adapter.getSelectedItems().entrySet();
        for (Map.Entry<Integer, Object> entry : entrySet) {
            selectedItems.add(entry.getValue());
        }
        if (submitListener != null) {
            submitListener.onSubmit(selectedItems);
        }
    }


    /**
     * 调整窗口的大小和位置
     */
    private void adjustWindow() {
        // Reads the screen height to use as the window's vertical offset.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 获取屏幕高度
        int height = dm.heightPixels;

        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // 设置显示位置
        wl.x = 0;
        wl.y = height;
        // 设置窗口宽度为充满全屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 设置窗口高度为包裹内容
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 将属性设置给窗体
        onWindowAttributesChanged(wl);
    }

    public ItemSelectListener getItemSelectListener() {
        return itemSelectListener;
    }

    public SubmitListener getSubmitListener() {
        return submitListener;
    }

    public void setItemSelectListener(ItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public void setSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    /**
     * Must run after setContentView, since every lookup here depends on the inflated layout.
     */
    public void initView() {
        adjustWindow();
        setCanceledOnTouchOutside(true);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // Shows at most six rows at a time. With 10 items the height is 6 × margin_56, with 3
        // items 3 × margin_56, and with none it is 0.
        if (items.size() > 6) {
            layoutParams.height = activity.getResources().getDimensionPixelOffset(R.dimen.margin_56) * 6;
        } else {
            layoutParams.height = activity.getResources().getDimensionPixelOffset(R.dimen.margin_56) * items.size();
        }
        recyclerView.setLayoutParams(layoutParams);

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);

        TextView tvCommit = findViewById(R.id.tv_commit);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        ChooseMenuAdapter adapter = new ChooseMenuAdapter(R.layout.item_choose_menu, items);
        // Restores the default selection before the adapter is attached, so the first render
        // already shows it.
        if (!TextUtils.isEmpty(defaultValue)) {
            adapter.restoreSelection(defaultValue);
        }
        // Only multi mode needs an explicit commit; single mode finishes on the tap itself.
        if (multiChoice) {
            tvCommit.setVisibility(View.VISIBLE);
        } else {
            tvCommit.setVisibility(View.GONE);
        }
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(adapter, baseQuickAdapter, view, position));
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.tv_commit).setOnClickListener(v -> onCommitClick(adapter, v));
    }


    /**
     * Opens the dialog; the first show triggers onCreate and so initView.
     */
    public void showDialog() {
        show();
    }


    /**
     * The layout must be set before initView runs its findViewById calls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_choose_menu);
        initView();
    }

    /**
     * {@link #setItemSelectListener} 注册使用，不可多选才有效
     */
    public interface ItemSelectListener {
        /**
         * 选择项选择时调用
         *
         * @param value 被选中的项
         */
        void onItemSelected(Object value);
    }

    /**
     * 选择项,多选 最后点击确定会有回调同时搜集全部选项
     */
    public interface SubmitListener {
        /**
         * 选择提交时调用 多选用
         *
         * @param values 全部已选中的项
         */
        void onSubmit(List<Object> values);
    }
}

/*
 * Builds tag pickers in an OverlayPopupWindow that drops below an anchor view over a
 * semi-transparent black overlay, with the items laid out by a TagFlowLayout. Each method inflates
 * fresh content and reuses the window passed in, or builds a full-width one. It shows the window
 * through PopupWindowHelper.showPopup, then binds an adapter that labels each item by its entity
 * type. A tap reports the tapped item through OnTagSelectListener.onSelect, and dismissal calls
 * onDismiss. About 50 ms after showing, a posted task caps the list area at one third of the
 * screen height.
 */
package app.util;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.area.picker.OverlayPopupWindow;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.AddressEntity;
import com.ixronix.LawEnforcement.entry.BindRoomBean;
import com.ixronix.LawEnforcement.entry.DeviceTypeBean;
import com.ixronix.LawEnforcement.entry.DistInfoBean;
import com.ixronix.LawEnforcement.entry.ShopTypeListBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * T is the item type. Labels are set only for the entity types tested in getView, and items of any
 * other type get no text set.
 */
public class TagPopupBuilder<T> {
    /**
     * Shows the popup below view over a dimmed overlay and fills it with datas. pos is the index
     * to preselect, or -1 for none. The window passed in is reused with the new content when
     * non-null, and the returned window lets the caller keep and pass it back.
     */
    public OverlayPopupWindow createTagPopup(Activity activity, OverlayPopupWindow popupWindow, List<T> datas,
                                              View view, int pos, final OnTagSelectListener listener) {

        // Content is inflated anew on each call, so a reused window gets a new view and a new
        // adapter every time.
        View contentView = View.inflate(activity, R.layout.item_dialog, null);
        if (popupWindow == null) {
            popupWindow = new OverlayPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow.setContentView(contentView);
        }

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // Passing false, false shows the window as a drop-down under view, with view as the top
        // anchor and the dark overlay.
        PopupWindowHelper.showPopup(popupWindow, view, false, false);
        TagFlowLayout tagFlowLayout = contentView.findViewById(R.id.tag_flow);


        TagAdapter<T> tagAdapter = new TagAdapter<T>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, T t) {
                // Each label is inflated with tagFlowLayout as the parent for its layout params
                // but not attached to it; the flow layout adds the returned view itself.
                TextView tv = (TextView) activity.getLayoutInflater().inflate(R.layout.item_pop_select, tagFlowLayout,
                        false);
                // Label text by type: AddressEntity uses its name, ShopTypeListBean its type name,
                // BindRoomBean its org name, DeviceTypeBean its equipment type name and
                // DistInfoBean its value.
                if (t instanceof AddressEntity) {
                    AddressEntity entity = (AddressEntity) t;
                    tv.setText(entity.getName());
                } else if (t instanceof ShopTypeListBean) {
                    ShopTypeListBean entity = (ShopTypeListBean) t;
                    tv.setText(entity.getTypeName());
                } else if (t instanceof BindRoomBean) {
                    BindRoomBean entity = (BindRoomBean) t;
                    tv.setText(entity.getOrgName());
                } else if (t instanceof DeviceTypeBean) {
                    DeviceTypeBean entity = (DeviceTypeBean) t;
                    tv.setText(entity.getEquiTypeName());
                } else if (t instanceof DistInfoBean) {
                    DistInfoBean entity = (DistInfoBean) t;
                    tv.setText(entity.getValue());
                }
                return tv;
            }
        };

        // pos -1 means nothing is preselected. Any other index is marked as selected; for example,
        // pos 2 checks the third tag.
        if (pos != -1) {
            tagAdapter.setSelectedList(pos);
        }

        tagFlowLayout.setAdapter(tagAdapter);
        // position indexes datas directly, so datas must not change while the window is open.
        tagFlowLayout.setOnTagClickListener((view1, position, parent) -> {
            T t = datas.get(position);
            listener.onSelect(t);
            return true;
        });

        // This replaces any dismiss listener already set on a reused window.
        popupWindow.setOnDismissListener(() -> {
            listener.onDismiss();
        });

        //根据view高度动态设置，最高为屏幕高度的三分之一
        Handler handler = new Handler();
        // new Handler() binds to the calling thread's looper, so this method must run on a thread
        // that has one, normally the UI thread. The 50 ms delay lets ll_view be laid out before
        // its height is read. On a 1920 px screen the cap is 640, so a 900 px list is set to 640
        // and a 500 px one is left alone.
        handler.postDelayed(new Runnable() {
            public void run() {
                View view = contentView.findViewById(R.id.ll_view);
                if (view.getHeight() > ScreenUtils.getScreenHeight(activity) / 3) {
                    ViewGroup.LayoutParams mLayoutParams = view.getLayoutParams();
                    mLayoutParams.height = ScreenUtils.getScreenHeight(activity) / 3;
                    view.setLayoutParams(mLayoutParams);
                }
            }
        }, 50);


        // Callers keep the returned window and pass it back to reuse it.
        return popupWindow;
    }

    /**
     * Same as createTagPopup, but without a preselected item.
     */
    public OverlayPopupWindow createSimplePopup(Activity activity, OverlayPopupWindow popupWindow, List<T> datas,
                                                View view, final OnTagSelectListener listener) {

        // The flow layout is held in a final one-element array, which the anonymous adapter
        // captures to use as the inflation parent.
        final TagFlowLayout[] tagFlowLayout = new TagFlowLayout[1];
        View contentView = View.inflate(activity, R.layout.item_dialog, null);
        if (popupWindow == null) {
            popupWindow = new OverlayPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow.setContentView(contentView);
        }

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        PopupWindowHelper.showPopup(popupWindow, view, false, false);
        tagFlowLayout[0] = contentView.findViewById(R.id.tag_flow);


        // The adapter labels items by the same type rules as createTagPopup.
        tagFlowLayout[0].setAdapter(new TagAdapter<T>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, T t) {


                final TextView tv = (TextView) activity.getLayoutInflater().inflate(R.layout.item_pop_select,
                        tagFlowLayout[0], false);
                if (t instanceof AddressEntity) {
                    AddressEntity entity = (AddressEntity) t;
                    tv.setText(entity.getName());
                } else if (t instanceof ShopTypeListBean) {
                    ShopTypeListBean entity = (ShopTypeListBean) t;
                    tv.setText(entity.getTypeName());
                } else if (t instanceof BindRoomBean) {
                    BindRoomBean entity = (BindRoomBean) t;
                    tv.setText(entity.getOrgName());
                } else if (t instanceof DeviceTypeBean) {
                    DeviceTypeBean entity = (DeviceTypeBean) t;
                    tv.setText(entity.getEquiTypeName());
                } else if (t instanceof DistInfoBean) {
                    DistInfoBean entity = (DistInfoBean) t;
                    tv.setText(entity.getValue());
                }
                return tv;
            }
        });

        tagFlowLayout[0].setOnTagClickListener((view1, position, parent) -> {
            T t = datas.get(position);
            listener.onSelect(t);
            return true;
        });

        popupWindow.setOnDismissListener(() -> {
            listener.onDismiss();
        });

        //根据view高度动态设置，最高为屏幕高度的三分之一
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                View view = contentView.findViewById(R.id.ll_view);
                if (view.getHeight() > ScreenUtils.getScreenHeight(activity) / 3) {
                    ViewGroup.LayoutParams mLayoutParams = view.getLayoutParams();
                    mLayoutParams.height = ScreenUtils.getScreenHeight(activity) / 3;
                    view.setLayoutParams(mLayoutParams);
                }
            }
        }, 50);


        return popupWindow;
    }


    /**
     * 添加 单独选择 项
     */
    public OverlayPopupWindow createMorePopup(Activity activity, OverlayPopupWindow popupWindow, List<T> datas,
                                              List<DistInfoBean> datas1,
                                              View view, final OnTagSelectListener listener, final OnTagSelectListener listener1) {
        // item_more_dialog holds two flow layouts. tag_flow shows datas and reports taps to
        // listener, while tag_flow1 shows datas1 and reports taps to listener1. Both listeners
        // must be non-null, since dismissal calls each of them.
        View contentView = View.inflate(activity, R.layout.item_more_dialog, null);
        if (popupWindow == null) {
            popupWindow = new OverlayPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow.setContentView(contentView);
        }

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        PopupWindowHelper.showPopup(popupWindow, view, false, false);
        TagFlowLayout tagFlowLayout = contentView.findViewById(R.id.tag_flow);

        //可多选 项
        tagFlowLayout.setAdapter(new TagAdapter<T>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, T t) {

                // Labels in this first list are set only for a DistInfoBean value or a
                // DeviceTypeBean equipment type name; items of any other type get no text set.
                final TextView tv = (TextView) activity.getLayoutInflater().inflate(R.layout.item_pop_select1,
                        tagFlowLayout, false);
                if (t instanceof DistInfoBean) {
                    DistInfoBean entity = (DistInfoBean) t;
                    tv.setText(entity.getValue());
                } else if (t instanceof DeviceTypeBean) {
                    DeviceTypeBean entity = (DeviceTypeBean) t;
                    tv.setText(entity.getEquiTypeName());
                }

                return tv;
            }
        });

        tagFlowLayout.setOnTagClickListener((view1, position, parent) -> {
            T t = datas.get(position);
            listener.onSelect(t);
            return true;
        });

        // Dismissal calls listener.onDismiss first, then listener1.onDismiss.
        popupWindow.setOnDismissListener(() -> {
            listener.onDismiss();
            listener1.onDismiss();
        });


        //添加 单独选择 项
        final TagFlowLayout tagFlowLayout1 = contentView.findViewById(R.id.tag_flow1);
        tagFlowLayout1.setAdapter(new TagAdapter<DistInfoBean>(datas1) {
            @Override
            public View getView(FlowLayout parent, int position, DistInfoBean distInfoBean) {

                final TextView tv = (TextView) activity.getLayoutInflater().inflate(R.layout.item_pop_select1,
                        tagFlowLayout, false);

                // The label is read from datas1 by position, which is the same item the adapter
                // passes in as distInfoBean.
                tv.setText(datas1.get(position).getValue());
                return tv;
            }
        });


        // A tap here hands the DistInfoBean to listener1, never to listener.
        tagFlowLayout1.setOnTagClickListener((view1, position, parent) -> {
            //只选择单个item
            listener1.onSelect(datas1.get(position));
            return true;
        });

        //根据view高度动态设置，最高为屏幕高度的三分之一
        Handler handler = new Handler();
        // Applies the same one-third-of-screen height cap as the other two methods, here to the
        // ll_view in this layout.
        handler.postDelayed(new Runnable() {
            public void run() {
                View view = contentView.findViewById(R.id.ll_view);
                if (view.getHeight() > ScreenUtils.getScreenHeight(activity) / 3) {
                    ViewGroup.LayoutParams mLayoutParams = view.getLayoutParams();
                    mLayoutParams.height = ScreenUtils.getScreenHeight(activity) / 3;
                    view.setLayoutParams(mLayoutParams);
                }
            }
        }, 50);

        return popupWindow;
    }

    /**
     * onSelect receives the tapped item as an Object, which the caller casts to its list's type.
     * onDismiss runs whenever the window closes, whether from an outside touch or from code.
     */
    public interface OnTagSelectListener {
        //选择
        void onSelect(Object o);

        //取消
        void onDismiss();
    }
}

/*
 * Shows a two-pane category picker. The left TagCloudLayout lists the top-level work types, and
 * the right one lists the sub-items of the type selected on the left. Both panes are fed by
 * TagsAdapter instances over lists of NationBean.DataBean copied from ChooseWorkTypeInfo. Clicking
 * a sub-item posts a MyEventBus with the caller's type on the default EventBus and dismisses. The
 * clear button posts the same type with empty key and content. Cancel, or a release above
 * ll_choose, only dismisses.
 */
package com.zalrizo.www.MyView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalrizo.www.Adapter.TagsAdapter;
import com.zalrizo.www.Bean.ChooseWorkTypeInfo;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.R;
import com.zalrizo.www.TabCloud.TagCloudLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class KindTypePopupWindow extends PopupWindow {

    private MyEventBus eventBus;
    private TagCloudLayout mLeftTagCloudLayout;//左边的分类的布局
    private TagCloudLayout mRightTagCloudLayout;//右边的子分类的布局
    private TagsAdapter mLeftAdapter;
    private TagsAdapter mRightAdapter;
    private View mView;
    private TextView tv_cancel_view;//点击取消弹窗按钮
    private TextView tvCancelClear;//点击取消筛选按钮

    /**
     * These are the list objects passed to the two adapters' constructors. The code here only
     * clears and refills them and never reassigns them.
     */
    private List<NationBean.DataBean> leftDate = new ArrayList<>();
    private List<NationBean.DataBean> rightDate = new ArrayList<>();

    private List<ChooseWorkTypeInfo> mWorkBeanList;

    public KindTypePopupWindow(final Context context, List<ChooseWorkTypeInfo> mWorkTypeList, final String type) {
        super(context);

        this.mWorkBeanList = mWorkTypeList;

        // A null list is replaced with an empty one, so the loops and size checks below work
        // unchanged and both panes start empty.
        if (mWorkBeanList == null) {
            mWorkBeanList = new ArrayList<>();
        }

        mView = LinearLayout.inflate(context, R.layout.item_kind_type_popup_top, null);

        mLeftTagCloudLayout = (TagCloudLayout) mView.findViewById(R.id.mLeftTagCloudLayout);
        mRightTagCloudLayout = (TagCloudLayout) mView.findViewById(R.id.mRightTagCloudLayout);
        tvCancelClear = (TextView) mView.findViewById(R.id.tv_cancel_clear);
        tv_cancel_view = (TextView) mView.findViewById(R.id.tv_cancel_view);

        leftDate.clear();

        //获取左边分类的数据
        for (int i = 0; i < mWorkBeanList.size(); i++) {
            ChooseWorkTypeInfo workTypeInfo = mWorkBeanList.get(i);
            NationBean.DataBean bean = new NationBean.DataBean();
            bean.setDict_key(workTypeInfo.getDict_key());
            bean.setDict_value(workTypeInfo.getDict_value());

            leftDate.add(bean);
        }

        //获取右边分类的数据
        if (mWorkBeanList.size() > 0) {
            rightDate.clear();
            List<ChooseWorkTypeInfo.ChooseWorkTypeItem> mChooseWorkList = mWorkBeanList.get(0).getList();
            for (int i = 0; i < mChooseWorkList.size(); i++) {
                ChooseWorkTypeInfo.ChooseWorkTypeItem workTypeSubset = mChooseWorkList.get(i);
                NationBean.DataBean beanRight = new NationBean.DataBean();
                beanRight.setDict_value(workTypeSubset.getDict_value());
                beanRight.setDict_key(workTypeSubset.getDict_key());

                rightDate.add(beanRight);
            }
        }

        //左边分类的adapter
        mLeftAdapter = new TagsAdapter(context, leftDate, 1);
        // Item 0 is marked selected only when it exists, since an empty list has no index 0.
        if (leftDate.size() > 0) {
            mLeftAdapter.setSelectedCurrentItem(0);
        }
        mLeftTagCloudLayout.setAdapter(mLeftAdapter);

        //右边某一个分类下的所有子分类的adapter
        mRightAdapter = new TagsAdapter(context, rightDate, 2);
        mRightTagCloudLayout.setAdapter(mRightAdapter);

        this.setContentView(mView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setClippingEnabled(false);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottom);

        //点击左边分类中的某一项，会出现一个点击的背景，并且有对应的子项出现在右边的分类布局中
        mLeftTagCloudLayout.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                // Highlights the clicked type. If the position is inside the source list, it
                // refills rightDate from that type's sub-items and calls notifyDataSetChanged so
                // the right pane redraws. For example, clicking position 2 replaces the right tags
                // with the third type's sub-items.
                mLeftAdapter.setSelectedCurrentItem(position);

                if (mWorkBeanList.size() > position) {
                    rightDate.clear();//每次点击左边一项时，就需要重新创建右边的内容
                    List<ChooseWorkTypeInfo.ChooseWorkTypeItem> mChooseWorkTypeList = mWorkBeanList.get(position).getList();
                    for (int i = 0; i < mChooseWorkTypeList.size(); i++) {
                        ChooseWorkTypeInfo.ChooseWorkTypeItem mWorkTypeList = mChooseWorkTypeList.get(i);
                        NationBean.DataBean workRightData = new NationBean.DataBean();
                        workRightData.setDict_value(mWorkTypeList.getDict_value());
                        workRightData.setDict_key(mWorkTypeList.getDict_key());
                        rightDate.add(workRightData);
                    }
                    mRightAdapter.notifyDataSetChanged();
                }
            }
        });

        //点击右边分类中的某一项，发送事件，将key传递回去
        mRightTagCloudLayout.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                // Posts the tapped sub-item with the caller's type, filling both key and content
                // from its dict key, then dismisses. A position outside rightDate does nothing.
                if (rightDate.size() > position) {//position才是你点击的那项Item
                    NationBean.DataBean dataBean = rightDate.get(position);

                    eventBus = new MyEventBus();
                    eventBus.setType(type);
                    eventBus.setKey(dataBean.getDict_key());
                    eventBus.setContent(dataBean.getDict_key());
                    EventBus.getDefault().post(eventBus);
                    dismiss();
                }
            }
        });

        //取消按钮的点击事件
        tv_cancel_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without posting any event, unlike the clear button below.
                dismiss();
            }
        });

        //清除筛选的点击事件
        tvCancelClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the caller's type with empty key and content, then dismisses.
                eventBus = new MyEventBus();
                eventBus.setType(type);//清空选择的时候
                eventBus.setKey("");
                eventBus.setContent("");
                EventBus.getDefault().post(eventBus);

                dismiss();
            }
        });

        // 实例化一个ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dismisses only on ACTION_UP with y above the top of ll_choose, as reported by
                // getTop. For example, a top of 600 px and a release at y 100 closes the window.
                // Every touch on the root is consumed.
                int height = mView.findViewById(R.id.ll_choose).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

}

/*
 * A top-anchored tag cloud for choosing a single item. Tapping a tag posts that item's dict key
 * and value as a MyEventBus carrying the caller's type on the default EventBus, then dismisses.
 * The clear action posts the same event with an empty key and content, letting subscribers reset
 * the filter. Cancel, or a tap above the tag area, dismisses without posting anything.
 */
package com.zalrizo.www.MyView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrizo.www.Adapter.TagsAdapter;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.R;
import com.zalrizo.www.TabCloud.TagCloudLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorksTypePopupWindow extends PopupWindow {
    private TagCloudLayout mTagCloudLayout;
    private TextView tvCancelClear;
    private View mView;
    private TagsAdapter mAdapter;

    private MyEventBus eventBus;

    /**
     * The event is rebuilt on each action and not reused, so subscribers never see a later action
     * change an event they already received.
     */
    public WorksTypePopupWindow(final Context context, final List<NationBean.DataBean> data, final String type) {
        super(context);
        mView = LinearLayout.inflate(context, R.layout.item_work_type_popup_top, null);
        mTagCloudLayout = (TagCloudLayout) mView.findViewById(R.id.mTagCloudLayout);
        tvCancelClear = (TextView) mView.findViewById(R.id.tv_cancel_clear);
        mAdapter = new TagsAdapter(context, data, 2);
        mTagCloudLayout.setAdapter(mAdapter);
        this.setContentView(mView);
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        // With clipping disabled, the full-screen window may extend past the screen edges.
        this.setClippingEnabled(false);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottom);
        //清空筛选
        tvCancelClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty key and content stand for "no filter" to subscribers. The type still
                // identifies which filter was cleared.
                eventBus = new MyEventBus();
                eventBus.setType(type);
                eventBus.setKey("");
                eventBus.setContent("");
                EventBus.getDefault().post(eventBus);
                dismiss();
            }
        });
        //取消
        TextView tvCancel = (TextView) mView.findViewById(R.id.tv_cancel_view);
        // Cancel only dismisses, so any earlier selection a subscriber has received stays in
        // effect.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTagCloudLayout.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                // A single tap is the whole selection: the item at position is posted at once and
                // the popup closes, with no separate confirm step.
                eventBus = new MyEventBus();
                eventBus.setType(type);
                eventBus.setKey(data.get(position).getDict_key());
                eventBus.setContent(data.get(position).getDict_value());
                EventBus.getDefault().post(eventBus);
                dismiss();
            }
        });
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only the ACTION_UP of a touch whose y lies above the tag cloud's top dismisses the
        // popup. All touches are consumed by returning true.
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = mView.findViewById(R.id.mTagCloudLayout).getTop();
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

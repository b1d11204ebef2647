/*
 * A bottom sheet for picking several items from a three-column grid. It keeps the chosen
 * dictionary keys and values in two parallel lists, in the order they were tapped. When the last
 * grid item is selected, a free-text field appears. On confirm, the selections are joined with ";"
 * into a key string and a content string, posted as a MyEventBus tagged with the caller's type on
 * the default EventBus, and the popup closes. Cancel, or a tap above the selection panel, closes
 * it without posting.
 */
package com.zalrizo.www.MyView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrizo.www.Adapter.WelfareAdapter;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WelfarePopupWindow extends PopupWindow {
    private TextView tv_cancel;
    private TextView tv_ok;
    private TextView tv_title;
    private RecyclerView mRecyclerView;
    private View mView;
    private WelfareAdapter mAdapter;

    private MyEventBus eventBus;

    private String content = "";
    private String key = "";
    /**
     * somethingKey and somethingValue are always added to and removed from together, so index i in
     * one matches index i in the other. The confirm loop relies on this.
     */
    private ArrayList<String> somethingKey = new ArrayList<>();
    private ArrayList<String> somethingValue = new ArrayList<>();
    private LinearLayout otherRoot;
    private EditText otherEt;

    /**
     * type is only copied into the posted event so that subscribers can tell which field the
     * result belongs to.
     */
    public WelfarePopupWindow(final Context context, final List<NationBean.DataBean> datas, final String type) {
        super(context);
        mView = RelativeLayout.inflate(context, R.layout.item_welfare_popup, null);
        tv_cancel = (TextView) mView.findViewById(R.id.tv_cancel);
        tv_ok = (TextView) mView.findViewById(R.id.tv_ok);
        tv_title = (TextView) mView.findViewById(R.id.tv_title);
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.mRecyclerView);
        otherRoot = (LinearLayout) mView.findViewById(R.id.other_root);
        otherEt = (EditText) mView.findViewById(R.id.other_edit);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        mAdapter = new WelfareAdapter(context, datas);
        mRecyclerView.setAdapter(mAdapter);
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottom);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Membership is tested by dict value, so tapping an item that is already selected
                // deselects it and drops its value and key from the lists.
                if (somethingValue.contains(datas.get(position).getDict_value())) {
                    mAdapter.setUnselectedItem(position);
                    mAdapter.notifyDataSetChanged();
                    somethingValue.remove(datas.get(position).getDict_value());
                    somethingKey.remove(datas.get(position).getDict_key());
                    // The last position is treated as the free-text entry. Deselecting it hides
                    // the input row and closes the soft keyboard.
                    if (position == datas.size() - 1) {
                        otherRoot.setVisibility(View.GONE);
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mView.getWindowToken(), 0);
                    }
                } else {
                    somethingValue.add(datas.get(position).getDict_value());
                    somethingKey.add(datas.get(position).getDict_key());
                    mAdapter.setSelectedItem(position);
                    mAdapter.notifyDataSetChanged();
                    // Selecting the last item reveals the input row that the confirm handler reads
                    // for the "其他" key.
                    if (position == datas.size() - 1) {
                        otherRoot.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        //取消按钮
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //销毁弹出框
                dismiss();
            }
        });
        //确定
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are cleared on every confirm, so repeated confirms do not append to
                // the previous result.
                content = "";
                WelfarePopupWindow.this.key = "";
                for (int i = 0; i < somethingValue.size(); i++) {
                    String value = "";
                    String key = somethingKey.get(i);
                    // For the "其他" key, the typed text replaces both the value and the key. If the
                    // text is empty, a toast is shown and the handler returns early, so no event
                    // is posted and the popup stays open.
                    if (key.equals("其他")) {
                        value = otherEt.getEditableText().toString().trim();
                        key = value;
                        if (TextUtils.isEmpty(value)) {
                            ToastUtils.showPhone(context, "请输入其他福利", 3);
                            return;
                        }
                    } else {
                        value = somethingValue.get(i);
                    }
                    // The first entry starts the strings and each later one is prefixed with ";".
                    // For example, values A and B with keys k1 and k2 give content "A;B" and key
                    // "k1;k2".
                    if (i == 0) {

                        content = value;
                        WelfarePopupWindow.this.key = key;
                    } else {
                        content = content + ";" + value;
                        WelfarePopupWindow.this.key += ";" + key;
                    }
                }
                // With nothing selected the loop is skipped, and the event carries empty
                // content and key.
                eventBus = new MyEventBus();
                eventBus.setType(type);
                eventBus.setKey(WelfarePopupWindow.this.key);
                eventBus.setContent(content);
                EventBus.getDefault().post(eventBus);
                dismiss();
            }
        });
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The input-method and soft-input settings let the keyboard open for the text field and
        // resize the window instead of covering it.
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置弹窗的View
        this.setContentView(mView);
        // A finger lifted above the top of ll_choose, in the dimmed area, dismisses the popup.
        // Touches lower down keep it open.
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = mView.findViewById(R.id.ll_choose).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch that reaches the root view, including ones
                // that do not dismiss.
                return true;
            }
        });
    }
}

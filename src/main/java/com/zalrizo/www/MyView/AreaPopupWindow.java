/*
 * Full-screen bottom popup with three cascading wheels for picking a province, city and area from
 * an AreaBean tree, where each entry's getZone() lists the level below. Selection listeners keep
 * three index fields in step with the wheels and rebuild the lower wheels' adapters when a higher
 * level changes. OK turns the indices into a comma-joined name string, posts it with the caller's
 * type on the default EventBus, then dismisses. Cancel and a release above the chooser only
 * dismiss.
 */
package com.zalrizo.www.MyView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrizo.www.Adapter.Area2Adapter;
import com.zalrizo.www.Adapter.Area3Adapter;
import com.zalrizo.www.Adapter.AreaAdapter;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.R;
import com.zalrizo.www.WheelView.WheelView;

import org.greenrobot.eventbus.EventBus;

public class AreaPopupWindow extends PopupWindow {
    private View mView;
    private TextView tv_cancel,tv_ok;
    private RecyclerView mRecyclerView;
    private AreaAdapter mAdapter;
    private Area2Adapter m2Adapter;
    private Area3Adapter m3Adapter;
    private WheelView mViewProvince,mViewCity,mViewArea;
    private MyEventBus eventBus;
    /**
     * Holds the string built by the latest OK press before it is posted.
     */
    private String content = "";
    /**
     * Current province, city and area indices; any higher-level change resets the lower ones to 0.
     */
    private int position = 0,position1 = 0,position2 = 0;

    /**
     * dates.getData() must hold at least one province whose city list is not empty; the initial
     * adapters read get(0) twice, and empty lists throw IndexOutOfBoundsException.
     */
    public AreaPopupWindow(Context mContext, final AreaBean dates, final String type) {
        super(mContext);
        mView = RelativeLayout.inflate(mContext, R.layout.item_provice_popup, null);
        tv_cancel = mView.findViewById(R.id.tv_cancel);
        tv_ok = mView.findViewById(R.id.tv_ok);
        mRecyclerView = mView.findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mViewProvince = mView.findViewById(R.id.mViewProvince);
        mViewCity = mView.findViewById(R.id.mViewCity);
        mViewArea = mView.findViewById(R.id.mViewArea);
        // The wheels start on province 0, its cities and the areas of its first city, which
        // matches the zero indices.
        mAdapter = new AreaAdapter(dates.getData());
        mViewProvince.setAdapter(mAdapter);
        m2Adapter = new Area2Adapter(dates.getData().get(0).getZone());
        mViewCity.setAdapter(m2Adapter);
        m3Adapter = new Area3Adapter(dates.getData().get(0).getZone().get(0).getZone());
        mViewArea.setAdapter(m3Adapter);
        // On a province change, get(0) of its cities feeds the area wheel, so each province needs
        // at least one city.
        mViewProvince.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final int index) {
                position = index;
                position1 = 0;
                position2 = 0;
                // Both lower wheels go back to row 0 before they get new lists, keeping them in
                // line with the reset indices.
                mViewCity.setCurrentItem(0);
                mViewArea.setCurrentItem(0);
                mViewCity.setAdapter(new Area2Adapter(dates.getData().get(index).getZone()));
                mViewArea.setAdapter(new Area3Adapter(dates.getData().get(index).getZone().get(0).getZone()));
                // Swaps in a city listener bound to the captured province index; it also rebinds
                // the area wheel for the chosen city and registers a new area listener.
                mViewCity.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int i) {
                        position1 = i;
                        position2 = 0;
                        mViewArea.setCurrentItem(0);
                        mViewArea.setAdapter(new Area3Adapter(dates.getData().get(index).getZone().get(i).getZone()));
                        mViewArea.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int i) {
                                position2 = i;
                            }
                        });
                    }
                });
            }
        });
        // City listener in effect before any province change; it reads the province from the
        // position field. Example: position 3 and city 0 load
        // getData().get(3).getZone().get(0).getZone() into the area wheel.
        mViewCity.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                position1 = i;
                position2 = 0;
                mViewArea.setCurrentItem(0);
                mViewArea.setAdapter(new Area3Adapter(dates.getData().get(position).getZone().get(i).getZone()));
                mViewArea.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int i) {
                        position2 = i;
                    }
                });
            }
        });
        mViewArea.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                position2 = i;
            }
        });
        setContentView(mView);
        // -1 means MATCH_PARENT in both directions, so the transparent window covers the screen,
        // and turning clipping off lets it extend past the screen edges.
        setWidth(-1);
        setHeight(-1);
        setClippingEnabled(false);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        // Cancel closes without posting any event.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A city with no areas gives a two-part result. Example: province index 1, city
                // index 4 and an empty area list yield the adapter value for 1 plus "," plus city
                // 4's name.
                if (dates.getData().get(position).getZone().get(position1).getZone().size()<1){
                    content = mAdapter.getItemValue(position)+","+dates.getData().get(position).getZone().get(position1).getName();
                }else {
                    content = mAdapter.getItemValue(position)+","+dates.getData().get(position).getZone().get(position1).getName()
                            +","+dates.getData().get(position).getZone().get(position1).getZone().get(position2).getName();
                }
                // A new event object is posted for each confirmation, tagged with the
                // constructor's type.
                eventBus = new MyEventBus();
                eventBus.setType(type);
                eventBus.setContent(content);
                EventBus.getDefault().post(eventBus);
                dismiss();
            }
        });
        //设置弹出窗体的背景
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //触摸抬起的位置在选择框上方时关闭弹出框
        mView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // Example: if ll_choose starts at y 700, a release at y 300 closes the popup and
                // one at y 750 does not.
                int height = mView.findViewById(R.id.ll_choose).getTop();
                int y=(int) event.getY();
                if(event.getAction()==MotionEvent.ACTION_UP){
                    if(y<height){
                        dismiss();
                    }
                }
                // Consumes every touch that reaches the root view.
                return true;
            }
        });
    }

}

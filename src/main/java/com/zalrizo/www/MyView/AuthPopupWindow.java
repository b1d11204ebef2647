/*
 * Full-screen popup that asks the user to confirm their relation to the company name stored
 * through SharePreferenceUtil and offers two actions. One action opens EditCompanyActivity, the
 * other opens CertificationActivity with a type extra, and each action dismisses the popup after
 * starting its activity. A release outside the ll_choose box also dismisses it.
 */
package com.zalrizo.www.MyView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrizo.www.Activity.Ktalents.CertificationActivity;
import com.zalrizo.www.Activity.Ktalents.EditCompanyActivity;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.SharePreferenceUtil;

public class AuthPopupWindow extends PopupWindow {
    private TextView tv_change,tv_authentication,tv_company;
    private Intent intent;
    private View mView;

    public AuthPopupWindow(final Context mContext) {
        super(mContext);
        mView = RelativeLayout.inflate(mContext, R.layout.authentication_dialog, null);
        tv_company = mView.findViewById(R.id.tv_company);
        tv_change = mView.findViewById(R.id.tv_change);
        tv_authentication = mView.findViewById(R.id.tv_authentication);
        // The company name is read once, at construction, so a popup already built keeps showing
        // the name from that moment.
        tv_company.setText("验证你与“"+ SharePreferenceUtil.getCompanyName(mContext)+"”所属的关系");
        setContentView(mView);
        setWidth(-1);
        setHeight(-1);
        setClippingEnabled(false);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        //设置弹出窗体的背景
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the activity before dismissing, using the context passed to the
                // constructor.
                mContext.startActivity(new Intent(mContext, EditCompanyActivity.class));
                dismiss();
            }
        });
        tv_authentication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(mContext, CertificationActivity.class);
                // type=TalentsCompany is the only extra sent with this intent.
                intent.putExtra("type","TalentsCompany");
                mContext.startActivity(intent);
                dismiss();
            }
        });
        //触摸抬起的位置在选择框以外时关闭弹出框
        mView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                // The box bounds are read on every event, so they follow the current layout.
                int top = mView.findViewById(R.id.ll_choose).getTop();
                int bottom = mView.findViewById(R.id.ll_choose).getBottom();
                int left = mView.findViewById(R.id.ll_choose).getLeft();
                int right = mView.findViewById(R.id.ll_choose).getRight();
                int y=(int) event.getY();
                int x=(int) event.getX();
                if(event.getAction()==MotionEvent.ACTION_UP){
                    // Example: for a box spanning x 100..900 and y 600..1200, a release at (500,
                    // 1300) closes on y, (50, 800) closes on x, and (500, 800) stays open.
                    if(y<top||y>bottom){
                        dismiss();
                    }else if(x<left||x>right){
                        dismiss();
                    }
                }
                // Returning true consumes every touch that reaches the root view.
                return true;
            }
        });
    }
}

/*
 * Edits one block of text and hands it back to the calling screen. The text is either a
 * project-experience duty (type 1 starts empty, type 2 is prefilled) or a project introduction
 * (type 3). initView reads the intent extras to choose the title, the prefilled text and whether
 * save is shown. onClick checks the text, posts it as a MyEventBus event of type "EditDuty" on the
 * default EventBus, then finishes. initViewName also switches on type, so it relies on initView
 * having set that field.
 */
package com.zalrizo.www.Activity.Kwork;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class EditProDutyActivity extends BaseActivity{
    //1.新增项目经历的职责 2.编辑项目经历的职责 3.项目介绍
    private int type,typeCount;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.et_content)
    EditText et_content;
    private MyEventBus eventBus;
    /**
     * Holds the "content" extra for types 2 and 3 and is only used to prefill et_content.
     */
    private String content;

    @Override
    public int getRootViewId() {
        return R.layout.activity_edit_pro_duty;
    }

    @Override
    public void initView() {
        // An intent without "type" behaves as type 1, an empty new duty. A value outside 1 to 3
        // matches no case, so the title stays unset while save is still shown.
        type = getIntent().getIntExtra("type",1);
        tv_right.setText(getResources().getString(R.string.save));
        switch (type){
            case 1:
                tv_title.setText("我的职责");
                break;
            case 2:
                tv_title.setText("我的职责");
                content = getIntent().getStringExtra("content");
                et_content.setText(content);
                break;
            case 3:
                tv_title.setText("项目介绍");
                typeCount = getIntent().getIntExtra("typeCount",0);
                content = getIntent().getStringExtra("content");
                // With save hidden, iv_left is the only exit, and it discards the text.
                if (typeCount==2) tv_right.setVisibility(View.GONE);
                et_content.setText(content);
                break;
        }
        // The colour is applied in every case, including when save has just been hidden.
        tv_right.setTextColor(getResources().getColor(R.color.orange));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {

    }

    @OnClick({R.id.iv_left,R.id.tv_right})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_left:
                ScreenUtils.onHinddenMethod(mContext,v);
                finish();
                break;
            case R.id.tv_right:
                ScreenUtils.onHinddenMethod(mContext,v);
                // The text is trimmed before the check, so whitespace alone counts as empty: a
                // toast shows and nothing is posted.
                if (TextUtils.isEmpty(et_content.getText().toString().trim())){
                    ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information),3);
                    return;
                }
                // The event type is "EditDuty" for all three modes, so a receiver cannot tell a
                // duty from an introduction by type. It must be registered before this post,
                // because the screen finishes right after.
                eventBus = new MyEventBus();
                eventBus.setType("EditDuty");
                eventBus.setContent(et_content.getText().toString().trim());
                EventBus.getDefault().post(eventBus);
                finish();
                break;
        }
    }

    /**
     * 需要初始化设置界面名称
     */
    @Override
    public String initViewName() {
        // Cases 1 and 2 share one name, and any unknown type falls back to that same name.
        switch (type){
            case 1:
            case 2:
                return "找工作—我的简历—添加/修改项目信息—我的职责";
            case 3:
                return "发包项目—发布需求—添加/修改项目介绍";
            default:
                return "找工作—我的简历—添加/修改项目信息—我的职责";
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }
}

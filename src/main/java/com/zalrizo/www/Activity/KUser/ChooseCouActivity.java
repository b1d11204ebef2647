package com.zalrizo.www.Activity.KUser;

import android.os.Bundle;

import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Fragment.CouponFragment;
import com.zalrizo.www.R;

/**
 * 选择优惠券
 * OrderSettleActivity starts this screen with "type" ("4-1" to "4-4"), "price" and "position"
 * (the coupon chosen before, -1 for none). The CouponFragment shown here lists the coupons through
 * CouponPresenter, posts the "ChooseCoupon" event with the chosen one and closes this screen.
 */
public class ChooseCouActivity extends BaseActivity {

    private String type;
    private String price;
    private int position;

    @Override
    public int getRootViewId() {
        return R.layout.activity_choose_cou;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        price = getIntent().getStringExtra("price");
        position = getIntent().getIntExtra("position", -1);
    }

    @Override
    public void initData() {
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        // The fragment reads its selection mode from these arguments.
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("price", price);
        args.putInt("position", position);
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
    }

    @Override
    public String initViewName() {
        return "选择优惠券";
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }
}

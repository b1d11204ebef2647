/*
 * Binds MyActivity's annotated view fields and click handler to views in its layout, and releases
 * them again. The constructor looks up each required id in the source view, assigns typed fields
 * on the activity, and attaches a debouncing listener that forwards to MyActivity.onClick. It
 * keeps its own references to the clickable views so unbind can detach those listeners later, and
 * unbind may run only once per instance.
 */
package com.zalrizo.www.Activity.KUser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class MyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private MyActivity target;

  /**
   * Held only so unbind can remove the listener set on each clickable view.
   */
  private View ivRightView;
  private View ivLeftView;
  private View llAuthenticationView;
  private View llMemberView;
  private View llCouponView;
  private View llHelpView;
  private View llKefuView;
  private View llSettingView;
  private View tvMyQcCodeView;

  @UiThread
  public MyActivity_ViewBinding(MyActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivity_ViewBinding(final MyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks this id; iv_right is
    // both a field and a click source, so the same view is cast into the field and also gets a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    // ButterKnife's debouncing listener ignores a further click arriving before the previous one
    // has been handled, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.iv_auth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'iv_auth'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.llmain = Utils.findRequiredViewAsType(source, R.id.main, "field 'llmain'", LinearLayout.class);
    // The remaining ids are click sources only; each listener passes the clicked view, whose id
    // MyActivity.onClick switches on.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_authentication, "method 'onClick'");
    llAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member, "method 'onClick'");
    llMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onClick'");
    llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'onClick'");
    llHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kefu, "method 'onClick'");
    llKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onClick'");
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_qc_code, "method 'onClick'");
    tvMyQcCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops the references between the views and the activity in
    // both directions.
    target.iv_right = null;
    target.tv_title = null;
    target.iv_user = null;
    target.iv_auth = null;
    target.tv_name = null;
    target.tv_type = null;
    target.llmain = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llAuthenticationView.setOnClickListener(null);
    llAuthenticationView = null;
    llMemberView.setOnClickListener(null);
    llMemberView = null;
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    llHelpView.setOnClickListener(null);
    llHelpView = null;
    llKefuView.setOnClickListener(null);
    llKefuView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    tvMyQcCodeView.setOnClickListener(null);
    tvMyQcCodeView = null;
  }
}

/*
 * Looks up WorkerMainActivity's views by id, assigns them to the activity's fields and attaches
 * debounced click listeners to the call, iv_my and iv_message images. Each of those listeners
 * calls the activity's onClick(View). The clickable views are also held here so unbind can clear
 * their listeners. unbind nulls the activity's view fields and this object's references, and
 * throws if it has already been called.
 */
package com.zalrizo.www.Activity.KHome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class WorkerMainActivity_ViewBinding implements Unbinder {
  private WorkerMainActivity target;

  private View imgCallClickView;
  private View ivMyClickView;
  private View ivMessageClickView;

  @UiThread
  public WorkerMainActivity_ViewBinding(WorkerMainActivity target) {
    // Uses the window's decor view, so the activity's content view must be in place before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerMainActivity_ViewBinding(final WorkerMainActivity target, View source) {
    this.target = target;

    View view;
    // Missing ids or views of the wrong class make findRequiredView or castView throw, naming the
    // field from the description string.
    view = Utils.findRequiredView(source, R.id.img_call_phone, "field 'imgCall' and method 'onClick'");
    target.imgCall = Utils.castView(view, R.id.img_call_phone, "field 'imgCall'", ImageView.class);
    imgCallClickView = view;
    // Repeated taps before the main thread resets the debouncer are ignored, so onClick runs once
    // per quick burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_my, "field 'iv_my' and method 'onClick'");
    target.iv_my = Utils.castView(view, R.id.iv_my, "field 'iv_my'", ImageView.class);
    ivMyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'iv_message' and method 'onClick'");
    target.iv_message = Utils.castView(view, R.id.iv_message, "field 'iv_message'", ImageView.class);
    ivMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    // tv_status is kept as a plain View, with no widget type enforced.
    target.tv_status = Utils.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerMainActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCall = null;
    target.llHome = null;
    target.iv_my = null;
    target.iv_message = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.tv_status = null;

    // The listeners are removed only after the field nulling, using the views stored in this
    // object.
    imgCallClickView.setOnClickListener(null);
    imgCallClickView = null;
    ivMyClickView.setOnClickListener(null);
    ivMyClickView = null;
    ivMessageClickView.setOnClickListener(null);
    ivMessageClickView = null;
  }
}

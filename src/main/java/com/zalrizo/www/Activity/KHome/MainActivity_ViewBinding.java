/*
 * Binds MainActivity's fields to views found by id and routes the clicks of the call, iv_my and
 * iv_message images to the activity's onClick(View). The constructor fills the activity's fields
 * and remembers the three clickable views in its own fields. unbind later uses those views to
 * remove the listeners. After unbind, neither the activity nor this object holds a reference to
 * those views, and unbind cannot run a second time.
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

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View imgCallClickView;
  private View ivMyClickView;
  private View ivMessageClickView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the lookup root here, so this needs setContentView to have run on the
    // activity first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup, so a layout without img_call_phone throws here instead of leaving imgCall
    // null.
    view = Utils.findRequiredView(source, R.id.img_call_phone, "field 'imgCall' and method 'onClick'");
    target.imgCall = Utils.castView(view, R.id.img_call_phone, "field 'imgCall'", ImageView.class);
    imgCallClickView = view;
    // Every bound click goes through the same target.onClick, which must tell the views apart by
    // id.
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
    // Only the View type is requested for tv_status, so no cast check happens for it.
    target.tv_status = Utils.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes any later unbind call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCall = null;
    target.llHome = null;
    target.iv_my = null;
    target.iv_message = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.tv_status = null;

    // Detaches the listeners so the views no longer reach the activity through their click
    // handlers.
    imgCallClickView.setOnClickListener(null);
    imgCallClickView = null;
    ivMyClickView.setOnClickListener(null);
    ivMyClickView = null;
    ivMessageClickView.setOnClickListener(null);
    ivMessageClickView = null;
  }
}

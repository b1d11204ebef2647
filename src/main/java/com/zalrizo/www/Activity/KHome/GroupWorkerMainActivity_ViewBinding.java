/*
 * Connects GroupWorkerMainActivity to its layout. The constructor finds each required view by id
 * in the source hierarchy and stores it in the activity's fields. It also gives the call, iv_my
 * and iv_message images click listeners that all forward to the activity's single onClick(View).
 * Those three clicked views are also kept in this object, so unbind can later detach their
 * listeners. unbind nulls the activity's view fields, removes the listeners and drops every
 * reference, and it can run only once.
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

public class GroupWorkerMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private GroupWorkerMainActivity target;

  private View imgCallClickView;
  private View ivMyClickView;
  private View ivMessageClickView;

  @UiThread
  public GroupWorkerMainActivity_ViewBinding(GroupWorkerMainActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupWorkerMainActivity_ViewBinding(final GroupWorkerMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method that needed it, for that error message.
    view = Utils.findRequiredView(source, R.id.img_call_phone, "field 'imgCall' and method 'onClick'");
    target.imgCall = Utils.castView(view, R.id.img_call_phone, "field 'imgCall'", ImageView.class);
    imgCallClickView = view;
    // The debouncing listener drops further clicks until the main thread has handled its reset, so
    // a quick double tap reaches onClick only once.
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
    // tv_status is bound as a plain View with no cast, so any widget type at that id is accepted.
    target.tv_status = Utils.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupWorkerMainActivity target = this.target;
    // Throws on a repeated call instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCall = null;
    target.llHome = null;
    target.iv_my = null;
    target.iv_message = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.tv_status = null;

    imgCallClickView.setOnClickListener(null);
    imgCallClickView = null;
    ivMyClickView.setOnClickListener(null);
    ivMyClickView = null;
    ivMessageClickView.setOnClickListener(null);
    ivMessageClickView = null;
  }
}

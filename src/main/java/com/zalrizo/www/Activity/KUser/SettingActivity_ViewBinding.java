/*
 * Binds SettingActivity to its layout with ButterKnife. The two-argument constructor looks up four
 * fields and attaches click listeners to seven views. Every listener forwards the tapped view to
 * target.onClick, which therefore has to tell the seven apart itself. Each view that has a
 * listener is kept in its own field so that unbind can detach the listener later. unbind clears
 * the activity's fields and may run only once per binding. A missing id or a wrong view type
 * throws while binding, before any listener is attached.
 */
package com.zalrizo.www.Activity.KUser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View ivLeftView;
  private View tvLogoutView;
  private View tvAboutView;
  private View tvAgreementView;
  private View tvPhoneView;
  private View llUpgradeView;
  private View llSwitchoverView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing from the layout or the view is
    // not of the given class. The description string appears in that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The field name tv_version differs from its id tv_setting_version, so renaming either one
    // means changing this line.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_setting_version, "field 'tv_version'", TextView.class);
    target.tv_work_type = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tv_work_type'", TextView.class);
    // llMain is bound to R.id.home.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.home, "field 'llMain'", LinearLayout.class);
    // iv_left only needs a click handler, so no activity field is set and only the View is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    // The debouncing listener drops a second tap that arrives before the first one has been
    // handled, so a quick double tap on, for example, logout reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onClick'");
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onClick'");
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upgrade, "method 'onClick'");
    llUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_switchover, "method 'onClick'");
    llSwitchoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind finds target already null and throws, so the owner must call unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_version = null;
    target.tv_work_type = null;
    target.llMain = null;

    // Detaching the listeners drops their references to the activity, so views that outlive it do
    // not keep it in memory.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    llUpgradeView.setOnClickListener(null);
    llUpgradeView = null;
    llSwitchoverView.setOnClickListener(null);
    llSwitchoverView = null;
  }
}

/*
 * Connects a WorkerRegister1Activity to its layout by looking up each required view, storing the
 * typed views in the activity's fields, and attaching click listeners that all forward to the
 * activity's onClick. Views that exist only for their click handlers are kept in this object's own
 * fields, so unbind can find them again and detach their listeners. unbind clears the activity's
 * view fields and removes every listener. It may run only once: after the first call the target is
 * null and a second call throws IllegalStateException.
 */
package com.zalrizo.www.Activity.Kwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class WorkerRegister1Activity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null means the bindings were already cleared.
   */
  private WorkerRegister1Activity target;

  /**
   * These nine views are kept only so unbind can remove their listeners; tv_right and iv_phone are
   * also stored on the target, and the rest exist only here.
   */
  private View tvRightView;
  private View ivPhoneView;
  private View ivLeftView;
  private View tvPhoneView;
  private View llGenderView;
  private View llNationView;
  private View llNativePlaceView;
  private View llHealthDegreeView;
  private View llAgeView;

  @UiThread
  public WorkerRegister1Activity_ViewBinding(WorkerRegister1Activity target) {
    // The window's decor view is the search root, so any view in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerRegister1Activity_ViewBinding(final WorkerRegister1Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong class; the
    // quoted description is used in that error message.
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_right needs both a field and a click handler, so it is looked up once as a plain View and
    // then cast, giving the field and the listener the same instance.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // ButterKnife's debouncing listener drops a click that comes right after another handled
    // click, so a quick double tap on any bound view reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick, so the activity must tell the sources apart by
        // view id.
        target.onClick(p0);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_telephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tv_telephone'", TextView.class);
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    target.tv_nation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tv_nation'", TextView.class);
    target.tv_native_place = Utils.findRequiredViewAsType(source, R.id.tv_native_place, "field 'tv_native_place'", TextView.class);
    target.tv_health_degree = Utils.findRequiredViewAsType(source, R.id.tv_health_degree, "field 'tv_health_degree'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'iv_phone' and method 'onClick'");
    target.iv_phone = Utils.castView(view, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and the ones after it get no field on the target, only a listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onClick'");
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gender, "method 'onClick'");
    llGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nation, "method 'onClick'");
    llNationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_native_place, "method 'onClick'");
    llNativePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_health_degree, "method 'onClick'");
    llHealthDegreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_age, "method 'onClick'");
    llAgeView = view;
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
    WorkerRegister1Activity target = this.target;
    // Reading target into a local and nulling the field first makes a repeated unbind fail at once
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.tv_title = null;
    target.tv_right = null;
    target.et_name = null;
    target.tv_telephone = null;
    target.tv_gender = null;
    target.tv_nation = null;
    target.tv_native_place = null;
    target.tv_health_degree = null;
    target.tv_age = null;
    target.iv_phone = null;

    // Each anonymous listener holds the target activity, so listeners are removed before the
    // references are dropped; otherwise the views would keep the activity reachable.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    llGenderView.setOnClickListener(null);
    llGenderView = null;
    llNationView.setOnClickListener(null);
    llNationView = null;
    llNativePlaceView.setOnClickListener(null);
    llNativePlaceView = null;
    llHealthDegreeView.setOnClickListener(null);
    llHealthDegreeView = null;
    llAgeView.setOnClickListener(null);
    llAgeView = null;
  }
}

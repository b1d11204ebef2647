/*
 * Connects the ProDetailActivity fields to the views of its layout and sends clicks from five of
 * those views to the activity's single onClick method. The constructor looks up each view in the
 * given root, casts it and stores it on the activity. For each clickable view it also keeps its
 * own reference so unbind can later detach the listener. unbind clears the activity's view fields
 * and those listeners, and it may run only once per binding: after it, target is null and a second
 * call throws.
 */
package com.zalrizo.www.Activity.Kundertake;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

/**
 * Each instance binds exactly one activity. The five private View fields keep the clickable views
 * for the life of the binding, because the activity has no field at all for three of them
 * (iv_left, ll_save, tv_share).
 */
public class ProDetailActivity_ViewBinding implements Unbinder {
  private ProDetailActivity target;

  private View view2131231502;

  private View view2131231663;

  private View view2131230983;

  private View view2131231620;

  private View view2131231114;

  @UiThread
  public ProDetailActivity_ViewBinding(ProDetailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up anywhere in the
    // activity's current content view. That content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProDetailActivity_ViewBinding(final ProDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type. A layout missing any of these ids therefore stops the binding here instead of
    // leaving a null field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_company_detail = Utils.findRequiredViewAsType(source, R.id.tv_company_detail, "field 'tv_company_detail'", TextView.class);
    target.tv_work_category = Utils.findRequiredViewAsType(source, R.id.tv_work_category, "field 'tv_work_category'", TextView.class);
    target.tv_work_type = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tv_work_type'", TextView.class);
    target.tv_work_type_position = Utils.findRequiredViewAsType(source, R.id.tv_work_type_position, "field 'tv_work_type_position'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_scale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tv_scale'", TextView.class);
    target.tv_univalent = Utils.findRequiredViewAsType(source, R.id.tv_univalent, "field 'tv_univalent'", TextView.class);
    target.tv_contractual_type = Utils.findRequiredViewAsType(source, R.id.tv_contractual_type, "field 'tv_contractual_type'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_hope_scale = Utils.findRequiredViewAsType(source, R.id.tv_hope_scale, "field 'tv_hope_scale'", TextView.class);
    target.tv_hope_qualification = Utils.findRequiredViewAsType(source, R.id.tv_hope_qualification, "field 'tv_hope_qualification'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, kept for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_inappropriate, "field 'tv_inappropriate' and method 'onClick'");
    target.tv_inappropriate = Utils.castView(view, R.id.tv_inappropriate, "field 'tv_inappropriate'", TextView.class);
    view2131231502 = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap calls
    // onClick once. onClick tells the controls apart by the id of the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_save = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'iv_save'", ImageView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_telephone, "field 'tv_telephone' and method 'onClick'");
    target.tv_telephone = Utils.castView(view, R.id.tv_telephone, "field 'tv_telephone'", TextView.class);
    view2131231663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
    // iv_left, ll_save and tv_share are only click targets, so their views are kept here for
    // unbind and never written to the activity.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view2131230983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onClick'");
    view2131231114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    view2131231620 = view;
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
    ProDetailActivity target = this.target;
    // Guards against a second unbind. The target is read into a local and cleared before its
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these fields will find null.
    target.tv_title = null;
    target.tv_company_name = null;
    target.tv_company_detail = null;
    target.tv_work_category = null;
    target.tv_work_type = null;
    target.tv_work_type_position = null;
    target.tv_address = null;
    target.tv_scale = null;
    target.tv_univalent = null;
    target.tv_contractual_type = null;
    target.tv_pay_type = null;
    target.tv_end_time = null;
    target.tv_hope_scale = null;
    target.tv_hope_qualification = null;
    target.tv_inappropriate = null;
    target.iv_save = null;
    target.tv_save = null;
    target.tv_telephone = null;
    target.view_no_data = null;

    // Detaching the listeners removes the anonymous listeners' reference to the activity, so these
    // views no longer hold it.
    view2131231502.setOnClickListener(null);
    view2131231502 = null;
    view2131231663.setOnClickListener(null);
    view2131231663 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
    view2131231114.setOnClickListener(null);
    view2131231114 = null;
    view2131231620.setOnClickListener(null);
    view2131231620 = null;
  }
}

/*
 * Binds the views of an OrderSettleActivity layout to the activity's fields and sends clicks on
 * seven views to the activity's single onClick method. The constructor looks up each view under a
 * source view, which is the window's decor view by default, and stores it on the target. For each
 * clickable view it also keeps its own reference, so that unbind can later remove the listener.
 * unbind clears the target's view fields and those listeners, and a second call throws.
 */
package com.zalrizo.www.Activity.KPay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

/**
 * Holds the bound activity plus one field for each view that got a click listener; views bound
 * only as fields are not kept here.
 */
public class OrderSettleActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks a binding that is already
   * cleared.
   */
  private OrderSettleActivity target;

  /**
   * This and the six fields below each hold a click-bound view, kept only so unbind can detach its
   * listener.
   */
  private View view2131230959;

  private View view2131230958;

  private View view2131230983;

  private View view2131231112;

  private View view2131231135;

  private View view2131231133;

  private View view2131231428;

  @UiThread
  public OrderSettleActivity_ViewBinding(OrderSettleActivity target) {
    // Using the decor view as the source lets lookups reach any view in the window, so the
    // activity's content must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSettleActivity_ViewBinding(final OrderSettleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.ll_member = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'll_member'", LinearLayout.class);
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_matching = Utils.findRequiredViewAsType(source, R.id.tv_matching, "field 'tv_matching'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.tv_work = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tv_work'", TextView.class);
    target.tv_plant_money = Utils.findRequiredViewAsType(source, R.id.tv_plant_money, "field 'tv_plant_money'", TextView.class);
    target.tv_quan_money = Utils.findRequiredViewAsType(source, R.id.tv_quan_money, "field 'tv_quan_money'", TextView.class);
    target.ll_amount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'll_amount'", LinearLayout.class);
    // A view that is both a field and a click target is found once, cast for the field, kept for
    // unbind, then given its listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_choose_quan, "field 'iv_choose_quan' and method 'onClick'");
    target.iv_choose_quan = Utils.castView(view, R.id.iv_choose_quan, "field 'iv_choose_quan'", ImageView.class);
    view2131230959 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick, so the activity must tell the views apart
        // by the view it is passed.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choose_amount, "field 'iv_choose_amount' and method 'onClick'");
    target.iv_choose_amount = Utils.castView(view, R.id.iv_choose_amount, "field 'iv_choose_amount'", ImageView.class);
    view2131230958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_kedou = Utils.findRequiredViewAsType(source, R.id.tv_kedou, "field 'tv_kedou'", TextView.class);
    target.tv_quan = Utils.findRequiredViewAsType(source, R.id.tv_quan, "field 'tv_quan'", TextView.class);
    target.iv_quan = Utils.findRequiredViewAsType(source, R.id.iv_quan, "field 'iv_quan'", ImageView.class);
    // Bound as a plain View with no cast, so any view type is accepted for this id.
    target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
    target.rb_zfb = Utils.findRequiredViewAsType(source, R.id.rb_zfb, "field 'rb_zfb'", ImageView.class);
    target.rb_wx = Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'rb_wx'", ImageView.class);
    // Views bound only for clicks get no activity field; this binding holds the only reference
    // kept for them.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view2131230983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quan, "method 'onClick'");
    view2131231112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zfb, "method 'onClick'");
    view2131231135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "method 'onClick'");
    view2131231133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view2131231428 = view;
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
    OrderSettleActivity target = this.target;
    // The target is copied to a local before the field is nulled, so the clearing below can still
    // reach it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to the layout's views after unbind.
    target.tv_title = null;
    target.mRecyclerView = null;
    target.tv_name = null;
    target.ll_time = null;
    target.ll_member = null;
    target.ll_pay = null;
    target.tv_time = null;
    target.tv_address = null;
    target.tv_matching = null;
    target.tv_salary = null;
    target.tv_work = null;
    target.tv_plant_money = null;
    target.tv_quan_money = null;
    target.ll_amount = null;
    target.iv_choose_quan = null;
    target.iv_choose_amount = null;
    target.tv_amount = null;
    target.tv_kedou = null;
    target.tv_quan = null;
    target.iv_quan = null;
    target.view_no_data = null;
    target.rb_zfb = null;
    target.rb_wx = null;

    // Each listener holds the target activity, so it is removed before the reference is dropped;
    // otherwise a later click would call onClick on an unbound activity.
    view2131230959.setOnClickListener(null);
    view2131230959 = null;
    view2131230958.setOnClickListener(null);
    view2131230958 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
    view2131231112.setOnClickListener(null);
    view2131231112 = null;
    view2131231135.setOnClickListener(null);
    view2131231135 = null;
    view2131231133.setOnClickListener(null);
    view2131231133 = null;
    view2131231428.setOnClickListener(null);
    view2131231428 = null;
  }
}

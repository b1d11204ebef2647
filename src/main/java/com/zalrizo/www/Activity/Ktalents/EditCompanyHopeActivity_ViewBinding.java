/*
 * Binds EditCompanyHopeActivity to its layout with ButterKnife. The constructor sets twenty-one
 * fields and attaches click listeners to ten views: tv_right, the seven option rows from
 * tv_work_type to tv_contract_type, tv_delete and iv_left. The image views shown beside the
 * options (iv_work_type, iv_position and so on) and the two ll_ rows are bound only as fields and
 * get no listener here. Taps on them therefore reach onClick only if a parent view handles the
 * click. All ten listeners call target.onClick with the tapped view, so that one method has to
 * sort the taps by view. Each clicked view is kept in its own field, and unbind uses these to
 * detach the listeners. unbind may run only once.
 */
package com.zalrizo.www.Activity.Ktalents;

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

public class EditCompanyHopeActivity_ViewBinding implements Unbinder {
  private EditCompanyHopeActivity target;

  private View tvRightView;
  private View tvWorkTypeView;
  private View tvPositionView;
  private View tvWorkCategoryView;
  private View tvAddressView;
  private View tvTotalView;
  private View tvPayTypeView;
  private View tvDeleteView;
  private View tvContractTypeView;
  private View ivLeftView;

  @UiThread
  public EditCompanyHopeActivity_ViewBinding(EditCompanyHopeActivity target) {
    // The decor view is used as the search root, so every required id has to be present in the
    // content view that was set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCompanyHopeActivity_ViewBinding(final EditCompanyHopeActivity target, View source) {
    this.target = target;

    // This local view is reused for each clickable lookup and is separate from the activity field
    // target.view set on the next line.
    View view;
    // target.view is bound as a plain View with no type check, so any kind of view under R.id.view
    // is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // For each option that is both a field and a click target, the view is found once and then
    // cast. A wrong type throws right there, before its listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // The debouncing listener ignores a tap that comes before the previous one has been handled,
    // so a fast double tap on save or delete reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The icon for each option is looked up just before its text view, and the two share a name
    // suffix.
    target.iv_work_type = Utils.findRequiredViewAsType(source, R.id.iv_work_type, "field 'iv_work_type'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_work_type, "field 'tv_work_type' and method 'onClick'");
    target.tv_work_type = Utils.castView(view, R.id.tv_work_type, "field 'tv_work_type'", TextView.class);
    tvWorkTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.iv_position = Utils.findRequiredViewAsType(source, R.id.iv_position, "field 'iv_position'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tv_position' and method 'onClick'");
    target.tv_position = Utils.castView(view, R.id.tv_position, "field 'tv_position'", TextView.class);
    tvPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // home sits between the option lookups. If ids are missing, the lookup order only decides
    // which missing id the thrown error names first.
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_work_category, "field 'tv_work_category' and method 'onClick'");
    target.tv_work_category = Utils.castView(view, R.id.tv_work_category, "field 'tv_work_category'", TextView.class);
    tvWorkCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.iv_address = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'iv_address'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.iv_total = Utils.findRequiredViewAsType(source, R.id.iv_total, "field 'iv_total'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_total, "field 'tv_total' and method 'onClick'");
    target.tv_total = Utils.castView(view, R.id.tv_total, "field 'tv_total'", TextView.class);
    tvTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.iv_pay_type = Utils.findRequiredViewAsType(source, R.id.iv_pay_type, "field 'iv_pay_type'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tv_pay_type' and method 'onClick'");
    target.tv_pay_type = Utils.castView(view, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    tvPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // tv_delete has no matching icon field, unlike the option rows around it.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.iv_contract_type = Utils.findRequiredViewAsType(source, R.id.iv_contract_type, "field 'iv_contract_type'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_contract_type, "field 'tv_contract_type' and method 'onClick'");
    target.tv_contract_type = Utils.castView(view, R.id.tv_contract_type, "field 'tv_contract_type'", TextView.class);
    tvContractTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These three views are bound only as fields, after all the option listeners, and have no
    // click handler of their own.
    target.ll_work_type = Utils.findRequiredViewAsType(source, R.id.ll_work_type, "field 'll_work_type'", LinearLayout.class);
    target.ll_position = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'll_position'", LinearLayout.class);
    target.iv_work_category = Utils.findRequiredViewAsType(source, R.id.iv_work_category, "field 'iv_work_category'", ImageView.class);
    // iv_left gets a handler but no field, so only its View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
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
    EditCompanyHopeActivity target = this.target;
    // unbind is one-shot: target is set to null here, so a repeated call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-one fields are cleared, so code in the activity that runs after unbind will see
    // null views.
    target.view = null;
    target.tv_title = null;
    target.tv_right = null;
    target.iv_work_type = null;
    target.tv_work_type = null;
    target.iv_position = null;
    target.tv_position = null;
    target.home = null;
    target.tv_work_category = null;
    target.iv_address = null;
    target.tv_address = null;
    target.iv_total = null;
    target.tv_total = null;
    target.iv_pay_type = null;
    target.tv_pay_type = null;
    target.tv_delete = null;
    target.iv_contract_type = null;
    target.tv_contract_type = null;
    target.ll_work_type = null;
    target.ll_position = null;
    target.iv_work_category = null;

    // Each of the ten saved views has its listener detached and is then nulled, so none of them
    // keeps a reference to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvWorkTypeView.setOnClickListener(null);
    tvWorkTypeView = null;
    tvPositionView.setOnClickListener(null);
    tvPositionView = null;
    tvWorkCategoryView.setOnClickListener(null);
    tvWorkCategoryView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvTotalView.setOnClickListener(null);
    tvTotalView = null;
    tvPayTypeView.setOnClickListener(null);
    tvPayTypeView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvContractTypeView.setOnClickListener(null);
    tvContractTypeView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}

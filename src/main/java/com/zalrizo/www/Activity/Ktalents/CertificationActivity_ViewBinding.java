/*
 * Connects CertificationActivity to its layout. Each field is filled by an id lookup that fails if
 * the view is missing or of the wrong type. The five clickable views (iv_left, tv_next,
 * iv_positive, iv_opposite, tv_right) get listeners that forward to target.onClick. Those five
 * views are kept so that unbind can detach their listeners. unbind also sets the activity's view
 * fields to null, and it may run only once.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private CertificationActivity target;

  private View viewTvNext;
  private View viewIvPositive;
  private View viewIvOpposite;
  private View viewTvRight;
  private View viewIvLeft;

  /**
   * Uses the window's decor view as the root, so it must run after the activity has set its
   * content view, or the required lookups fail.
   */
  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextView.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    viewTvNext = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_positive, "field 'iv_positive' and method 'onClick'");
    target.iv_positive = Utils.castView(view, R.id.iv_positive, "field 'iv_positive'", ImageView.class);
    viewIvPositive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_opposite, "field 'iv_opposite' and method 'onClick'");
    target.iv_opposite = Utils.castView(view, R.id.iv_opposite, "field 'iv_opposite'", ImageView.class);
    viewIvOpposite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'imgUserIcon'", ImageView.class);
    target.tvNameInfo = Utils.findRequiredViewAsType(source, R.id.tv_name_info, "field 'tvNameInfo'", TextView.class);
    // iv_left has no field in the activity, only a click handler, so it is stored just so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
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
    CertificationActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_name = null;
    target.et_number = null;
    target.tv_next = null;
    target.iv_positive = null;
    target.iv_opposite = null;
    target.tv_right = null;
    target.imgUserIcon = null;
    target.tvNameInfo = null;

    // Clearing the listeners removes the views' references back to the activity through
    // target.onClick.
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewIvPositive.setOnClickListener(null);
    viewIvPositive = null;
    viewIvOpposite.setOnClickListener(null);
    viewIvOpposite = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}

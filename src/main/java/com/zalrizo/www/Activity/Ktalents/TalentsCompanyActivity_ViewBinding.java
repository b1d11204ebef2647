/*
 * Connects TalentsCompanyActivity's annotated fields to views in its layout and routes clicks on
 * five views to its onClick. The constructor looks up each required view by id, casting it where a
 * field is typed, and wires a debounced click listener. It keeps the clickable views in fields so
 * that unbind can detach their listeners. unbind nulls every bound field and throws if it is
 * called a second time.
 */
package com.zalrizo.www.Activity.Ktalents;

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

public class TalentsCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null is how a repeated unbind is detected.
   */
  private TalentsCompanyActivity target;

  /**
   * Each of these views is stored once in the constructor and kept only so unbind can remove its
   * click listener.
   */
  private View view2131231606;

  private View view2131231422;

  private View view2131231425;

  private View view2131230983;

  private View view2131231130;

  @UiThread
  public TalentsCompanyActivity_ViewBinding(TalentsCompanyActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalentsCompanyActivity_ViewBinding(final TalentsCompanyActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent from the layout or the view does not match
    // the field's type, rather than leaving the field null.
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view2131231606 = view;
    // The debouncing listener ignores a second click that arrives before the main thread
    // re-enables clicks, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_work_category = Utils.findRequiredViewAsType(source, R.id.tv_work_category, "field 'tv_work_category'", TextView.class);
    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    target.et_company_address = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'et_company_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_company_size, "field 'tv_company_size' and method 'onClick'");
    target.tv_company_size = Utils.castView(view, R.id.tv_company_size, "field 'tv_company_size'", TextView.class);
    view2131231422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_time, "field 'tv_company_time' and method 'onClick'");
    target.tv_company_time = Utils.castView(view, R.id.tv_company_time, "field 'tv_company_time'", TextView.class);
    view2131231425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_left has no field in the activity, so only the listener is attached and the view kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view2131230983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_work_category likewise has no field in the activity; it needs only the listener and the
    // kept view.
    view = Utils.findRequiredView(source, R.id.ll_work_category, "method 'onClick'");
    view2131231130 = view;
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
    // Copied to a local before the field is cleared, so the target's views can still be nulled
    // below.
    TalentsCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.tv_right = null;
    target.tv_title = null;
    target.iv_user = null;
    target.tv_name = null;
    target.tv_work_category = null;
    target.et_company_name = null;
    target.et_company_address = null;
    target.tv_company_size = null;
    target.tv_company_time = null;

    // Removing each listener drops the anonymous listener's reference to the activity along with
    // the stored view.
    view2131231606.setOnClickListener(null);
    view2131231606 = null;
    view2131231422.setOnClickListener(null);
    view2131231422 = null;
    view2131231425.setOnClickListener(null);
    view2131231425 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
    view2131231130.setOnClickListener(null);
    view2131231130 = null;
  }
}

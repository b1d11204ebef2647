/*
 * Attaches MyCertificaTion's four views by id and routes the back arrow's clicks to its onClick,
 * then reverses both in unbind. A lookup throws IllegalStateException if an id is missing or has
 * the wrong type, and unbind may be called only once.
 */
package com.zalrizo.www.Activity.KRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class MyCertificaTion_ViewBinding implements Unbinder {
  private MyCertificaTion target;

  /**
   * The back-arrow view is kept here because the activity has no field for it, so unbind can still
   * remove its listener.
   */
  private View view2131230983;

  @UiThread
  public MyCertificaTion_ViewBinding(MyCertificaTion target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCertificaTion_ViewBinding(final MyCertificaTion target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    target.tvNameInfo = Utils.findRequiredViewAsType(source, R.id.tv_name_info, "field 'tvNameInfo'", TextView.class);
    target.tvInfoStatus = Utils.findRequiredViewAsType(source, R.id.tv_info_status, "field 'tvInfoStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view2131230983 = view;
    // The debounced listener forwards to onClick, which finishes the activity for this id.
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
    MyCertificaTion target = this.target;
    // A second unbind finds target null and throws rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ivUserIcon = null;
    target.tvNameInfo = null;
    target.tvInfoStatus = null;

    view2131230983.setOnClickListener(null);
    view2131230983 = null;
  }
}

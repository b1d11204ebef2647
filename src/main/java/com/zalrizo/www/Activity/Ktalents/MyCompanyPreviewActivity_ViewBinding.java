/*
 * Connects MyCompanyPreviewActivity to its layout. The constructor looks up six views into the
 * activity's fields and attaches click listeners to five views, all of which forward to
 * target.onClick. unbind undoes both steps. The one-argument constructor searches the window's
 * decor view. Each lookup throws if its id is missing, and the error message names the field or
 * the method. Listeners are DebouncingOnClickListener instances, which filter out rapid repeat
 * clicks, so a quick double tap on the save button does not send two toggles.
 */
package com.zalrizo.www.Activity.Ktalents;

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

public class MyCompanyPreviewActivity_ViewBinding implements Unbinder {
  private MyCompanyPreviewActivity target;

  /**
   * Each of these fields keeps a view that got a listener, so unbind can detach that listener
   * later.
   */
  private View view2131230983;

  private View view2131231114;

  private View view2131231409;

  private View view2131231663;

  private View view2131231620;

  @UiThread
  public MyCompanyPreviewActivity_ViewBinding(MyCompanyPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCompanyPreviewActivity_ViewBinding(final MyCompanyPreviewActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.iv_save = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'iv_save'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view2131230983 = view;
    // The shared onClick tells the five views apart by switching on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_telephone, "method 'onClick'");
    view2131231663 = view;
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
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onClick'");
    view2131231409 = view;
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
    MyCompanyPreviewActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail at the check above. Nulling the fields and
    // listeners then drops every reference to the activity's views.
    this.target = null;

    target.tv_title = null;
    target.mRecyclerView = null;
    target.view_no_data = null;
    target.ll_bottom = null;
    target.tv_save = null;
    target.iv_save = null;

    view2131230983.setOnClickListener(null);
    view2131230983 = null;
    view2131231663.setOnClickListener(null);
    view2131231663 = null;
    view2131231114.setOnClickListener(null);
    view2131231114 = null;
    view2131231620.setOnClickListener(null);
    view2131231620 = null;
    view2131231409.setOnClickListener(null);
    view2131231409 = null;
  }
}

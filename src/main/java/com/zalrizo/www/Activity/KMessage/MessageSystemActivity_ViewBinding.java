/*
 * Binds MessageSystemActivity's views for ButterKnife. The constructor looks up five views by id,
 * stores them in the activity's fields, and connects the iv_left view to the activity's onClick.
 * unbind undoes this and may run only once for each binding.
 */
package com.zalrizo.www.Activity.KMessage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageSystemActivity_ViewBinding implements Unbinder {
  private MessageSystemActivity target;

  private View view2131230983;

  @UiThread
  public MessageSystemActivity_ViewBinding(MessageSystemActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageSystemActivity_ViewBinding(final MessageSystemActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if source has no view with that id. A layout that lacks one of
    // these ids therefore fails at bind time, not later with a null field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view2131230983 = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so rapid taps
    // reach onClick once.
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
    MessageSystemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the work makes a second unbind throw at the check above instead of
    // touching the views again.
    this.target = null;

    target.tv_title = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.view_no_data = null;
    target.tv_no_data = null;

    view2131230983.setOnClickListener(null);
    view2131230983 = null;
  }
}

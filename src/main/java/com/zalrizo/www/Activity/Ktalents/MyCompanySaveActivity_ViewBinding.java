/*
 * Fills MyCompanySaveActivity's view fields with views looked up by id under a root view, and
 * forwards clicks on iv_left to the activity's onClick. The constructors do the binding. unbind
 * clears the fields and detaches the click listener, and it may run only once.
 */
package com.zalrizo.www.Activity.Ktalents;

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

public class MyCompanySaveActivity_ViewBinding implements Unbinder {
  private MyCompanySaveActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View viewIvLeft;

  @UiThread
  public MyCompanySaveActivity_ViewBinding(MyCompanySaveActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCompanySaveActivity_ViewBinding(final MyCompanySaveActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing, and the typed lookups also throw if the view is of
    // another class. A layout without these views therefore fails here rather than at first use.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.viewNoNetwork = Utils.findRequiredView(source, R.id.view_no_network, "field 'viewNoNetwork'");
    target.tvNoNetworkAgain = Utils.findRequiredViewAsType(source, R.id.tv_no_network_again, "field 'tvNoNetworkAgain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    // The debouncing listener filters rapid repeated taps before they reach the activity's
    // onClick.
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
    MyCompanySaveActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.tv_title = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.view_no_data = null;
    target.tv_no_data = null;
    target.viewNoNetwork = null;
    target.tvNoNetworkAgain = null;

    // Detaches the listener, which holds the activity, from the back view.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}

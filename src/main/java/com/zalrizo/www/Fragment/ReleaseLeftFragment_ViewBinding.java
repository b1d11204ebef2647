/*
 * Looks up five required views in the inflated layout of a ReleaseLeftFragment, stores them in its
 * fields, and clears those fields again in unbind. The constructor runs on the UI thread with the
 * inflated layout as source. unbind works only once, because it drops its reference to the
 * fragment.
 */
package com.zalrizo.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrizo.www.R;

public class ReleaseLeftFragment_ViewBinding implements Unbinder {
  private ReleaseLeftFragment target;

  @UiThread
  public ReleaseLeftFragment_ViewBinding(ReleaseLeftFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source lacks the id or the view there has another
    // type, so the layout must contain all five ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseLeftFragment target = this.target;
    // A second unbind reaches this check with target already null and throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.tv_no_data = null;
    target.view_no_data = null;
    target.home = null;
  }
}

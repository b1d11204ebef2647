/*
 * Looks up the fragment's RecyclerView and FrameLayout by id in the inflated view and assigns them
 * to its package-visible fields; unbind clears them again.
 */
package com.zalrizo.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class ReleaseObjectFragment_ViewBinding implements Unbinder {
  private ReleaseObjectFragment target;

  @UiThread
  public ReleaseObjectFragment_ViewBinding(ReleaseObjectFragment target, View source) {
    this.target = target;

    // ButterKnife throws if the id is missing or the view is of another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseObjectFragment target = this.target;
    // unbind may run only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.home = null;
  }
}

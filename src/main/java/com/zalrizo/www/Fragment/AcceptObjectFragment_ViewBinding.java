/*
 * Fills AcceptObjectFragment's RecyclerView and FrameLayout fields from a root view, and clears
 * both on unbind; the constructor fails if either id is absent or of another type.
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

public class AcceptObjectFragment_ViewBinding implements Unbinder {
  private AcceptObjectFragment target;

  @UiThread
  public AcceptObjectFragment_ViewBinding(AcceptObjectFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptObjectFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.home = null;
  }
}

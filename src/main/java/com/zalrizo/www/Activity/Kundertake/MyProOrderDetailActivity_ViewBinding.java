/*
 * Binds the activity's views and click handlers by resource ID and releases them again. The
 * constructor looks up each required view in the source view and assigns the six view fields on
 * the activity. It wraps six clickable views in DebouncingOnClickListener instances that forward
 * to MyProOrderDetailActivity.onClick. unbind clears the fields and detaches the listeners, and it
 * may run only once per binding.
 */
package com.zalrizo.www.Activity.Kundertake;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class MyProOrderDetailActivity_ViewBinding implements Unbinder {
  private MyProOrderDetailActivity target;

  /**
   * References to the clickable views, kept only so unbind can remove their listeners.
   */
  private View ivRightView;
  private View ivLeftView;
  private View tvTelephoneView;
  private View llSaveView;
  private View tvShareView;
  private View tvChatView;

  @UiThread
  public MyProOrderDetailActivity_ViewBinding(MyProOrderDetailActivity target) {
    // The one-argument form uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProOrderDetailActivity_ViewBinding(final MyProOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // iv_right is both a bound field and a click target, so it is looked up once, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.iv_save = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'iv_save'", ImageView.class);
    // iv_left and the views bound after it are click targets only, with no matching activity
    // field; each is still stored so its listener can be detached.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_telephone, "method 'onClick'");
    tvTelephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onClick'");
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onClick'");
    tvChatView = view;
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
    MyProOrderDetailActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_right = null;
    target.mRecyclerView = null;
    target.view_no_data = null;
    target.tv_save = null;
    target.iv_save = null;

    // Removing the listeners drops the references from these views back to the activity through
    // the anonymous listener objects.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvTelephoneView.setOnClickListener(null);
    tvTelephoneView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;
  }
}

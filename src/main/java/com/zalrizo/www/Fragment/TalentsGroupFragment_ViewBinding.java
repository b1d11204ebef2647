/*
 * Binds a TalentsGroupFragment to its inflated layout. The constructor assigns eleven required
 * views to the fragment's fields and routes clicks on five of them to the fragment's one
 * onClick(View). Those five views are also held here, because unbind nulls the fragment fields
 * first and then needs its own copies to remove their listeners. The constructor must run on the
 * UI thread after the layout is inflated, and unbind may run once, after which the fragment's view
 * fields are null.
 */
package com.zalrizo.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrizo.www.R;

public class TalentsGroupFragment_ViewBinding implements Unbinder {
  private TalentsGroupFragment target;

  /**
   * Views that got a click listener; kept here so unbind can detach their listeners after the
   * matching fragment fields are already null.
   */
  private View tvTypeOfWorkView;
  private View tvTypeProjectView;
  private View tvWorkLocationView;
  private View tvSendProjectView;
  private View imgBaclTopView;

  @UiThread
  public TalentsGroupFragment_ViewBinding(final TalentsGroupFragment target, View source) {
    this.target = target;

    View view;
    // Throws with the field name in the message if source lacks this id or holds a view of another
    // type, so the layout must define every id used below.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One local is reused for each clickable view: looked up once, cast into the fragment field,
    // saved in a helper field, then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_type_of_work, "field 'tvTypeOfWork' and method 'onClick'");
    target.tvTypeOfWork = Utils.castView(view, R.id.tv_type_of_work, "field 'tvTypeOfWork'", TextView.class);
    tvTypeOfWorkView = view;
    // The debouncing listener skips a click that comes before the previous one has been handled on
    // the main thread. The same onClick gets the clicked view for all five, so the fragment
    // branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_project, "field 'tvTypeProject' and method 'onClick'");
    target.tvTypeProject = Utils.castView(view, R.id.tv_type_project, "field 'tvTypeProject'", TextView.class);
    tvTypeProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_location, "field 'tvWorkLocation' and method 'onClick'");
    target.tvWorkLocation = Utils.castView(view, R.id.tv_work_location, "field 'tvWorkLocation'", TextView.class);
    tvWorkLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlViewPop = Utils.findRequiredViewAsType(source, R.id.rl_view_pop, "field 'rlViewPop'", RelativeLayout.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", FrameLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_send_project, "field 'tvSendProject' and method 'onClick'");
    target.tvSendProject = Utils.castView(view, R.id.tv_send_project, "field 'tvSendProject'", TextView.class);
    tvSendProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bacl_top, "field 'imgBackTop' and method 'onClick'");
    target.imgBackTop = Utils.castView(view, R.id.img_bacl_top, "field 'imgBackTop'", ImageView.class);
    imgBaclTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TalentsGroupFragment target = this.target;
    // A repeated unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references lets the detached view tree be garbage collected even while the
    // fragment object is still referenced.
    target.mRecyclerView = null;
    target.tvTitle = null;
    target.tvTypeOfWork = null;
    target.tvTypeProject = null;
    target.tvWorkLocation = null;
    target.rlViewPop = null;
    target.home = null;
    target.tvNoData = null;
    target.refreshLayout = null;
    target.tvSendProject = null;
    target.imgBackTop = null;

    // Each listener holds the fragment, so it is removed here; otherwise a view kept alive
    // elsewhere would keep the fragment reachable and still forward clicks to it.
    tvTypeOfWorkView.setOnClickListener(null);
    tvTypeOfWorkView = null;
    tvTypeProjectView.setOnClickListener(null);
    tvTypeProjectView = null;
    tvWorkLocationView.setOnClickListener(null);
    tvWorkLocationView = null;
    tvSendProjectView.setOnClickListener(null);
    tvSendProjectView = null;
    imgBaclTopView.setOnClickListener(null);
    imgBaclTopView = null;
  }
}

/*
 * Connects a ReceiveListActivity to its layout. The constructor finds five views by id and stores
 * them in the activity's fields. It attaches click listeners to three more views, and all of them
 * forward to the activity's one onClick method. unbind reverses this by nulling the fields and
 * detaching the listeners, and it can succeed only once per binding.
 */
package com.zalrizo.www.Activity.KContractAwarding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class ReceiveListActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the activity's fields can be cleared; null afterwards marks the binding
     * as already cleared.
     */
    private ReceiveListActivity target;

    /**
     * Each of these keeps a clickable view so unbind can remove its listener without searching the
     * layout again.
     */
    private View view2131230983;
    private View view2131231433;
    private View view2131231555;

    @UiThread
    public ReceiveListActivity_ViewBinding(ReceiveListActivity target) {
        // With only the activity given, lookups start from its window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReceiveListActivity_ViewBinding(final ReceiveListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type, instead of leaving the field null.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        view2131230983 = view;
        // The debouncing listener drops a repeat click that arrives before the previous one is
        // released, then passes the view on; the single onClick must tell the three sources apart
        // by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contunue, "method 'onClick'");
        view2131231433 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_no_talk, "method 'onClick'");
        view2131231555 = view;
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
        ReceiveListActivity target = this.target;
        // A second unbind fails here, because the references cleared below are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.mRecyclerView = null;
        target.view_no_data = null;
        target.tv_no_data = null;
        target.ll_bottom = null;

        // Detaching the listeners drops the anonymous classes' hold on the activity.
        view2131230983.setOnClickListener(null);
        view2131230983 = null;
        view2131231433.setOnClickListener(null);
        view2131231433 = null;
        view2131231555.setOnClickListener(null);
        view2131231555 = null;
    }
}

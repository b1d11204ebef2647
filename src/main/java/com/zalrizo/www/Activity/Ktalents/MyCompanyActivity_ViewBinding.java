/*
 * Binds MyCompanyActivity's annotated view fields to views found under a root view and routes
 * clicks on tv_right and iv_left to its onClick method. unbind clears those fields and removes
 * both listeners, and it may be called only once.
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

public class MyCompanyActivity_ViewBinding implements Unbinder {
    private MyCompanyActivity target;

    private View view2131230983;
    private View view2131231606;

    @UiThread
    public MyCompanyActivity_ViewBinding(MyCompanyActivity target) {
        // The one-argument form searches the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCompanyActivity_ViewBinding(final MyCompanyActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // tv_right is both a field and a click source, so one lookup serves both purposes and the
        // view is kept for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        view2131231606 = view;
        // DebouncingOnClickListener forwards clicks through doClick and drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
        // iv_left has no field and is looked up only to attach the click listener, then kept so
        // unbind can remove it.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        view2131230983 = view;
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
        MyCompanyActivity target = this.target;
        // A second unbind throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.mRecyclerView = null;
        target.tv_right = null;
        target.view_no_data = null;

        // Removing the listeners stops the stored views from calling back into the activity after
        // unbinding.
        view2131231606.setOnClickListener(null);
        view2131231606 = null;
        view2131230983.setOnClickListener(null);
        view2131230983 = null;
    }
}

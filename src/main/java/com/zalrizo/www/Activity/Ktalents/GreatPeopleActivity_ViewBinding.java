/*
 * Binds GreatPeopleActivity's annotated fields to the views with matching ids and routes clicks on
 * the back button to its onClick. The constructor fills every field at once, and unbind nulls them
 * all again and detaches the click listener. unbind may be called only once per binding.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GreatPeopleActivity_ViewBinding implements Unbinder {
    private GreatPeopleActivity target;

    private View ivLeft;

    @UiThread
    public GreatPeopleActivity_ViewBinding(GreatPeopleActivity target) {
        // Uses the window's decor view as the root in which every id is looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GreatPeopleActivity_ViewBinding(final GreatPeopleActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given type,
        // so the layout must contain every bound view.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        target.mRecyclerView_result = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_result, "field 'mRecyclerView_result'", RecyclerView.class);
        target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        ivLeft = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
        // calls onClick once.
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
        GreatPeopleActivity target = this.target;
        // A second call to unbind throws, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.refreshLayout = null;
        target.mRecyclerView = null;
        target.et_title = null;
        target.mRecyclerView_result = null;
        target.view_no_data = null;
        target.tv_no_data = null;

        // Removing the listener releases its hold on the activity through the anonymous class.
        ivLeft.setOnClickListener(null);
        ivLeft = null;
    }
}

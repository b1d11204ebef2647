/*
 * Binds ReleaseObjectResultActivity's title, tab layout and pager fields from the layout, and
 * routes clicks on the back icon to its onClick. unbind clears those fields and the listener, and
 * it may be called only once.
 */
package com.zalrizo.www.Activity.KContractAwarding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class ReleaseObjectResultActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private ReleaseObjectResultActivity target;

    private View view2131230983;

    @UiThread
    public ReleaseObjectResultActivity_ViewBinding(ReleaseObjectResultActivity target) {
        // With no root given, lookups use the activity window's decor view, so setContentView must
        // have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleaseObjectResultActivity_ViewBinding(final ReleaseObjectResultActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type ends in an exception that names the field.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        view2131230983 = view;
        // Quick repeat clicks are filtered before the activity's onClick is called.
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
        ReleaseObjectResultActivity target = this.target;
        // Guards against a second unbind once the target has been dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        // Removing the listener releases the anonymous class's reference to the activity.
        view2131230983.setOnClickListener(null);
        view2131230983 = null;
    }
}

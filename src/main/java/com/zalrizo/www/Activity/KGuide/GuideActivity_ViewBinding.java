/*
 * Binds GuideActivity's pager and go button from the layout, and sends go-button clicks to its
 * onClick. unbind clears both fields and the listener, and it works only once.
 */
package com.zalrizo.www.Activity.KGuide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    private View view2131231485;

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target) {
        // Lookups use the decor view of the activity's window as the root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuideActivity_ViewBinding(final GuideActivity target, View source) {
        this.target = target;

        View view;
        target.mPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mPager'", ViewPager.class);
        // One lookup serves both the field and the click handler, and castView then checks the
        // view is a TextView, throwing an exception that names the field if not.
        view = Utils.findRequiredView(source, R.id.tv_go, "field 'mBtn' and method 'onClick'");
        target.mBtn = Utils.castView(view, R.id.tv_go, "field 'mBtn'", TextView.class);
        view2131231485 = view;
        // Quick repeated taps are filtered before the activity's onClick runs.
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
        GuideActivity target = this.target;
        // A second unbind fails here, because the references below are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPager = null;
        target.mBtn = null;

        view2131231485.setOnClickListener(null);
        view2131231485 = null;
    }
}

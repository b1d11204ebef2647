/*
 * Builds a CouponFragment whose "type" argument is the number as text, e.g. 4 becomes "4".
 */
package com.zalrizo.www.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class CouFragment {

    private static Fragment fragment;

    public static Fragment newInstance(int num) {
        Bundle args = new Bundle();
        args.putString("type", num + "");
        fragment = new CouponFragment();
        fragment.setArguments(args);
        return fragment;
    }
}

/*
 * Wraps a caller-inflated view containing title, okButton and nullButton in a dialog using
 * ProgressDialogStyle, and shows the type string as its title. count picks the button labels: 2
 * and 3 each set their own positive text and share one negative text, while any other value keeps
 * the layout's text. The view is installed once, at construction. The setContentView overloads do
 * nothing, so it cannot be replaced later.
 */
package com.zalrizo.www.MyView;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrizo.www.R;

public class LoginDialog extends Dialog {

    private final View mView;
    private TextView okButton, nullButton;
    private final String type;
    private TextView title;
    private final int count;

    public LoginDialog(Context context, String type, View view, int count) {
        super(context, R.style.ProgressDialogStyle);
        this.type = type;
        this.count = count;
        mView = view;
        // Runs last because it reads count, type and mView, all assigned above.
        setCustomsDialog();
    }

    private void setCustomsDialog() {
        title = (TextView) mView.findViewById(R.id.title);
        okButton = (TextView) mView.findViewById(R.id.okButton);
        nullButton = (TextView) mView.findViewById(R.id.nullButton);
        if (count == 2) {
            okButton.setText("继续招");
            nullButton.setText("回首页");
        } else if (count == 3) {
            okButton.setText("继续发");
            nullButton.setText("回首页");
        }
        title.setText(type);
        // Goes to the superclass because this class's setContentView overloads are empty.
        super.setContentView(mView);
    }

    /**
     * Listeners are attached as given; clicks do not dismiss the dialog unless the listener does
     * so.
     */
    public void setOnPositiveListener(View.OnClickListener listener) {
        okButton.setOnClickListener(listener);
    }

    public void setOnNegativeListener(View.OnClickListener listener) {
        nullButton.setOnClickListener(listener);
    }

    @Override
    public void setContentView(int layoutResID) {

    }

    @Override
    public void setContentView(@NonNull View view) {

    }

    @Override
    public void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {

    }
}

/*
 * Builds a simple dialog from a fixed layout through a fluent Builder. Setters store a title, a
 * message and an optional button label with its listener. create() then inflates the layout, fills
 * the dialog_title, dialog_message and dialog_button views, and returns a dialog themed with the
 * DefaultDialog style. All setters must be called before create(), which reads the stored fields
 * once. The returned dialog is not shown by create().
 */
package com.zalrizo.www.MyView;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrizo.www.R;

public class DefaultDialog extends Dialog {

    public DefaultDialog(Context context) {
        super(context);
    }

    public DefaultDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Each setter returns the same Builder so calls can be chained; a later call to the same
     * setter overwrites the earlier value.
     */
    public static class Builder {
        private Context context;
        private String message;
        private String title;
        private String negative;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * The resource-id overloads resolve their text through the builder's context at the moment
         * they are called, not at create().
         */
        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setNegativeButton(int negative,
                                         DialogInterface.OnClickListener negativeButtonClickListener) {
            this.negative = (String) context.getText(negative);
            this.negativeButtonClickListener = negativeButtonClickListener;
            return this;
        }

        public Builder setNegativeButton(String negative,
                                         DialogInterface.OnClickListener negativeButtonClickListener) {
            this.negative = negative;
            this.negativeButtonClickListener = negativeButtonClickListener;
            return this;
        }

        /**
         * Builds a new dialog on each call, so one Builder can produce several dialogs with the
         * same contents.
         */
        public DefaultDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DefaultDialog dialog = new DefaultDialog(context, R.style.DefaultDialog);
            View layout = inflater.inflate(R.layout.widget_face_dialog, null);
            // The layout is first attached with WRAP_CONTENT params. It is then set again as the
            // content view just before returning, which replaces that first attachment.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((TextView) layout.findViewById(R.id.dialog_title)).setText(title);
            // Without a label, the button is set to GONE and takes no space. With a label but no
            // listener, it is shown but has no click handler.
            if (negative != null) {
                ((TextView)layout.findViewById(R.id.dialog_button)).setText(negative);
                if (negativeButtonClickListener != null)
                    layout.findViewById(R.id.dialog_button)
                            .setOnClickListener(
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The listener receives the dialog and
                                            // BUTTON_NEGATIVE. Nothing here dismisses the dialog,
                                            // so the listener must call dismiss if the dialog
                                            // should close.
                                            negativeButtonClickListener.onClick(
                                                    dialog,
                                                    DialogInterface.BUTTON_NEGATIVE);
                                        }
                                    });
            } else {
                layout.findViewById(R.id.dialog_button).setVisibility(View.GONE);
            }
            // A null message leaves whatever text the layout's dialog_message view already has.
            if (message != null) {
                ((TextView) layout.findViewById(R.id.dialog_message)).setText(message);
            }
            dialog.setContentView(layout);
            return dialog;
        }
    }
}

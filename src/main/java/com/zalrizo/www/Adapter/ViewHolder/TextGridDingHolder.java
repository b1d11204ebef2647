/*
 * Shows a MetaData entry's dict value as a list row and reports taps on that text, with the entry
 * and its position, to a ChooseWokeTypeOptions listener.
 */
package com.zalrizo.www.Adapter.ViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrizo.www.Adapter.ChooseWokeTypeOptions;
import com.zalrizo.www.Adapter.ChooseWorkTypeAdapter;
import com.zalrizo.www.R;

public class TextGridDingHolder extends AbsChooseHolder {

    TextView title;
    ChooseWokeTypeOptions.Listener listener;

    public TextGridDingHolder(View itemView) {
        super(itemView);
    }

    public TextGridDingHolder(LayoutInflater inflater, ViewGroup parent,ChooseWokeTypeOptions.Listener lis) {
        super(inflater, R.layout.item_pic_text_list, parent);
        // Assigned after super() has already run onViewCreated; this order works because the
        // listener is only read when a click happens.
        listener = lis;
    }

    @Override
    public void onViewCreated(View itemView) {
        title = itemView.findViewById(R.id.title_list_name);
    }

    @Override
    public void bindHolder(final ChooseWorkTypeAdapter.MetaData date, final int position) {
        title.setText(date.getDict_value());
        // Each bind installs a new handler that replaces the old one, so a recycled row reports
        // the entry and position from its latest bind; with no listener, as after the
        // single-argument constructor, taps are ignored.
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onClickDelBtn(date,position);

                }
            }
        });
    }
}

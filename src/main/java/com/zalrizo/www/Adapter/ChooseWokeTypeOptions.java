/*
 * Contract for handing a list a delete callback that receives the tapped MetaData and its
 * position.
 */
package com.zalrizo.www.Adapter;

public interface ChooseWokeTypeOptions {

    void setOnPicOptions(Listener l);

    public interface Listener {


        void onClickDelBtn(ChooseWorkTypeAdapter.MetaData data, int position);
    }
}

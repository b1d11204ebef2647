/*
 * Callback pair for a list row, both given the row position: one for an order action, one for the
 * row itself.
 */
package com.zalrizo.www.Listener;

public interface OnItemOrderClickListener {
    void onItemOrderClick(int position);
    void onItemClick(int position);
}

/*
 * Holds the callback interface for reporting a changed item position.
 */
package com.zalladex.anfang.home.ui.guard.interfaces;

public class PositionChange {
    public interface OnPositionListener {
        void OnPositionChanged(int position);
    }
}

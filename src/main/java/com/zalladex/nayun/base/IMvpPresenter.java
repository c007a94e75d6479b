/*
 * Empty marker type that BaseModel uses as the bound for its presenter.
 */
package com.zalladex.nayun.base;

public interface IMvpPresenter {
}

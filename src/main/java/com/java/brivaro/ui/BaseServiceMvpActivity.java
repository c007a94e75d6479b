package com.java.brivaro.ui;

import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.base.BasePresenterImpl;

/**
 * Base of the screens that talk to devices through the Brivaro call service (DoorBellService):
 * an MVP screen whose presenter reaches the service.
 */
public abstract class BaseServiceMvpActivity<V extends ViewBinding, P extends BasePresenterImpl<?, ?>>
        extends BaseMvpActivity<V, P> {
}

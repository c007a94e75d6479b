/*
 * Declares a registration view that receives a code-request message and an untyped register
 * result; it declares no failure callbacks.
 */
package com.zalladex.anfang.login.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;

public interface IRegisterContact {

    interface IRegisterPresenter extends IMvpPresenter {

    }

    interface IRegisterView extends IMvpView {

        void getCodeSuccess(String msg);

        void registerSuccess(Object o);
    }
}

/*
 * Signals that a feedback post completed; the callback carries no data.
 */
package com.galdarix.haikehui.view.feedback;

import com.galdarix.haikehui.base.BaseView;

public interface IFeedBackView extends BaseView {
    void postSuccess();
}

/*
 * Two callbacks: one receives the selected notice, the other reports dismissal without any data.
 */
package com.lorsatix.sg.syviro.ui.base;

import com.lorsatix.sg.syviro.models.prelogin.model.FilteredGeneralNoticesItem;

public interface GeneralNoticesCallback {
    void onNoticeSelected(FilteredGeneralNoticesItem noticeItem);

    void onNoticesDismissed();
}

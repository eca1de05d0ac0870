/*
 * The calls ChatActivityViewModel makes back into the chat screen: the adapter, the footer
 * binding, and the name and ids passed in at launch.
 */
package com.welrivel.dsc_passenger.message.chat;

import com.welrivel.common.ui.baseview.BaseListMoreActivityView;
import com.welrivel.dsc_passenger.databinding.ActivityChatFootBinding;

public interface ChatActivityView extends BaseListMoreActivityView {

    ChatAdapter getAdapter();

    ActivityChatFootBinding getFootBinding();

    String getChatPersonName();

    String getOrderId();

    String getDriverId();
}

/*
 * Drives the chat screen. init hooks an empty item-click listener, loads the first page, binds the
 * footer to this model, and registers a Messenger listener for pushed chat messages. chatBeanList
 * mirrors the rows shown, newest at index 0. Page 1 replaces it, later pages append to it, and
 * setContent prepends a locally made message and pushes the whole list back to the view. sendClick
 * shows the typed message before the server save runs. A failed save only shows a toast, and the
 * message stays in the list.
 */
package com.welrivel.dsc_passenger.message.chat;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welrivel.common.databinding.ActivityBaseListMoreBinding;
import com.welrivel.common.http.Result;
import com.welrivel.common.ui.baseviewmodel.BaseViewModel;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.http.RetrofitRequest;
import com.welrivel.dsc_passenger.message.chat.bean.ChatBean;
import com.welrivel.dsc_passenger.message.chat.bean.ChatJpushBean;
import com.welrivel.dsc_passenger.message.chat.params.ChatParams;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.List;

public class ChatActivityViewModel extends BaseViewModel<ActivityBaseListMoreBinding, ChatActivityView> {


    /**
     * Newest first. Replaced wholesale on page 1, appended to on later pages, and prepended to by
     * setContent.
     */
    private List<ChatBean> chatBeanList = new ArrayList<>();
    public ChatActivityViewModel(ActivityBaseListMoreBinding mBinding, ChatActivityView view) {
        super(mBinding, view);
    }

    @Override
    protected void init() {
        // recycleview的点击事件
        if (getmView().getAdapter()!=null)
            getmView().getAdapter().setOnItemClickListener((position, item) -> {
            });
        // 加载数据
        loadData(getmView().getPage(),getmView().getPageSize());

        // Binds the footer layout to this model. This must happen before the footer's views are
        // used by sendClick.
        getmView().getFootBinding().setViewmodel(this);

        // 收到当前司机发来的推送消息时显示到列表中
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.DEAL_PUSH_CHAT_MSG, ChatJpushBean.class, chatJpushBean -> {
            if (chatJpushBean!=null){
                // Only messages whose sender id equals the driver id this chat was opened with are
                // shown. They are added as driver rows.
                if (chatJpushBean.getSendId().equals(getmView().getDriverId()))
                setContent(chatJpushBean.getMsg(),ChatAdapter.TYPE_DRIVER);
            }
        });

    }

    public void sendClick() {
        // Returns early when isClicked() reports true, so a repeated tap is ignored.
        if (isClicked()) return;

        KeyboardUtils.hideSoftInput(getmView().getFootBinding().btnSend);

        String content = getmView().getFootBinding().edtContent.getText().toString();
        // Empty input shows a toast and stops before anything is added or sent.
        if (StringUtils.isEmpty(content)){
            ToastUtils.showShort(ResUtils.getString(R.string.tip_input_message));
            return;
        }

        // The message joins the list as a client row before the request is made, and the input is
        // cleared. A failed save does not remove it.
        setContent(content, ChatAdapter.TYPE_CLIENT);
        getmView().getFootBinding().edtContent.setText("");
        RetrofitRequest.getInstance().saveChat(getmView().getOrderId(), content ,new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> data) {

            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * Requests one page of chat history for the current order id. The success and error paths
     * branch on getPage(): page 1 or below resets the list, higher pages extend it.
     */
    void loadData(int page, int pageSize){
        // 发送网络请求，
        ChatParams params = new ChatParams(page, pageSize, getmView().getOrderId());
        RetrofitRequest.getInstance().getChatLogList(this, params, new RetrofitRequest.ResultListener<List<ChatBean>>() {
            @Override
            public void onSuccess(Result<List<ChatBean>> data) {
                // Clears the adapter's remembered time label so the reloaded rows decide their
                // time headers from scratch.
                getmView().getAdapter().refreshLastTime();
                // For example, page 1 with three messages makes chatBeanList those three. A page 1
                // with no data leaves an empty list that setContent can still prepend to.
                if (getmView().getPage()<=1) {
                    // A page with no data starts an empty list, so new messages can still be added.
                    chatBeanList = data.getData() != null ? data.getData() : new ArrayList<>();
                    getmView().setRecyclerData(data.getData());
                }else{
                    // A later page with no data adds nothing.
                    if (chatBeanList != null && data.getData() != null) {
                        chatBeanList.addAll(data.getData());
                    }
                    getmView().addRecyclerData(data.getData());
                }

            }

            @Override
            public void onError(String error) {
                getmView().showContent(2);
                // A failed later page rolls the page counter back by one, for example from 3 to 2,
                // and stops the load-more indicator. A failure on page 1 instead hands null to
                // setRecyclerData.
                int pageerr = getmView().getPage();
                if (pageerr <= 1) {
                    // 显示错误页面
                    getmView().setRecyclerData(null);
                } else {
                    // 还原page
                    getmView().setPage(pageerr - 1);
                    // 关闭刷新
                    getmView().getXRecyclerView().refreshComplete();
                }
            }
        });
    }

    /**
     * The type is stored as the string form of TYPE_CLIENT or TYPE_DRIVER, that is "0" or "1".
     * ChatAdapter.getItemViewType parses it back with Integer.parseInt. System.currentTimeMillis()
     * stamps the message with the local clock.
     */
    private void setContent(String content, int type){
        ChatBean bean = new ChatBean(String.valueOf(type),"","",System.currentTimeMillis(),content);
        // Index 0 is the bottom row under ChatActivity's reversed layout, so the new message
        // appears under the existing ones.
        chatBeanList.add(0, bean);
        // Passes the whole list rather than one item, so the adapter rebinds every row shown.
        getmView().setRecyclerData(chatBeanList);
    }

}

/*
 * Shows the signed-in user's meetings in a two-column grid, one fragment per sign-in state passed
 * as argument "p". Before each paged load through PagingLoadHelper, that value is written into the
 * view model's "is_signed" param; loads are triggered on setup, on resume and by a matching
 * "myMeeting" RxBus tag. The bank card result is cached in bankBean. On a tv_btn tap in mode 2, an
 * incomplete card sends the user to CardEditActivity; otherwise a confirm dialog shows the card,
 * and confirming opens MeetingSignActivity with the user_id from the last meeting response.
 */
package com.qualato.app.ui.meeting.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.qualato.app.R;
import com.qualato.app.adapter.MyMeetingAdapter;
import com.qualato.app.bean.BankBean;
import com.qualato.app.bean.MyMeetingBean;
import com.qualato.app.databinding.LayoutRecycBinding;
import com.qualato.app.ui.meeting.activity.AlreadyPayActivity;
import com.qualato.app.ui.meeting.activity.MeetingSignActivity;
import com.qualato.app.ui.meeting.viewmodel.MyMeetingViewModel;
import com.qualato.app.ui.mine.activity.CardEditActivity;
import com.qualato.app.ui.mine.activity.CardInfoActivity;
import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.pagingload.PagingLoadHelper;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.List;

public class MeetingFragment extends BaseFragment<LayoutRecycBinding, MyMeetingViewModel> {
    private Intent intent;
    private PagingLoadHelper helper;
    private List<MyMeetingBean> list = new ArrayList<>();
    MyMeetingAdapter adapter;
    /**
     * Default only; initView and onRefresh overwrite it from the "p" argument, so the fragment
     * must be created through newInstance.
     */
    private int flag = 2;
    /**
     * Taken from the latest successful meeting response and passed on by sign(); it stays 0 until
     * a load succeeds.
     */
    private int user_id;

    /**
     * Stores the mode under key "p", which initView and onRefresh read back; without these
     * arguments getArguments() returns null in those methods.
     */
    public static MeetingFragment newInstance(int flag) {
        Bundle bundle = new Bundle();
        MeetingFragment fragment = new MeetingFragment();
        bundle.putInt("p", flag);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.layout_recyc;
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Must come first because initData and initRlv both use flag, and the adapter is built
        // with it.
        flag = getArguments().getInt("p");
        RxBus.get().register(this);
        initData();
        // Runs before observe and initListener, which use helper and adapter; helper.start comes
        // last so the param and the adapter are in place before the first page loads.
        initRlv();
        observe();
        initListener();
        helper.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus stops delivering events to a
        // destroyed fragment.
        RxBus.get().unregister(this);
    }

    @Subscribe(tags = {
            @Tag("myMeeting")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(String tag) {
        flag = getArguments().getInt("p");
        // Only the fragment whose mode matches the posted tag reloads; for example, posting "2"
        // refreshes the mode-2 list and leaves the mode-1 list untouched.
        if (tag.equals(String.valueOf(flag))) {
            viewModel.params.put("is_signed", flag + "");
            helper.start();
        }

    }

    private void initRlv() {
        helper = new PagingLoadHelper(binding.rlv, viewModel);
        // The adapter gets the same mode value that filters the list.
        adapter = new MyMeetingAdapter(flag);
        binding.rlv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rlv.setAdapter(adapter);
    }

    private void observe() {
        viewModel.bankCardData.observe(this, bankBeanResponseBean -> {
            if (bankBeanResponseBean.isSuccess() && bankBeanResponseBean.getData
                    () != null) {
                // A failed or empty response keeps the previous card, so bankBean holds the last
                // known good data.
                bankBean = bankBeanResponseBean.getData();
            }
        });
        viewModel.myMeetingData.observe(this, myMeetingBeanResponseBean -> {
            if (myMeetingBeanResponseBean.isSuccess() && myMeetingBeanResponseBean !=
                    null) {
                user_id = myMeetingBeanResponseBean.getData().getUser_id();
                if (myMeetingBeanResponseBean.getData().getMeeting().size() > 0) {
                    helper.onComplete(myMeetingBeanResponseBean.getData().getMeeting());
                } else {
                    helper.onComplete(new ArrayList<>());

                }

            }
        });
    }


    @Override
    public void onResume() {
        // Refetches the card on every return, so details saved in CardEditActivity are seen before
        // the next sign-in attempt.
        viewModel.getUserBankCard();
        viewModel.params.put("is_signed", flag + "");
        helper.start();
        super.onResume();
    }

    private void initData() {
        viewModel.params.put("is_signed", flag + "");
    }

    /**
     * Null until the first successful card response; the tv_btn handler treats null like missing
     * card fields.
     */
    BankBean bankBean = null;

    private void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.container:
                    List<MyMeetingBean.MyMeetingChildBean> myList = adapter.getData();
                    // Only paid meetings (status 7) in mode 1 open the payment screen; taps on
                    // other rows do nothing.
                    if (flag == 1 && myList.get(position).getStatus() == 7) {
                        //已付款状态
                        intent = new Intent(getActivity(), AlreadyPayActivity.class);
                        intent.putExtra("meeting_id", myList.get(position).getMeeting_id
                                ());
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_btn:
                    if (2 == flag) {//未签到状态，签到
                        // All three card fields must be non-empty; any blank one shows the prompt
                        // and opens the card editor instead of the dialog.
                        if (bankBean == null || TextUtils.isEmpty(bankBean.getBank_number()) || TextUtils.isEmpty(bankBean.getBank_name()) || TextUtils.isEmpty(bankBean.getBank_branch())) {
                            toast("请先填写收款信息");
                            goActivity(CardEditActivity.class);
                        } else {
                            //弹出签到确认框
                            initOptionPicker(position);
                        }
                    }
                    break;
                default:
                    break;
            }
        });

    }

    /**
     * The position comes from the row tapped when the dialog was built, and is read against the
     * adapter's current data when the user confirms.
     */
    private void sign(int position) {
        List<MyMeetingBean.MyMeetingChildBean> myList = adapter.getData();
        if (myList.get(position) != null) {
            intent = new Intent(getActivity(), MeetingSignActivity.class);
            intent.putExtra("user_id", user_id);
            intent.putExtra("meeting_id", myList.get(position).getMeeting_id());
            startActivity(intent);
        }
    }

    /**
     * Kept as a field so the click handlers inside the custom layout can dismiss the dialog they
     * belong to.
     */
    private OptionsPickerView optionsPickerView;

    /**
     * The options picker is used only as a dialog shell for layout_meeting_sign_pop; its selection
     * callback is empty and all actions come from the custom buttons.
     */
    private void initOptionPicker(int position) {//条件选择器初始化
        optionsPickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
            }
        }).setBgColor(getResources().getColor(R.color.white))
                .setTextColorCenter(getResources().getColor(R.color.btn_ghost_blue_text_pressed))
                .setTextColorOut(getResources().getColor(R.color.btn_ghost_blue_text_normal)).setContentTextSize(21)
                .setLayoutRes(R.layout.layout_meeting_sign_pop, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        //自定义布局中的控件初始化及事件处理

                        ImageView iv_shutdown = v.findViewById(R.id.iv_shutdown);
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        TextView tv_confirm = v.findViewById(R.id.tv_confirm);
                        TextView tv_name = v.findViewById(R.id.tv_name);
                        TextView tv_bank = v.findViewById(R.id.tv_bank);
                        TextView tv_card_num = v.findViewById(R.id.tv_card_num);
                        // Falls back to an empty BankBean so the three setText calls below have an
                        // object to read from.
                        if (bankBean == null)
                            bankBean = new BankBean();
                        tv_name.setText("收款人：" + bankBean.getBank_name());
                        tv_bank.setText("开户行：" + bankBean.getBank_branch());
                        tv_card_num.setText("卡号：" + bankBean.getBank_number());

                        iv_shutdown.setOnClickListener(v1 -> {
                            optionsPickerView.dismiss();
                        });
                        //查看卡片资料
                        tv_cancel.setOnClickListener(v12 -> {
                            // Dismisses first, then opens CardInfoActivity so the user can review
                            // the card.
                            optionsPickerView.dismiss();
                            goActivity(CardInfoActivity.class);
                        });
                        //确认签到
                        tv_confirm.setOnClickListener(v13 -> {
                            optionsPickerView.dismiss();
                            // Signing happens only through this button, with the position captured
                            // when the dialog was built.
                            sign(position);
                        });
                    }
                }).isDialog(true)
                .setDividerColor(getResources().getColor(R.color.bg_333336)).setLineSpacingMultiplier(2.0f)
                .build();
        // The wheel is given an empty list, so it offers no choices and only the custom card info
        // is shown.
        optionsPickerView.setPicker(new ArrayList<>());//绑定空数据
        optionsPickerView.show();
    }


}

/*
 * Gathers the profile-side requests: avatar and profile edits, hospital, level, title, province
 * and section lookups, address and bank card read and save, account cancellation and a topic list.
 * Each method fires one request through MineService or AccountService and, on success, posts to a
 * dedicated LiveData. List lookups post only getData(); the others post the full response wrapper.
 * postValue may run off the main thread, and if two results for one field land before the main
 * thread runs, observers see only the last.
 */
package com.qualato.app.ui.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.qualato.app.bean.AddressBean;
import com.qualato.app.bean.BankBean;
import com.qualato.app.bean.HospitalBean;
import com.qualato.app.bean.HospitalLevelBean;
import com.qualato.app.bean.KechengBean;
import com.qualato.app.bean.ProvinceBean;
import com.qualato.app.bean.SectionBean;
import com.qualato.app.bean.TitlesBean;
import com.qualato.app.bean.UserInfoBean;
import com.qualato.app.ui.login.model.AccountService;
import com.qualato.app.ui.mine.model.MineService;
import com.callezo.framework.api.Api;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineViewModel extends BaseViewModel {
    /**
     * Package-private and used only by getUserInfo; no method in this class adds entries to it.
     */
    Map<String, String> params = new HashMap<>();
    public final MutableLiveData<ResponseBean> editUserAvatarData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<UserInfoBean>> userInfoData = new MutableLiveData<>();
    /**
     * Holds the unwrapped list from getHospital, not the response wrapper, so observers get no
     * status alongside it; titlesData, provinceData, hospitalLevelData and kechengData follow the
     * same pattern.
     */
    public final MutableLiveData<List<HospitalBean>> hospitalData = new MutableLiveData<>();
    public final MutableLiveData<List<TitlesBean>> titlesData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> editUserData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> saveAddressData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> saveBankCardData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<AddressBean>> addressData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<BankBean>> bankCardData = new MutableLiveData<>();
    public final MutableLiveData<List<KechengBean>> kechengData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> cancelAccountData = new MutableLiveData<>();
    public final MutableLiveData<List<ProvinceBean>> provinceData = new MutableLiveData<>();
    public final MutableLiveData<List<HospitalLevelBean>> hospitalLevelData = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<SectionBean>> sectionData = new MutableLiveData<>();

    /**
     * Sends the caller's map as-is; the result goes to editUserAvatarData, which is separate from
     * editUserData, so one observer does not fire for the other edit.
     */
    public void editUserAvatar(Map<String, String> params) {
        Api.getApiService(MineService.class).editUserAvatar(params).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                editUserAvatarData.postValue(responseBean);
            }
        });
    }

    /**
     * Goes through AccountService, not MineService, and posts only getData(), the level list.
     */
    public void getHospitalLevel() {
        Api.getApiService(AccountService.class).getHospitalLevel().subscribe(new SimpleObserver<ResponseBean<List<HospitalLevelBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<HospitalLevelBean>> listResponseBean) {
                hospitalLevelData.postValue(listResponseBean.getData());
            }
        });
    }

    /**
     * orgId and name go as separate arguments rather than a map; the response is posted whole to
     * sectionData.
     */
    public void getSection(String orgId, String name) {
        Api.getApiService(AccountService.class).getSection(orgId, name).subscribe(new SimpleObserver<ResponseBean<SectionBean>>() {
            @Override
            public void onSuccess(ResponseBean<SectionBean> sectionBeanResponseBean) {
                sectionData.postValue(sectionBeanResponseBean);
            }
        });
    }

    /**
     * Posts only the province list from the response.
     */
    public void getProvince() {
        Api.getApiService(MineService.class).getProvince().subscribe(new SimpleObserver<ResponseBean<List<ProvinceBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<ProvinceBean>> listResponseBean) {
                provinceData.postValue(listResponseBean.getData());
            }
        });
    }


    /**
     * Passes the caller's map unchanged; observers of cancelAccountData get the whole response to
     * act on.
     */
    public void cancelAccount(Map<String, String> params) {
        Api.getApiService(MineService.class).cancelAccount(params).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                cancelAccountData.postValue(responseBean);
            }
        });
    }


    /**
     * Sends the params field, so the request carries whatever has been put in it.
     */
    public void getUserInfo() {
        Api.getApiService(MineService.class).getUserInfo(params).subscribe(new SimpleObserver<ResponseBean<UserInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserInfoBean> userInfoBeanResponseBean) {
                userInfoData.postValue(userInfoBeanResponseBean);
            }
        });
    }

    /**
     * Hospital and title lookups both use AccountService and take no arguments; only the lists
     * reach observers.
     */
    public void getHospital() {
        Api.getApiService(AccountService.class).getHospital().subscribe(new SimpleObserver<ResponseBean<List<HospitalBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<HospitalBean>> listResponseBean) {
                hospitalData.postValue(listResponseBean.getData());
            }
        });
    }


    public void getTitle() {
        Api.getApiService(AccountService.class).getTitle().subscribe(new SimpleObserver<ResponseBean<List<TitlesBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<TitlesBean>> listResponseBean) {
                titlesData.postValue(listResponseBean.getData());
            }
        });
    }

    /**
     * Uses AccountService; its result lands in editUserData, distinct from editUserAvatarData.
     */
    public void editUserInfo(Map<String, String> params) {
        Api.getApiService(AccountService.class).editUserInfo(params).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                editUserData.postValue(responseBean);
            }
        });
    }

    /**
     * The saved address result is posted to saveAddressData; reading it back is a separate call,
     * getUserAddress, which posts to addressData.
     */
    public void saveUserReceiveInfo(Map<String, String> params) {
        Api.getApiService(MineService.class).saveUserReceiveInfo(params).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                saveAddressData.postValue(responseBean);

            }
        });
    }


    /**
     * Saving and reading the bank card post to different fields, saveBankCardData here and
     * bankCardData in getUserBankCard.
     */
    public void saveUserBankCard(Map<String, String> params) {
        Api.getApiService(MineService.class).saveUserBankCard(params).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                saveBankCardData.postValue(responseBean);
            }
        });
    }


    /**
     * A new empty map is passed for each call, so nothing from the params field is sent.
     */
    public void getUserAddress() {
        Api.getApiService(MineService.class).getUserAddress(new HashMap<>()).subscribe(new SimpleObserver<ResponseBean<AddressBean>>() {
            @Override
            public void onSuccess(ResponseBean<AddressBean> addressBeanResponseBean) {
                addressData.postValue(addressBeanResponseBean);
            }
        });
    }


    /**
     * Also sends a fresh empty map and posts the whole response.
     */
    public void getUserBankCard() {
        Api.getApiService(MineService.class).getUserBankCard(new HashMap<>()).subscribe(new SimpleObserver<ResponseBean<BankBean>>() {
            @Override
            public void onSuccess(ResponseBean<BankBean> bankBeanResponseBean) {
                bankCardData.postValue(bankBeanResponseBean);
            }
        });
    }


    /**
     * Only the page number is sent, with no limit key; page 4 sends page "4".
     */
    public void getTopicList(int page) {
        // This local map shadows the params field, so the field is left untouched.
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        Api.getApiService(MineService.class).getTopicList(params).subscribe(new SimpleObserver<ResponseBean<List<KechengBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<KechengBean>> kechengBeanResponseBean) {
                kechengData.postValue(kechengBeanResponseBean.getData());
            }
        });

    }


}

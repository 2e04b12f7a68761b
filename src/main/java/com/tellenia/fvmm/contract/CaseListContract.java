package com.tellenia.fvmm.contract;

import com.tellenia.fvmm.adapter.MyBaseAdapter;
import com.tellenia.fvmm.bean.ArticleLabel;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.bean.FiltrateParam;
import com.tellenia.fvmm.bean.NewCaseVRBean;
import com.tellenia.fvmm.bean.PhotosListBean;
import com.tellenia.fvmm.common.LifecycleProvider;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Photo-atlas and VR case lists: the list view, the two models and the presenter side that the
 * list screen drives.
 */
public interface CaseListContract {

    interface CaseListView extends LifecycleProvider {
        void setRefreshing(boolean enable);

        void hideLoading();

        void showEmpty();

        void showCount(int total1, int total2, boolean loadAll);

        void appendList(List<?> list);

        void showList(List<?> list, boolean loadAll);

        void showFilters(List<FiltrateListBean> filters);

        void showMessage(String message);

        void showLoading();

        /**
         * Ends the pull-to-refresh and load-more animations after a failed list request.
         */
        void finishLoading();

        /**
         * The search keyword typed in the filter drawer.
         */
        String getCaseType();

        /**
         * First-load indicator; the same callback the photo presenter calls as hideLoading.
         */
        default void showPageLoading() {
            hideLoading();
        }

        /**
         * The search keyword, as the photo presenter names it.
         */
        default String getKeyword() {
            return getCaseType();
        }

        default String getArticleType() {
            return getCaseType();
        }
    }

    interface PhotosModel {
        Observable<ServerResponse<ArrayList<PhotosListBean>>> casePhotosList(Map params);

        Observable<ServerResponse<ArrayList<ArticleLabel>>> requestLabelList(EmptyParam emptyParam);

        Observable<ServerResponse<PhotosListBean>> casePhotosDetail(Map params);
    }

    interface VrModel {
        Observable<ServerResponse<NewCaseVRBean>> caseProjectVrList(ParamsWithExtra params);

        Observable<ServerResponse<NewCaseVRBean>> caseBuildingVrList(ParamsWithExtra params);

        Observable<ServerResponse<ArrayList<FiltrateListBean>>> requestCmsDicData(List<FiltrateParam> cmsDicData);
    }

    /**
     * Calls from the list screen to its presenter.
     */
    interface AdapterCallback {
        void onPageStart();

        default void onRefresh() {
        }

        void onPageEnd();

        void onLoadMore();

        void onEmpty();

        void onRetry();

        void onFinish();

        void bindAdapter(MyBaseAdapter adapter);

        void onItemClick(int position);

        void onItemRemoved(int position);

        default void onInit() {
        }
    }
}

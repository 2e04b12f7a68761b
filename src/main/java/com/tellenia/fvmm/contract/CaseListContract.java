/*
 * Contract for the photo-atlas and VR case lists. CaseListView is the screen the presenter updates
 * (progress, counts, first and next pages, filters). PhotosModel and VrModel supply the photo and
 * VR requests as Observables of ServerResponse. AdapterCallback holds the calls the screen makes
 * on its presenter.
 */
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
        void setLoadMoreEnabled(boolean enabled);

        void showProgress();

        void hideProgress();

        /**
         * Receives two totals at once, plus whether the counts come from a refresh.
         */
        void showCount(int total1, int total2, boolean refreshed);

        /**
         * Takes List<?>, so one view serves both photo and VR item types; the implementation has
         * to cast the items.
         */
        void showFirstPage(List<?> list);

        /**
         * noMore tells the view that this page is the last one.
         */
        void showNextPage(List<?> list, boolean noMore);

        void showFilters(List<FiltrateListBean> filters);

        void addSelectedValue(String value);

        void onFiltersApplied();

        /**
         * Ends the pull-to-refresh and load-more animations after a failed list request.
         */
        void finishLoading();

        /**
         * The search keyword typed in the filter drawer.
         */
        String getSearchKeyword();
    }

    interface PhotosModel {
        Observable<ServerResponse<ArrayList<PhotosListBean>>> casePhotosList(Map params);

        Observable<ServerResponse<ArrayList<ArticleLabel>>> requestLabelList(EmptyParam emptyParam);

        Observable<ServerResponse<PhotosListBean>> casePhotosDetail(Map params);
    }

    interface VrModel {
        /**
         * VR list requests take ParamsWithExtra, while the photo requests take a raw Map.
         */
        Observable<ServerResponse<NewCaseVRBean>> caseProjectVrList(ParamsWithExtra params);

        Observable<ServerResponse<NewCaseVRBean>> caseBuildingVrList(ParamsWithExtra params);

        Observable<ServerResponse<ArrayList<FiltrateListBean>>> requestCmsDicData(List<FiltrateParam> cmsDicData);
    }

    /**
     * Calls from the list screen to its presenter.
     */
    interface AdapterCallback {
        void loadLabels();

        /**
         * Default no-op, so presenters without a filter dictionary need not implement it.
         */
        default void loadFilters() {
        }

        void loadIfEmpty();

        void silentRefresh();

        void loadMore();

        void applyFilter();

        void resetFilter();

        /**
         * Hands the presenter the adapter that it fills with pages.
         */
        void bindAdapter(MyBaseAdapter adapter);

        void setPageType(int pageType);

        void setContentType(int contentType);

        /**
         * Default no-op hook, so implementing it is optional.
         */
        default void onInit() {
        }
    }
}

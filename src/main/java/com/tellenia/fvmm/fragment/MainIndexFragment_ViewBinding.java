/*
 * Connects each view field of MainIndexFragment to its view in an inflated layout, then clears
 * those fields again. The constructor looks up every id under the given source view, checks the
 * view's class and writes it into the fragment's field. unbind reverses this by nulling the same
 * fields. Construction must come first and unbind may run only once per instance; a second call
 * throws.
 */
package com.tellenia.fvmm.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MarqueeTextView;
import com.tellenia.fvmm.view.MyGridview;

/**
 * Keeps the fragment only between construction and unbind; a null target is the marker that the
 * bindings were already cleared.
 */
public class MainIndexFragment_ViewBinding implements Unbinder {
    private MainIndexFragment target;

    /**
     * source is the root view searched for every id. Utils.findRequiredViewAsType throws when an
     * id is absent or the view is not of the given class, and the quoted field name goes into that
     * message. So a layout edit that drops or retypes one of these ids fails here, when the view
     * is created, rather than later at first use.
     */
    public MainIndexFragment_ViewBinding(com.tellenia.fvmm.fragment.MainIndexFragment target, View source) {
        this.target = target;

        // Assignments write straight into the target's fields, so each of these fields must stay
        // visible from this package and cannot be private.
        target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
        target.ivIndexScan = Utils.findRequiredViewAsType(source, R.id.iv_index_scan, "field 'ivIndexScan'", ImageView.class);
        target.etIndexSearch = Utils.findRequiredViewAsType(source, R.id.et_index_search, "field 'etIndexSearch'", TextView.class);
        target.ivIndexMessage = Utils.findRequiredViewAsType(source, R.id.iv_index_message, "field 'ivIndexMessage'", ImageView.class);
        target.ivMessageSign = Utils.findRequiredViewAsType(source, R.id.iv_message_sign, "field 'ivMessageSign'", ImageView.class);
        target.llIndexMessage = Utils.findRequiredViewAsType(source, R.id.ll_index_message, "field 'llIndexMessage'", LinearLayout.class);
        target.llIndexTopSearch = Utils.findRequiredViewAsType(source, R.id.ll_index_top_search, "field 'llIndexTopSearch'", LinearLayout.class);
        target.rlIndexTopBar = Utils.findRequiredViewAsType(source, R.id.rl_index_top_bar, "field 'rlIndexTopBar'", RelativeLayout.class);
        // The view under this id must be a MarqueeTextView or a subclass of it, not just any
        // TextView.
        target.tvViewFlipper = Utils.findRequiredViewAsType(source, R.id.tv_viewFlipper, "field 'tvViewFlipper'", MarqueeTextView.class);
        target.gvIndexCubeTwo = Utils.findRequiredViewAsType(source, R.id.gv_index_cube_two, "field 'gvIndexCubeTwo'", MyGridview.class);
        target.tvCubeThreeOne = Utils.findRequiredViewAsType(source, R.id.tv_cube_three_one, "field 'tvCubeThreeOne'", TextView.class);
        target.llIndexCubeThreeOne = Utils.findRequiredViewAsType(source, R.id.ll_index_cube_three_one, "field 'llIndexCubeThreeOne'", LinearLayout.class);
        target.tvCubeThreeTwo = Utils.findRequiredViewAsType(source, R.id.tv_cube_three_two, "field 'tvCubeThreeTwo'", TextView.class);
        target.llIndexCubeThreeTwo = Utils.findRequiredViewAsType(source, R.id.ll_index_cube_three_two, "field 'llIndexCubeThreeTwo'", LinearLayout.class);
        target.tvCubeThreeThree = Utils.findRequiredViewAsType(source, R.id.tv_cube_three_three, "field 'tvCubeThreeThree'", TextView.class);
        target.llIndexCubeThreeThree = Utils.findRequiredViewAsType(source, R.id.ll_index_cube_three_three, "field 'llIndexCubeThreeThree'", LinearLayout.class);
        target.tvCubeThreeFour = Utils.findRequiredViewAsType(source, R.id.tv_cube_three_four, "field 'tvCubeThreeFour'", TextView.class);
        target.llIndexCubeThreeFour = Utils.findRequiredViewAsType(source, R.id.ll_index_cube_three_four, "field 'llIndexCubeThreeFour'", LinearLayout.class);
        target.llIndexCubeThree = Utils.findRequiredViewAsType(source, R.id.ll_index_cube_three, "field 'llIndexCubeThree'", LinearLayout.class);
        // This grid is looked up as a RecyclerView while the neighbouring grids use MyGridview, so
        // the layout and the fragment's field type must both match RecyclerView here.
        target.gvIndexFive =  Utils.findRequiredViewAsType(source, R.id.gv_index_five, "field 'gvIndexFive'", RecyclerView.class);
        target.gvIndexCubeSeven =  Utils.findRequiredViewAsType(source, R.id.gv_index_cube_seven, "field 'gvIndexCubeSeven'", MyGridview.class);
        // The ll prefix does not match the type: these three cells are bound as FrameLayout, and
        // the class argument is what the lookup checks.
        target.llIndexCubeFourOne =  Utils.findRequiredViewAsType(source, R.id.ll_index_cube_four_one, "field 'llIndexCubeFourOne'", FrameLayout.class);
        target.llIndexCubeFourTwo =  Utils.findRequiredViewAsType(source, R.id.ll_index_cube_four_two, "field 'llIndexCubeFourTwo'", FrameLayout.class);
        target.llIndexCubeFourThree =  Utils.findRequiredViewAsType(source, R.id.ll_index_cube_four_three, "field 'llIndexCubeFourThree'", FrameLayout.class);
        target.llIndexCubeFourThreeSign =  Utils.findRequiredViewAsType(source, R.id.ll_index_cube_four_three_sign, "field 'llIndexCubeFourThreeSign'", LinearLayout.class);
        target.llIndexCubeFour =  Utils.findRequiredViewAsType(source, R.id.ll_index_cube_four, "field 'llIndexCubeFour'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);

    }

    @Override
    public void unbind() {
        com.tellenia.fvmm.fragment.MainIndexFragment target = this.target;
        // Turns a repeated unbind into an immediate error instead of a silent second pass.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that any later unbind hits the guard above,
        // even though the local copy is still used below.
        this.target = null;

        // Nulling drops the fragment's references to the view tree so the old views can be
        // collected while the fragment lives on; code that reads these fields after unbind gets
        // null.
        target.tvSlogan = null;
        target.ivIndexScan = null;
        target.etIndexSearch = null;
        target.ivIndexMessage = null;
        target.ivMessageSign = null;
        target.llIndexMessage = null;
        target.llIndexTopSearch = null;
        target.rlIndexTopBar = null;
        target.tvViewFlipper = null;
        target.gvIndexCubeTwo = null;
        target.tvCubeThreeOne = null;
        target.llIndexCubeThreeOne = null;
        target.tvCubeThreeTwo = null;
        target.llIndexCubeThreeTwo = null;
        target.tvCubeThreeThree = null;
        target.llIndexCubeThreeThree = null;
        target.tvCubeThreeFour = null;
        target.llIndexCubeThreeFour = null;
        target.llIndexCubeThree = null;
        target.gvIndexFive = null;
        target.gvIndexCubeSeven = null;
        target.llIndexCubeFourOne = null;
        target.llIndexCubeFourTwo = null;
        target.llIndexCubeFourThree = null;
        target.llIndexCubeFourThreeSign = null;
        target.llIndexCubeFour = null;
        target.refreshLayout = null;
    }
}

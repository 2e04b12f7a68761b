/*
 * Fills a RecyclerView with VR case rows, inflating one row layout per CaseVRBean and populating
 * it from the bean's building, project, content and style data. Taps on the row and most
 * bottom-bar buttons go to a single ItemClickListener as (position, mode, actionType). Opening
 * related data and opening the edit page are handled here directly. The mode given to the
 * constructor picks which action area a row shows. The type set through setType picks the
 * related-data sub-type at click time and the edit permission codes when each holder is built, so
 * setType must run before holders are created for those codes to match.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.CreateVRActivity;
import com.tellenia.fvmm.activity.RelativeDataActivity;
import com.tellenia.fvmm.bean.CaseVRBean;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.view.MyImageView;

public class CaseVRAdapter extends MyBaseAdapter<CaseVRBean, CaseVRAdapter.ViewHolder> {
  /**
   * Used to inflate rows, read colors and start activities from the holders.
   */
  private Activity activity2;
  //列表模式,决定底部操作栏的显示
  private int mode = 0;
  //vr类型
  private int type = -1;

  /**
   * Both creation paths delegate to inflateViewHolder, so they yield identical holders.
   */
  @Override
  public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
    return inflateViewHolder(parent, viewType);
  }


  public CaseVRAdapter(Activity activity, int mode) {
    super(activity);
    this.activity2 = activity;
    this.mode = mode;
  }


  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return inflateViewHolder(parent, viewType);
  }

  public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false, so parent only supplies layout params and RecyclerView attaches the
    // row itself.
    View view = LayoutInflater.from(activity2).inflate(R.layout.item_case_index_two, parent, false);
    return new ViewHolder(view);
  }

  /**
   * Holders already built keep the permission codes read from the earlier type, while getSubType
   * always sees the current value.
   */
  public void setType(int type) {
    this.type = type;
  }

  public int getType() {
    return type;
  }

  public class ViewHolder extends MyBaseAdapter.BaseViewHolder<CaseVRBean>{
    @BindView(R.id.iv_case_index_two_one_item)
    MyImageView ivCaseIndexTwoOneItem;
    @BindView(R.id.tv_case_index_two_one_item)
    TextView tvCaseIndexTwoOneItem;
    @BindView(R.id.iv_list_action)
    ImageView ivListAction;
    @BindView(R.id.tv_case_index_two_two_item)
    TextView tvCaseIndexTwoTwoItem;
    @BindView(R.id.tv_case_index_two_three_item)
    TextView tvCaseIndexTwoThreeItem;
    @BindView(R.id.tv_case_index_two_four_item)
    TextView tvCaseIndexTwoFourItem;
    @BindView(R.id.tv_case_index_two_five_item)
    TextView tvCaseIndexTwoFiveItem;
    @BindView(R.id.tv_case_index_two_six_item)
    TextView tvCaseIndexTwoSixItem;
    @BindView(R.id.case_index_bottom_one_one_item)
    TextView caseIndexBottomOneOneItem;
    @BindView(R.id.case_index_bottom_one_two_item)
    TextView caseIndexBottomOneTwoItem;
    @BindView(R.id.case_index_bottom_one_three_item)
    TextView caseIndexBottomOneThreeItem;
    @BindView(R.id.case_index_bottom_one_four_item)
    TextView caseIndexBottomOneFourItem;
    @BindView(R.id.case_index_bottom_one_five_item)
    TextView caseIndexBottomOneFiveItem;
    @BindView(R.id.case_index_bottom_one_six_item)
    TextView caseIndexBottomOneSixItem;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.case_index_bottom_one_item)
    TextView caseIndexBottomOneItem;
    @BindView(R.id.case_index_bottom_two_item)
    TextView caseIndexBottomTwoItem;
    @BindView(R.id.case_index_bottom_three_item)
    TextView caseIndexBottomThreeItem;
    @BindView(R.id.case_index_bottom_four_item)
    TextView caseIndexBottomFourItem;
    @BindView(R.id.case_index_bottom_five_item)
    TextView caseIndexBottomFiveItem;
    @BindView(R.id.iv_case_index_bottom_collect)
    ImageView ivCaseIndexBottomCollect;
    @BindView(R.id.ll_case_index_bottom)
    LinearLayout llCaseIndexBottom;
    @BindView(R.id.ll_case_index)
    LinearLayout llCaseIndex;
    @BindView(R.id.case_index_bottom_six_item)
    TextView caseIndexBottomSixItem;

    public ViewHolder(View itemView) {
      super(itemView);
      // Binding must come first, because the fields used below are null until ButterKnife fills
      // them.
      ButterKnife.bind(this, itemView);
      itemView.setOnClickListener(view -> onItemClick(view));
      caseIndexBottomOneItem.setOnClickListener(view -> openRelativeData(view));
      caseIndexBottomTwoItem.setOnClickListener(view -> dispatchClickAction0(view));
      // The codes are fixed at creation, from the type current at that moment.
      int[] res = getPermissionCodes();
      // The edit button goes through PermissionUtils with the two codes instead of a plain click
      // listener.
      PermissionUtils.doBtnClickWithCheckToast(caseIndexBottomThreeItem, res[0], res[1], view ->
          openEditVR(view));
      caseIndexBottomFourItem.setOnClickListener(view -> dispatchClickAction1(view));
      caseIndexBottomFiveItem.setOnClickListener(view -> dispatchClickAction2(view));
      ivCaseIndexBottomCollect.setOnClickListener(view -> dispatchCollectClick(view));
      caseIndexBottomSixItem.setOnClickListener(view -> dispatchClickAction5(view));
    }

    private void onItemClick(View view) {
      // Every dispatcher checks NO_POSITION because a tapped holder may no longer map to an item,
      // for example during removal. Whole-row taps report actionType 3.
      if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
        itemClickListener.click(getAdapterPosition(), mode, 3);
      }
    }

    private void openRelativeData(View view) {
      // Nothing happens when the row has no cms_content. Otherwise the content id is passed with
      // the sub-type, so a type of 210 sends 302.
      if (getAdapterPosition() == RecyclerView.NO_POSITION || items.get(getAdapterPosition()).getCms_content() == null) {
        return;
      }
      RelativeDataActivity.startWithId(activity2, items.get(getAdapterPosition()).getCms_content().getId(),
          getSubType());
    }

    private void dispatchClickAction0(View view) {
      // Bottom button two reports 0, four reports 1, five reports 2, collect reports 4 and six
      // reports 5.
      if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
        itemClickListener.click(getAdapterPosition(), mode, 0);
      }
    }

    //打开编辑页面
    private void openEditVR(View v) {
      if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
      // A combine detail whose detail_mother_type is not 1800 opens by building id with page kind
      // 1. A missing combine or type 1800 opens by project id with kind 2. Either way the row's
      // own id and the adapter's type follow.
      if (items.get(getAdapterPosition()).getCms_detail_combine() != null && items.get(getAdapterPosition()).getCms_detail_combine().getDetail_mother_type() != 1800) {
        //判断楼盘是否为null
        if (items.get(getAdapterPosition()).getCms_building() == null) {
          return;
        }
        CreateVRActivity.startFromPage(activity2, items.get(getAdapterPosition()).getCms_building().getId(),
            items.get(getAdapterPosition()).getId(), 1, type);
      } else {
        //判断项目是否为null
        if (items.get(getAdapterPosition()).getCms_project() == null) {
          return;
        }
        CreateVRActivity.startFromPage(activity2, items.get(getAdapterPosition()).getCms_project().getId(),
            items.get(getAdapterPosition()).getId(), 2, type);
      }
    }

    private void dispatchClickAction1(View view) {
      if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
        itemClickListener.click(getAdapterPosition(), mode, 1);
      }
    }

    private void dispatchClickAction2(View view) {
      if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
        itemClickListener.click(getAdapterPosition(), mode, 2);
      }
    }

    private void dispatchCollectClick(View view) {
      if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
        itemClickListener.click(getAdapterPosition(), mode, 4);
      }
    }

    private void dispatchClickAction5(View view) {
      if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
        itemClickListener.click(getAdapterPosition(), mode, 5);
      }
    }

    @Override
    void bind(CaseVRBean s, int position) {
      // position is unused, and filling depends only on the bean.
      fillItem(s);
    }

    public void fillItem(CaseVRBean s) {
      //Icon
      ivCaseIndexTwoOneItem.setImageUrl(s.getIcon() + "?x-oss-process=image/resize,m_fill,w_160,h_120");
      //编辑是否可用
      caseIndexBottomThreeItem.setText("编辑");
      // The edit button's state is reset on every bind, because holders are reused for other rows.
      caseIndexBottomThreeItem.setEnabled(true);
      caseIndexBottomThreeItem.setTextColor(activity2.getResources().getColor(R.color.main_color));
      //VR标题
      tvCaseIndexTwoOneItem.setText(s.getTitle());
      //是否收藏
      ivCaseIndexBottomCollect.setImageResource((s.getHas_favorite() == 0) ? R.mipmap.icon_collect_gray : R.mipmap.icon_collect_orange);
      //根据Mode设定操作
      if (mode == 0) {
        llCaseIndexBottom.setVisibility(View.VISIBLE);
      } else if (mode == 1) {
        ivListAction.setVisibility(View.VISIBLE);
        ivListAction.setImageResource(R.mipmap.icon_push);
        llCaseIndexBottom.setVisibility(View.GONE);
      } else if (mode == 2) {
        llCaseIndexBottom.setVisibility(View.GONE);
      }
      //楼盘地址
      if (s.getCms_building() != null) {
        // When city and county are both empty, only the address is shown. Otherwise all three are
        // joined with spaces, e.g. city "A", empty county and address "B" give "A  B".
        if (TextUtils.isEmpty(s.getCms_building().getCity_name()) && TextUtils.isEmpty(s.getCms_building().getCounty_name())) {
          tvCaseIndexTwoTwoItem.setText(s.getCms_building().getAddress());
        } else {
          tvCaseIndexTwoTwoItem.setText(s.getCms_building().getCity_name() + " " + s.getCms_building().getCounty_name() + " " + s.getCms_building().getAddress());
        }
      } else {
        tvCaseIndexTwoTwoItem.setText("");
      }
      //VR统计信息
      if (s.getCms_content() != null) {
        //浏览数
        caseIndexBottomOneOneItem.setText("" + s.getCms_content().getBrowse_num());
        //分享数
        caseIndexBottomOneTwoItem.setText("" + s.getCms_content().getShare_num());
        // Further down, browse_count_time is multiplied by 1000 before formatting, so it is
        // treated as seconds; 90 becomes 90000 ms.
        caseIndexBottomOneThreeItem.setText("" + s.getCms_content().getNode_level());
        //时长
        caseIndexBottomOneFourItem.setText(DateTimeUtil.msToHHMMSS(s.getCms_content().getBrowse_count_time() * 1000));
      } else {
        // All four stats are blanked so a recycled row does not show the previous item's numbers.
        caseIndexBottomOneOneItem.setText("");
        caseIndexBottomOneTwoItem.setText("");
        caseIndexBottomOneThreeItem.setText("");
        caseIndexBottomOneFourItem.setText("");
      }
      //收藏数
      caseIndexBottomOneFiveItem.setText("" + s.getCom_user_favorite_num());
      // As in openEditVR, a row without a combine detail is treated as a project VR.
      if (s.getCms_detail_combine() == null || s.getCms_detail_combine().getDetail_mother_type() == 1800) {
        //项目VR
        //室厅等信息
        if (s.getCms_project() != null) {
          // For example, 3, 2, 1 and 1 rooms give "3室/2厅/1卫/1阳台 ", followed by the area string
          // from rvZeroAndDot and "m²".
          tvCaseIndexTwoThreeItem.setText(s.getCms_project().getBed_room() + "室/" + s.getCms_project().getLiving_room() + "厅/" + s.getCms_project().getBath_room() + "卫/" + s.getCms_project().getBalcony() + "阳台 " + Tools.rvZeroAndDot("" + s.getCms_project().getRoom_area()) + "m\u00B2");
        } else {
          tvCaseIndexTwoThreeItem.setText("");
        }
        // Only this branch makes the fourth tag visible; the building branch just sets its text.
        tvCaseIndexTwoFourItem.setVisibility(View.VISIBLE);
        tvCaseIndexTwoFourItem.setText("项目VR");
        //显示装修风格
        if (s.getHome_style() != null) {
          // The style and stage tags are hidden when their values are null.
          tvCaseIndexTwoFiveItem.setVisibility(View.VISIBLE);
          tvCaseIndexTwoFiveItem.setText(s.getHome_style().getValue());
        } else {
          tvCaseIndexTwoFiveItem.setVisibility(View.GONE);
        }
        //显示项目阶段
        if (s.getProject_stage() != null) {
          tvCaseIndexTwoSixItem.setVisibility(View.VISIBLE);
          tvCaseIndexTwoSixItem.setText(s.getProject_stage().getValue());
        } else {
          tvCaseIndexTwoSixItem.setVisibility(View.GONE);
        }
      } else {
        //楼盘VR
        tvCaseIndexTwoThreeItem.setText(s.getTitle());
        tvCaseIndexTwoFourItem.setText("楼盘VR");
        tvCaseIndexTwoFiveItem.setVisibility(View.GONE);
        tvCaseIndexTwoSixItem.setVisibility(View.GONE);
      }
    }
  }


  /**
   * It may be null, and every dispatcher checks it at click time, so a listener set later still
   * reaches existing holders.
   */
  private ItemClickListener itemClickListener;

  //3查看
  //4收藏
  public interface ItemClickListener {
    /**
     * mode is the adapter's constructor mode, passed back so one listener can serve lists in
     * different modes.
     */
    void click(int position, int mode, int actionType);
  }

  public void setListener(ItemClickListener l) {
    itemClickListener = l;
  }


  //根据VR类型获取相关资料的子类型
  private int getSubType() {
    // 210 or 211 map to 302, 220 or 221 to 303, and everything else, including the default -1, to
    // 301.
    switch (type) {
      case 210:
      case 211:
        return 302;
      case 220:
      case 221:
        return 303;
      default:
        return 301;
    }
  }

  //获取VR编辑权限
  private int[] getPermissionCodes() {
    // Each call builds a new two-element array whose two entries are equal, e.g. 200 or 201 give
    // {30102, 30102}. Unlisted types, including -1, give {-100, -100}.
    int[] res;
    switch (type) {
      case 200:
      case 201:
        res = new int[]{30102, 30102};
        break;
      case 210:
      case 211:
        res = new int[]{30202, 30202};
        break;
      case 220:
      case 221:
        res = new int[]{30302, 30302};
        break;
      default:
        res = new int[]{-100, -100};
        break;
    }
    return res;
  }
}

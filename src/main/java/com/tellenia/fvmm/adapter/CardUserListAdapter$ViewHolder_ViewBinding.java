/*
 * Connects each view field of a CardUserListAdapter.ViewHolder to its child view in the item
 * layout, and later breaks those links. The constructor looks up 36 views by resource id and
 * writes them straight into the holder's package-private fields. It fails at once if any view is
 * missing. unbind sets every one of those fields back to null and drops the holder reference. The
 * two lists must stay in step: a field added to the holder needs a lookup line here and a matching
 * null line in unbind. Otherwise it stays null, or keeps its view after unbinding.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

/**
 * ButterKnife.bind in the holder's constructor finds this class by name, using the holder's binary
 * class name plus _ViewBinding, so renaming either class breaks that lookup.
 */
public class CardUserListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. It is non-null from construction until the first unbind call, and unbind
   * uses that to detect a second call.
   */
  private CardUserListAdapter.ViewHolder holder;

  /**
   * holderSource is the inflated item root view, and every id below must exist under it. This runs
   * once per holder, so the lookup cost is paid when a row view is created, not each time the row
   * is rebound.
   */
  public CardUserListAdapter$ViewHolder_ViewBinding(CardUserListAdapter.ViewHolder holder,
      View holderSource) {
    this.holder = holder;
    // findRequiredViewAsType searches holderSource for the id and casts the result to the given
    // class. When the id is absent or the view has another type, it throws IllegalStateException
    // naming the field from the quoted description, so a layout change shows up while the holder
    // is built rather than as a later NullPointerException. This view must be a MyImageView
    // because bindRow calls setImageUrl on it.
    holder.ivPlugDataPicItem = Utils.findRequiredViewAsType(holderSource, R.id.iv_plug_data_pic_item, "field 'ivPlugDataPicItem'", MyImageView.class);
    holder.tvPlugDataOneItem = Utils.findRequiredViewAsType(holderSource, R.id.tv_plug_data_one_item, "field 'tvPlugDataOneItem'", TextView.class);
    holder.ivPlugDataOneItem = Utils.findRequiredViewAsType(holderSource, R.id.iv_plug_data_one_item, "field 'ivPlugDataOneItem'", ImageView.class);
    holder.ivPlugDataTwoItem = Utils.findRequiredViewAsType(holderSource, R.id.iv_plug_data_two_item, "field 'ivPlugDataTwoItem'", ImageView.class);
    holder.ivPlugDataThreeItem = Utils.findRequiredViewAsType(holderSource, R.id.iv_plug_data_three_item, "field 'ivPlugDataThreeItem'", ImageView.class);
    holder.tvPlugDataTwoItem = Utils.findRequiredViewAsType(holderSource, R.id.tv_plug_data_two_item, "field 'tvPlugDataTwoItem'", TextView.class);
    holder.tvPlugDataThreeItem = Utils.findRequiredViewAsType(holderSource, R.id.tv_plug_data_three_item, "field 'tvPlugDataThreeItem'", TextView.class);
    // Row containers are bound as LinearLayout, so the layout's element with this id must be a
    // LinearLayout or a subclass, or the type check throws.
    holder.llPlugDataThree = Utils.findRequiredViewAsType(holderSource, R.id.ll_plug_data_three, "field 'llPlugDataThree'", LinearLayout.class);
    holder.tvPlugDataFourOneItem = Utils.findRequiredViewAsType(holderSource, R.id.tv_plug_data_four_one_item, "field 'tvPlugDataFourOneItem'", TextView.class);
    holder.tvPlugDataFourTwoItem = Utils.findRequiredViewAsType(holderSource, R.id.tv_plug_data_four_two_item, "field 'tvPlugDataFourTwoItem'", TextView.class);
    holder.llPlugDataFour = Utils.findRequiredViewAsType(holderSource, R.id.ll_plug_data_four, "field 'llPlugDataFour'", LinearLayout.class);
    holder.tvPlugDataFiveOneItem = Utils.findRequiredViewAsType(holderSource, R.id.tv_plug_data_five_one_item, "field 'tvPlugDataFiveOneItem'", TextView.class);
    holder.tvPlugDataFiveTwoItem = Utils.findRequiredViewAsType(holderSource, R.id.tv_plug_data_five_two_item, "field 'tvPlugDataFiveTwoItem'", TextView.class);
    holder.llPlugDataFive = Utils.findRequiredViewAsType(holderSource, R.id.ll_plug_data_five, "field 'llPlugDataFive'", LinearLayout.class);
    holder.tvPlugDataSixOneItem = Utils.findRequiredViewAsType(holderSource, R.id.tv_plug_data_six_one_item, "field 'tvPlugDataSixOneItem'", TextView.class);
    holder.tvPlugDataSixTwoItem = Utils.findRequiredViewAsType(holderSource, R.id.tv_plug_data_six_two_item, "field 'tvPlugDataSixTwoItem'", TextView.class);
    holder.llPlugDataSix = Utils.findRequiredViewAsType(holderSource, R.id.ll_plug_data_six, "field 'llPlugDataSix'", LinearLayout.class);
    holder.tvPlugDataSevenOneItem = Utils.findRequiredViewAsType(holderSource, R.id.tv_plug_data_seven_one_item, "field 'tvPlugDataSevenOneItem'", TextView.class);
    holder.tvPlugDataSevenTwoItem = Utils.findRequiredViewAsType(holderSource, R.id.tv_plug_data_seven_two_item, "field 'tvPlugDataSevenTwoItem'", TextView.class);
    holder.llPlugDataSeven = Utils.findRequiredViewAsType(holderSource, R.id.ll_plug_data_seven, "field 'llPlugDataSeven'", LinearLayout.class);
    holder.tvPlugDataEightOneItem = Utils.findRequiredViewAsType(holderSource, R.id.tv_plug_data_eight_one_item, "field 'tvPlugDataEightOneItem'", TextView.class);
    holder.tvPlugDataEightTwoItem = Utils.findRequiredViewAsType(holderSource, R.id.tv_plug_data_eight_two_item, "field 'tvPlugDataEightTwoItem'", TextView.class);
    holder.llPlugDataEight = Utils.findRequiredViewAsType(holderSource, R.id.ll_plug_data_eight, "field 'llPlugDataEight'", LinearLayout.class);
    holder.tvPlugDataNineOneItem = Utils.findRequiredViewAsType(holderSource, R.id.tv_plug_data_nine_one_item, "field 'tvPlugDataNineOneItem'", TextView.class);
    holder.tvPlugDataNineTwoItem = Utils.findRequiredViewAsType(holderSource, R.id.tv_plug_data_nine_two_item, "field 'tvPlugDataNineTwoItem'", TextView.class);
    holder.llPlugDataNine = Utils.findRequiredViewAsType(holderSource, R.id.ll_plug_data_nine, "field 'llPlugDataNine'", LinearLayout.class);
    holder.tvPlugDataTenOneItem = Utils.findRequiredViewAsType(holderSource, R.id.tv_plug_data_ten_one_item, "field 'tvPlugDataTenOneItem'", TextView.class);
    holder.tvPlugDataTenTwoItem = Utils.findRequiredViewAsType(holderSource, R.id.tv_plug_data_ten_two_item, "field 'tvPlugDataTenTwoItem'", TextView.class);
    holder.llPlugDataTen = Utils.findRequiredViewAsType(holderSource, R.id.ll_plug_data_ten, "field 'llPlugDataTen'", LinearLayout.class);
    // Its place in this list has no effect, since each lookup is independent of the others.
    holder.tvFormPlugItem = Utils.findRequiredViewAsType(holderSource, R.id.tv_form_plug_item, "field 'tvFormPlugItem'", TextView.class);
    holder.tvPlugDataElevenOneItem = Utils.findRequiredViewAsType(holderSource, R.id.tv_plug_data_eleven_one_item, "field 'tvPlugDataElevenOneItem'", TextView.class);
    holder.tvPlugDataElevenTwoItem = Utils.findRequiredViewAsType(holderSource, R.id.tv_plug_data_eleven_two_item, "field 'tvPlugDataElevenTwoItem'", TextView.class);
    holder.llPlugDataEleven = Utils.findRequiredViewAsType(holderSource, R.id.ll_plug_data_eleven, "field 'llPlugDataEleven'", LinearLayout.class);
    holder.tvPlugDataTwelveOneItem = Utils.findRequiredViewAsType(holderSource, R.id.tv_plug_data_twelve_one_item, "field 'tvPlugDataTwelveOneItem'", TextView.class);
    holder.tvPlugDataTwelveTwoItem = Utils.findRequiredViewAsType(holderSource, R.id.tv_plug_data_twelve_two_item, "field 'tvPlugDataTwelveTwoItem'", TextView.class);
    holder.llPlugDataTwelve = Utils.findRequiredViewAsType(holderSource, R.id.ll_plug_data_twelve, "field 'llPlugDataTwelve'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException instead of doing nothing, because the first call
   * clears this.holder.
   */
  @Override
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the remaining lines can
    // still reach it.
    CardUserListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Nulling the view fields lets the holder stop referencing the item views. After this, any
    // holder code that touches these fields, such as bindRow or the click listeners, would hit
    // null.
    holder.ivPlugDataPicItem = null;
    holder.tvPlugDataOneItem = null;
    holder.ivPlugDataOneItem = null;
    holder.ivPlugDataTwoItem = null;
    holder.ivPlugDataThreeItem = null;
    holder.tvPlugDataTwoItem = null;
    holder.tvPlugDataThreeItem = null;
    holder.llPlugDataThree = null;
    holder.tvPlugDataFourOneItem = null;
    holder.tvPlugDataFourTwoItem = null;
    holder.llPlugDataFour = null;
    holder.tvPlugDataFiveOneItem = null;
    holder.tvPlugDataFiveTwoItem = null;
    holder.llPlugDataFive = null;
    holder.tvPlugDataSixOneItem = null;
    holder.tvPlugDataSixTwoItem = null;
    holder.llPlugDataSix = null;
    holder.tvPlugDataSevenOneItem = null;
    holder.tvPlugDataSevenTwoItem = null;
    holder.llPlugDataSeven = null;
    holder.tvPlugDataEightOneItem = null;
    holder.tvPlugDataEightTwoItem = null;
    holder.llPlugDataEight = null;
    holder.tvPlugDataNineOneItem = null;
    holder.tvPlugDataNineTwoItem = null;
    holder.llPlugDataNine = null;
    holder.tvPlugDataTenOneItem = null;
    holder.tvPlugDataTenTwoItem = null;
    holder.llPlugDataTen = null;
    holder.tvFormPlugItem = null;
    holder.tvPlugDataElevenOneItem = null;
    holder.tvPlugDataElevenTwoItem = null;
    holder.llPlugDataEleven = null;
    holder.tvPlugDataTwelveOneItem = null;
    holder.tvPlugDataTwelveTwoItem = null;
    holder.llPlugDataTwelve = null;
  }
}

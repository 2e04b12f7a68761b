/*
 * Wires the views of one plug-data list row into the fields of IntegralPlugAdapter.ViewHolder, and
 * later clears them again. The constructor looks up each view by resource id inside the row's root
 * view and stores it in the holder's matching field. unbind nulls those same fields, so the holder
 * no longer keeps the views. ButterKnife.bind, called from the holder's constructor, finds this
 * class by the holder's nested binary name plus the _ViewBinding suffix, so this class name has to
 * stay in step with the holder's.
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
 * Implements Unbinder so that the object returned by ButterKnife.bind can release the views later;
 * each instance holds exactly one holder.
 */
public class IntegralPlugAdapter$ViewHolder_ViewBinding implements Unbinder
{
	/**
	 * The holder being filled. It is set in the constructor and set to null by unbind, and that
	 * null is how a second unbind call is detected.
	 */
	private IntegralPlugAdapter.ViewHolder target;

	/**
	 * Every lookup searches below source, the inflated row, so each id listed here must exist in
	 * that row layout. findRequiredViewAsType throws when a view is absent or is not of the stated
	 * class, and the quoted field text goes into that error message.
	 */
	public IntegralPlugAdapter$ViewHolder_ViewBinding(IntegralPlugAdapter.ViewHolder target, View source)
	{
		// Remembered so that unbind can later clear the same holder.
		this.target = target;

		// The picture view is typed as the app's MyImageView rather than a plain ImageView,
		// because bindData calls setImageUrl on it.
		target.ivPlugDataPicItem = Utils.findRequiredViewAsType(source, R.id.iv_plug_data_pic_item, "field 'ivPlugDataPicItem'", MyImageView.class);
		target.tvPlugDataOneItem = Utils.findRequiredViewAsType(source, R.id.tv_plug_data_one_item, "field 'tvPlugDataOneItem'", TextView.class);
		target.ivPlugDataOneItem = Utils.findRequiredViewAsType(source, R.id.iv_plug_data_one_item, "field 'ivPlugDataOneItem'", ImageView.class);
		target.ivPlugDataTwoItem = Utils.findRequiredViewAsType(source, R.id.iv_plug_data_two_item, "field 'ivPlugDataTwoItem'", ImageView.class);
		target.ivPlugDataThreeItem = Utils.findRequiredViewAsType(source, R.id.iv_plug_data_three_item, "field 'ivPlugDataThreeItem'", ImageView.class);
		target.tvPlugDataTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_plug_data_two_item, "field 'tvPlugDataTwoItem'", TextView.class);
		target.tvPlugDataThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_plug_data_three_item, "field 'tvPlugDataThreeItem'", TextView.class);
		// Each ll container groups a label text and a value text. bindData sets the visibility of
		// these containers directly, so they are bound as LinearLayout in addition to their text
		// children.
		target.llPlugDataThree = Utils.findRequiredViewAsType(source, R.id.ll_plug_data_three, "field 'llPlugDataThree'", LinearLayout.class);
		target.tvPlugDataFourOneItem = Utils.findRequiredViewAsType(source, R.id.tv_plug_data_four_one_item, "field 'tvPlugDataFourOneItem'", TextView.class);
		target.tvPlugDataFourTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_plug_data_four_two_item, "field 'tvPlugDataFourTwoItem'", TextView.class);
		target.llPlugDataFour = Utils.findRequiredViewAsType(source, R.id.ll_plug_data_four, "field 'llPlugDataFour'", LinearLayout.class);
		target.tvPlugDataFiveOneItem = Utils.findRequiredViewAsType(source, R.id.tv_plug_data_five_one_item, "field 'tvPlugDataFiveOneItem'", TextView.class);
		target.tvPlugDataFiveTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_plug_data_five_two_item, "field 'tvPlugDataFiveTwoItem'", TextView.class);
		target.llPlugDataFive = Utils.findRequiredViewAsType(source, R.id.ll_plug_data_five, "field 'llPlugDataFive'", LinearLayout.class);
		target.tvPlugDataSixOneItem = Utils.findRequiredViewAsType(source, R.id.tv_plug_data_six_one_item, "field 'tvPlugDataSixOneItem'", TextView.class);
		target.tvPlugDataSixTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_plug_data_six_two_item, "field 'tvPlugDataSixTwoItem'", TextView.class);
		target.llPlugDataSix = Utils.findRequiredViewAsType(source, R.id.ll_plug_data_six, "field 'llPlugDataSix'", LinearLayout.class);
		target.tvPlugDataSevenOneItem = Utils.findRequiredViewAsType(source, R.id.tv_plug_data_seven_one_item, "field 'tvPlugDataSevenOneItem'", TextView.class);
		target.tvPlugDataSevenTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_plug_data_seven_two_item, "field 'tvPlugDataSevenTwoItem'", TextView.class);
		target.llPlugDataSeven = Utils.findRequiredViewAsType(source, R.id.ll_plug_data_seven, "field 'llPlugDataSeven'", LinearLayout.class);
		target.tvPlugDataEightOneItem = Utils.findRequiredViewAsType(source, R.id.tv_plug_data_eight_one_item, "field 'tvPlugDataEightOneItem'", TextView.class);
		target.tvPlugDataEightTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_plug_data_eight_two_item, "field 'tvPlugDataEightTwoItem'", TextView.class);
		target.llPlugDataEight = Utils.findRequiredViewAsType(source, R.id.ll_plug_data_eight, "field 'llPlugDataEight'", LinearLayout.class);
		target.tvPlugDataNineOneItem = Utils.findRequiredViewAsType(source, R.id.tv_plug_data_nine_one_item, "field 'tvPlugDataNineOneItem'", TextView.class);
		target.tvPlugDataNineTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_plug_data_nine_two_item, "field 'tvPlugDataNineTwoItem'", TextView.class);
		target.llPlugDataNine = Utils.findRequiredViewAsType(source, R.id.ll_plug_data_nine, "field 'llPlugDataNine'", LinearLayout.class);
		target.tvPlugDataTenOneItem = Utils.findRequiredViewAsType(source, R.id.tv_plug_data_ten_one_item, "field 'tvPlugDataTenOneItem'", TextView.class);
		target.tvPlugDataTenTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_plug_data_ten_two_item, "field 'tvPlugDataTenTwoItem'", TextView.class);
		target.llPlugDataTen = Utils.findRequiredViewAsType(source, R.id.ll_plug_data_ten, "field 'llPlugDataTen'", LinearLayout.class);
		target.tvFormPlugItem = Utils.findRequiredViewAsType(source, R.id.tv_form_plug_item, "field 'tvFormPlugItem'", TextView.class);
		target.tvPlugDataElevenOneItem = Utils.findRequiredViewAsType(source, R.id.tv_plug_data_eleven_one_item, "field 'tvPlugDataElevenOneItem'", TextView.class);
		target.tvPlugDataElevenTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_plug_data_eleven_two_item, "field 'tvPlugDataElevenTwoItem'", TextView.class);
		target.llPlugDataEleven = Utils.findRequiredViewAsType(source, R.id.ll_plug_data_eleven, "field 'llPlugDataEleven'", LinearLayout.class);
		target.tvPlugDataTwelveOneItem = Utils.findRequiredViewAsType(source, R.id.tv_plug_data_twelve_one_item, "field 'tvPlugDataTwelveOneItem'", TextView.class);
		target.tvPlugDataTwelveTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_plug_data_twelve_two_item, "field 'tvPlugDataTwelveTwoItem'", TextView.class);
		target.llPlugDataTwelve = Utils.findRequiredViewAsType(source, R.id.ll_plug_data_twelve, "field 'llPlugDataTwelve'", LinearLayout.class);
	}

	/**
	 * Releases every view reference taken by the constructor. It may be called only once per
	 * binding.
	 */
	@Override
	public void unbind()
	{
		// Copied to a local so the field can be cleared before the holder's fields are touched.
		IntegralPlugAdapter.ViewHolder target = this.target;
		// A second call finds target already null and fails here instead of silently doing
		// nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Each field bound in the constructor is reset to null here in the same order, so any
		// binding added above needs its matching reset added here too.
		target.ivPlugDataPicItem = null;
		target.tvPlugDataOneItem = null;
		target.ivPlugDataOneItem = null;
		target.ivPlugDataTwoItem = null;
		target.ivPlugDataThreeItem = null;
		target.tvPlugDataTwoItem = null;
		target.tvPlugDataThreeItem = null;
		target.llPlugDataThree = null;
		target.tvPlugDataFourOneItem = null;
		target.tvPlugDataFourTwoItem = null;
		target.llPlugDataFour = null;
		target.tvPlugDataFiveOneItem = null;
		target.tvPlugDataFiveTwoItem = null;
		target.llPlugDataFive = null;
		target.tvPlugDataSixOneItem = null;
		target.tvPlugDataSixTwoItem = null;
		target.llPlugDataSix = null;
		target.tvPlugDataSevenOneItem = null;
		target.tvPlugDataSevenTwoItem = null;
		target.llPlugDataSeven = null;
		target.tvPlugDataEightOneItem = null;
		target.tvPlugDataEightTwoItem = null;
		target.llPlugDataEight = null;
		target.tvPlugDataNineOneItem = null;
		target.tvPlugDataNineTwoItem = null;
		target.llPlugDataNine = null;
		target.tvPlugDataTenOneItem = null;
		target.tvPlugDataTenTwoItem = null;
		target.llPlugDataTen = null;
		target.tvFormPlugItem = null;
		target.tvPlugDataElevenOneItem = null;
		target.tvPlugDataElevenTwoItem = null;
		target.llPlugDataEleven = null;
		target.tvPlugDataTwelveOneItem = null;
		target.tvPlugDataTwelveTwoItem = null;
		target.llPlugDataTwelve = null;
	}
}
